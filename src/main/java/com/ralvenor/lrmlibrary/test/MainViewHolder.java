package com.ralvenor.lrmlibrary.test;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvenor.lrmlibrary.widght.StickyController;

/**
 * Supplies StickyController with its three views: the text view as content, the button as target,
 * and the scroll view.
 */
class MainViewHolder extends StickyController{
	
	final TextView textView;
	final Button button;
	final ScrollView scrollView;
	final MainActivity activity;

	MainViewHolder(MainActivity activity, TextView textView, Button button, ScrollView scrollView) {
		this.activity = activity;
		this.textView = textView;
		this.button = button;
		this.scrollView = scrollView;
	}

	@Override
	public View getContentView() {
		return this.textView;
	}

	@Override
	public View getTargetView() {
		return this.button;
	}

	@Override
	public ScrollView getScrollView() {
		return this.scrollView;
	}
}
