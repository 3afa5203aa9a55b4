/*
 * Plain holder for one row's text, image and layout views plus the owning adapter; its fields are
 * package-visible so the adapter can set and read them directly.
 */
package com.bratedor.panda.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches a row's child views so recycled rows skip findViewById. The adapter reference is fixed at
 * construction.
 */
class PartTwoContentViewHolder {
	TextView questionText;
	TextView titleText;
	TextView translateText;
	ImageView playButton;
	ImageView auditionButton;
	ImageView recordButton;
	LinearLayout translateLayout;
	ImageView flagImage;
	final PartTwoContentAdapter adapter;
	PartTwoContentViewHolder(PartTwoContentAdapter adapter){
		this.adapter = adapter;
	}
}
