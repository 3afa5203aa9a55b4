/*
 * List adapter that fills each row with a button labelled from its ListItem and a progress bar set
 * to zero. Each button's click goes through ButtonClickListener back to this adapter's item-click
 * dispatch.
 */
package com.ralvenor.lrmlibrary.test;

import android.content.Context;
import android.widget.Button;
import android.widget.ProgressBar;

import com.ralvenor.lrmlibrary.ViewIds;
import com.ralvenor.lrmlibrary.adapter.ClickableItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;

import java.util.List;

class ButtonListAdapter extends ClickableItemAdapter<ListItem>{

	final MainActivity activity;

	public ButtonListAdapter(MainActivity activity, Context context, List<ListItem> lists,
			int layout) {
		super(context, lists, layout);
		this.activity = activity;
	}
	@Override
	public void convert(ViewHolder helper, final ListItem item, final int pos) {
		Button button = (Button) helper.findView(ViewIds.test_button);
		ProgressBar progressBar=(ProgressBar) helper.findView(ViewIds.test_progressbar);
		// Reset on every bind because a row view may be reused, and it would otherwise show
		// another item's progress until ProgressBarUpdater writes it again.
		progressBar.setProgress(0);
		button.setText(item.getText());
		// A new listener per bind captures the current item and position, replacing the one left
		// by an earlier bind of a reused row.
		button.setOnClickListener(new ButtonClickListener(this,item,pos));
	}
}
