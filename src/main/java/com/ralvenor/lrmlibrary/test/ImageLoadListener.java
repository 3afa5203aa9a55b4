/*
 * Image-loading callback that only logs. Failures are logged with the URI, message and fail
 * reason, and cancellations with the URI, while start and completion do nothing.
 */
package com.ralvenor.lrmlibrary.test;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.ralvenor.lrmlibrary.image.ImageLoadCallback;
import com.ralvenor.lrmlibrary.log.Logger;

class ImageLoadListener implements ImageLoadCallback{

	final MainActivity activity;
	
	ImageLoadListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String uri, View view) {
	}

	@Override
	public void onLoadingFailed(String message, String uri, View view, FailReason failReason) {
		// failReason is dereferenced for toString, so a null reason would throw a
		// NullPointerException here.
		Logger.debug("onFailure imageUri="+uri+",message="+message+",failReason="+failReason.toString());
	}

	@Override
	public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		Logger.debug("onCancelled imageUri="+imageUri);
	}
}
