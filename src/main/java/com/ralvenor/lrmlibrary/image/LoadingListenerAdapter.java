/*
 * ImageLoaderManager wraps a caller's ImageLoadCallback in this listener only when the callback is
 * non-null, so every method can call it directly.
 */
package com.ralvenor.lrmlibrary.image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Passes universal-image-loader's events on to an ImageLoadCallback.
 */
class LoadingListenerAdapter implements ImageLoadingListener {
    final ImageLoadCallback callback;

    LoadingListenerAdapter(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        callback.onLoadingStarted(imageUri, view);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // message is String.valueOf of the FailType enum, which is its constant name such as
        // IO_ERROR; the FailReason itself is passed on unchanged.
        callback.onLoadingFailed(String.valueOf(failReason.getType()), imageUri, view, failReason);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        callback.onLoadingComplete(imageUri, view, loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        callback.onLoadingCancelled(imageUri, view);
    }
}
