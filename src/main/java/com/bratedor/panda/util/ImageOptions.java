/*
 * Lazily built, shared DisplayImageOptions for Universal Image Loader. Video images fall back to
 * bg_video and pictures to pic_default, both for an empty URI and for a failed load. Both are
 * stretched exactly to the view, cached in memory and on disk, and decoded as RGB_565.
 */
package com.bratedor.panda.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratedor.panda.R;

public class ImageOptions {
    /**
     * Each options object is created on its first request and returned again for every later call.
     */
    private static DisplayImageOptions videoOptions;
    private static DisplayImageOptions picOptions;

    public static DisplayImageOptions getVideoOptions() {
        if (videoOptions == null) {
            // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888 and has no alpha
            // channel, so the images cost half the memory but drop transparency.
            videoOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.bg_video)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .showImageOnFail(R.drawable.bg_video)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return videoOptions;
    }

    public static DisplayImageOptions getPicOptions() {
        if (picOptions == null) {
            picOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.pic_default)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .showImageOnFail(R.drawable.pic_default)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return picOptions;
    }
}
