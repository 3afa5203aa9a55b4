/*
 * Item-click listener whose handler has an empty body, so selecting a row triggers no action from
 * this class.
 */
package com.ralvenor.lrmlibrary.test;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemClickListener implements AdapterView.OnItemClickListener{

	final MainActivity activity;

	EmptyItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
