/*
 * Picture demo screen. initData fixes the camera output file, and the two click listeners start
 * the camera or the gallery. onActivityResult then decodes the result into imageView.
 */
package com.ralvenor.lrmlibrary.test;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.ralvenor.lrmlibrary.BaseGeneralActivity;
import com.ralvenor.lrmlibrary.LayoutIds;
import com.ralvenor.lrmlibrary.ViewIds;
import com.ralvenor.lrmlibrary.util.AppConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 看大图演示：拍照或从图库选一张图片，显示在本界面
 */
public class TestBigPicShowActivity extends BaseGeneralActivity {
	//拍照的请求码（见TakePhotoClickListener）
	static final int REQUEST_CAMERA = 9845;

	/**
	 * Package-private so the click listeners can reset the preview.
	 */
	ImageView imageView;
	//拍照的输出
	Uri imagePath;

	@Override
	public void initLayout() {
		setContentView(LayoutIds.vdo_test_bigpicshow);
	}

	@Override
	public void initViews() {
		imageView = (ImageView) findViewById(ViewIds.imageView1);
	}

	@Override
	public void initData() {
		new File(AppConstants.PIC_TMP_DIR).mkdirs();
		// Fixed file name, so each new photo overwrites the previous one.
		imagePath = Uri.fromFile(new File(AppConstants.PIC_TMP_DIR, "bigpic.jpg"));
	}

	@Override
	public void initListeners() {
		findViewById(ViewIds.btn_camera).setOnClickListener(new TakePhotoClickListener(this));
		findViewById(ViewIds.btn_photo).setOnClickListener(new PickImageClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed requests leave the preview as the click listener reset it.
		if (resultCode != RESULT_OK) {
			return;
		}
		// 拍的照片在imagePath，图库选的图片在data中
		Uri uri = requestCode == REQUEST_CAMERA ? imagePath : data.getData();
		try {
			InputStream in = getContentResolver().openInputStream(uri);
			// Decodes at full size; decodeStream returns null for undecodable data, which clears
			// the view.
			imageView.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			// A missing file raises FileNotFoundException, which is an IOException, so it ends up
			// here.
			e.printStackTrace();
		}
	}
}
