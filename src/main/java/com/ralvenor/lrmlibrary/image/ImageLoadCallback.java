/*
 * ImageLoaderManager reaches this callback through LoadingListenerAdapter. onLoadingFailed gets
 * the failure type's name as message, alongside the raw FailReason.
 */
package com.ralvenor.lrmlibrary.image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * 图片加载的回调，都在主线程
 */
public interface ImageLoadCallback {
    void onLoadingStarted(String imageUri, View view);

    /**
     * @param message 失败的说明（失败原因的类型）
     */
    void onLoadingFailed(String message, String imageUri, View view, FailReason failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    /**
     * Reported instead of completion or failure when a load is cancelled.
     */
    void onLoadingCancelled(String imageUri, View view);
}
