/*
 * Older picture demo: the camera button is hidden, and the remaining button opens a source dialog
 * through PhotoSourceDialogListener. takePhoto and pickFromGallery close that dialog and start the
 * same requests as the parent's buttons, so the parent's onActivityResult handles both.
 */
package com.ralvenor.lrmlibrary.test;

import android.view.View;
import android.widget.Button;

import com.ralvenor.lrmlibrary.ViewIds;
import com.ralvenor.lrmlibrary.crop.CropHelper;
import com.ralvenor.lrmlibrary.widght.DialogHolder;

/**
 * 看大图演示（旧）：先在对话框中选拍照或图库
 */
public class TestBigPicShowActivityDeprecated extends TestBigPicShowActivity {

	/**
	 * Must hold the shown dialog before takePhoto or pickFromGallery runs, since both dismiss it
	 * first.
	 */
	DialogHolder dialogHolder;

	@Override
	public void initListeners() {
		findViewById(ViewIds.btn_camera).setVisibility(View.GONE);
		Button button = (Button) findViewById(ViewIds.btn_photo);
		button.setText("选择图片");
		button.setOnClickListener(new PhotoSourceDialogListener(this));
	}

	void takePhoto() {
		dialogHolder.dismissDialog();
		CropHelper.takePhoto(this, REQUEST_CAMERA, imagePath);
	}

	void pickFromGallery() {
		dialogHolder.dismissDialog();
		CropHelper.pickImage(this);
	}
}
