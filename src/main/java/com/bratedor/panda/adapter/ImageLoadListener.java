/*
 * Image-load callback that only logs. A cancel logs the URI, and a failure logs the URI, the
 * message and the fail reason; start and completion do nothing. It holds the
 * ImageLoadingListAdapter that created it.
 */
package com.bratedor.panda.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.ralvenor.lrmlibrary.image.ImageLoadCallback;
import com.ralvenor.lrmlibrary.log.Logger;

class ImageLoadListener implements ImageLoadCallback {

    final ImageLoadingListAdapter owner;

    ImageLoadListener(ImageLoadingListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        Logger.debug("onCancelled imageUri=" + imageUri);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

    }

    @Override
    public void onLoadingFailed(String message, String imageUri, View view,
                                FailReason failReason) {
        // failReason is dereferenced for the log text, so this callback needs a non-null reason.
        Logger.debug("onFailure imageUri=" + imageUri + ",message="
                + message + ",failReason="
                + failReason.toString());
    }
}
