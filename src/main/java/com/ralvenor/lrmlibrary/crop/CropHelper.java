/*
 * Wraps android-crop. create builds a Crop from source and output URIs, withDefaults makes it
 * square, and start launches it. Static helpers pick a gallery image, take a camera photo, or read
 * a finished crop's output and error.
 */
package com.ralvenor.lrmlibrary.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.soundcloud.android.crop.Crop;

/**
 * 选图、拍照和裁剪（android-crop）。结果回到调用者的onActivityResult：
 * 选图的请求码是9162（图片在data.getData()），裁剪的是6709（出错时结果码是404）。
 */
public class CropHelper {
    private final Crop crop;

    private CropHelper(Crop crop) {
        this.crop = crop;
    }

    /**
     * 裁剪source，结果写到output
     */
    public static CropHelper create(Uri source, Uri output) {
        return new CropHelper(Crop.of(source, output));
    }

    /**
     * 默认裁剪成正方形（头像）
     */
    public CropHelper withDefaults() {
        // Returns this so calls chain, e.g. CropHelper.create(src,
        // out).withDefaults().start(activity).
        crop.asSquare();
        return this;
    }

    public void start(Activity activity) {
        crop.start(activity);
    }

    public static Uri getOutput(Intent result) {
        return Crop.getOutput(result);
    }

    public static Throwable getError(Intent result) {
        return Crop.getError(result);
    }

    /**
     * 从图库选一张图片
     */
    public static void pickImage(Activity activity) {
        Crop.pickImage(activity);
    }

    /**
     * 拍照，照片写到output
     */
    public static void takePhoto(Activity activity, int requestCode, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the image to output, so the result Intent may carry
        // no data; read output afterwards.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }
}
