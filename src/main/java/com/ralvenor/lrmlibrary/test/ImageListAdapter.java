/*
 * Adapter that binds each ListItem to a row with a text label and an image, and highlights one
 * selected row. In normal mode the image is fetched by MainActivity.loadImage with the list view
 * passed along. In edit mode a fixed launcher icon is shown instead; editMode comes from the base
 * adapter.
 */
package com.ralvenor.lrmlibrary.test;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvenor.lrmlibrary.DrawableRes;
import com.ralvenor.lrmlibrary.ViewIds;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;
import com.ralvenor.lrmlibrary.widght.vdoCustomListView;

import java.util.List;

class ImageListAdapter extends BaseItemAdapter<ListItem> {

	private vdoCustomListView listView;
	/**
	 * Index of the row drawn highlighted. It starts at 0, so the first row is highlighted until
	 * setSelectedPosition is called.
	 */
	private int selectedPosition;
	final MainActivity activity;
	
	public ImageListAdapter(MainActivity activity, Context context, List<ListItem> lists,
			int layout, vdoCustomListView listView) {
		super(context, lists, layout);
		this.activity = activity;
		this.listView=listView;
	}
	
	public void setSelectedPosition(int pos){
		this.selectedPosition=pos;
		// Redraws the rows so the old highlight is cleared and the new one is drawn.
		notifyDataSetChanged();
	}

	@Override
	public void convert(ViewHolder helper, ListItem item, int pos) {
		TextView textView = (TextView) helper.findView(ViewIds.textView1);
		ImageView imageView = (ImageView) helper.findView(ViewIds.imageView1);
		textView.setText(item.getText());
		//如果设置了编辑模式，则不加载图片
		if(!editMode){
			MainActivity.loadImage(activity, listView, imageView, item.getImageUrl());
		}else{
			imageView.setImageResource(DrawableRes.ic_launcher);
		}
		// Both branches set a color because a reused row may still carry the highlight from an
		// earlier position. For example, after setSelectedPosition(3) only pos 3 gets bright blue
		// and every other row is reset to black.
		if(selectedPosition==pos){
			textView.setTextColor(activity.getResources().getColor(android.R.color.holo_blue_bright));
		}else{
			textView.setTextColor(activity.getResources().getColor(android.R.color.black));
		}
	}
}
