/*
 * Adapts a ViewClickHandler to View.OnClickListener by passing each clicked view straight to the
 * handler's handle method.
 */
package com.ralvenor.lrmlibrary.test;

import android.view.View;

import com.ralvenor.lrmlibrary.widght.ViewClickHandler;

class ClickDelegate implements View.OnClickListener{
	final ViewClickHandler delegate;
	final MainActivity activity;

	ClickDelegate(MainActivity activity,ViewClickHandler delegate) {
		this.activity = activity;
		this.delegate = delegate;
	}

	@Override
	public void onClick(View v) {
		delegate.handle(v);
	}
}
