/*
 * Click listener bound to one row's button; it keeps that row's item and position so a click is
 * forwarded with both to the adapter's dispatchItemClick.
 */
package com.ralvenor.lrmlibrary.test;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

	final ButtonListAdapter adapter;
	final ListItem item;
	final int position;
	
	ButtonClickListener(ButtonListAdapter adapter, ListItem item, int position){
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.dispatchItemClick(item, position);
	}
}
