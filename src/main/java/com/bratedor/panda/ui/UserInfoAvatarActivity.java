/*
 * Lets the user take a photo or pick an image, crops it, and returns the cropped file's URI to the
 * caller under the "uri" extra with result code 555. A camera shot is written to a fixed temp.jpg
 * in the cache folder; if its orientation is not zero it is scaled, rotated and written back to
 * that same path before cropping. An image picked through pickImage goes straight to cropping.
 * Each crop writes to a new file named by the current time.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.crop.CropHelper;
import com.ralvenor.lrmlibrary.storage.FileUtils;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.BitmapUtil;

import java.io.File;
import java.io.IOException;

/**
 * 修改头像页面
 */

public class UserInfoAvatarActivity extends PandaBaseGeneralActivity implements View.OnClickListener {
    /**
     * The file name is appended with no separator, so any separator between folder and file must
     * come from CACHE_DIR; every shot reuses this path, so a new photo overwrites the last.
     */
    private static String tempPhotoFile = AppConstants.CACHE_DIR + "temp.jpg";
    private static final String tempPhotoPath = tempPhotoFile;
    private String tempPhotoUriString = "file://" + tempPhotoFile;
    private Uri tempPhotoUri = Uri.parse(tempPhotoUriString);

    //点击整个黑色区域时取消
    private RelativeLayout dismissLayout;

    //拍照和选择相册区域
    private RelativeLayout bottomLayout;
    //拍照文字
    private TextView takePhotoText;
    //选择相册文字
    private TextView pickAlbumText;
    //取消文字
    private TextView cancelText;

    /*
     * 处理裁剪完成后的回调
     */
    private void handleCropResult(int resultCode, Intent data) {
        // 处理返回结果
        if (resultCode == RESULT_OK) {
            Uri uri = CropHelper.getOutput(data);
            Logger.logDebug("panda", "uri=" + uri + ",str_uri=" + ((uri == null) ? "uri is null" : uri.toString()));

            Intent i = new Intent();
            // UserInfoActivity reads this "uri" extra when the result code is 555.
            i.putExtra("uri", uri.toString());
            //这里的555就是个标志
            setResult(555, i);
            finish();
        } else if (resultCode == 404) {// 处理裁剪错误
            // On result 404 the crop error's message is shown; any other non-OK result, such as a
            // cancel, does nothing and the screen stays open.
            Throwable cropError = CropHelper.getError(data);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 裁剪图片
     */
    private void cropImage(Uri uri) {
        Logger.debug("CacheDir=" + getCacheDir());
        // The output name comes from System.currentTimeMillis, so each crop writes a new file in
        // CACHE_DIR and older crops stay on disk.
        CropHelper.create(uri, Uri.fromFile(new File(AppConstants.CACHE_DIR, System.currentTimeMillis() + ".jpg")))
                .withDefaults().start(UserInfoAvatarActivity.this);
    }


    /**
     * 处理控件
     */
    private void bindViews() {
        bottomLayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
        takePhotoText = (TextView) findViewById(R.id.tv_paizhao);
        pickAlbumText = (TextView) findViewById(R.id.tv_xiangce);
        cancelText = (TextView) findViewById(R.id.tv_cancel);

        takePhotoText.setOnClickListener(this);
        pickAlbumText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }


    @Override
    public void initViews() {
        dismissLayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);

        bindViews();
    }

    @Override
    public void initData() {
        dismissLayout.setOnClickListener(new UserInfoAvatarCloseListener(this));

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_userinfoavatar);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 9162 with RESULT_OK sends the returned data URI to cropping; the crop reply,
        // request 6709, is passed on whatever its result; request 9845 is the camera shot started
        // in onClick.
        if (requestCode == 9162 && resultCode == RESULT_OK) {
            cropImage(data.getData());
        } else if (requestCode == 6709) { //6709是裁切回传码
            handleCropResult(resultCode, data);
        } else if (requestCode == 9845 && resultCode == RESULT_OK) {
            // A degree of 0 crops temp.jpg as it is; any other value is decoded, rotated and saved
            // over the same path, so the crop then reads the upright image through the unchanged
            // tempPhotoUri.
            int degree = BitmapUtil.getImageDegree(tempPhotoPath);
            Logger.logDebug("lrm", "拍完照 i=" + degree);
            //先获取拍照所得的图片的方向
            if (degree == 0) {//说明是正常的
                cropImage(tempPhotoUri);
            } else {//需要旋转图片
                Bitmap bm = BitmapUtil.decodeScaledBitmap(tempPhotoPath, 300);
                //然后旋转
                Bitmap bm2 = BitmapUtil.rotateBitmap(degree, bm);
                //最后重新保存，并进行裁剪
                try {
                    FileUtils.saveBitmap(AppConstants.CACHE_DIR, bm2, tempPhotoPath, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Both bitmaps are freed after saving; if rotateBitmap hands back the same object
                // as bm, the isRecycled check skips recycling it twice.
                if (bm != null && !bm.isRecycled()) {
                    bm.recycle();
                }
                if (bm2 != null && !bm2.isRecycled()) {
                    bm2.recycle();
                }
                System.gc();

                cropImage(tempPhotoUri);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_paizhao:
                // The camera writes into the fixed temp file, which onActivityResult reads back
                // under the same request code 9845.
                CropHelper.takePhoto(this, 9845, tempPhotoUri);
                break;
            case R.id.tv_xiangce:
                CropHelper.pickImage(this);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

}
