/*
 * Adapts a List to a list widget. getView gets a ViewHolder for the row, reusing convertView's
 * holder when one is given, and hands it with the item to the subclass's convert to fill in. The
 * list is held by reference, so changes made to it show once notifyDataSetChanged runs. With
 * skipRepeatedFirst set, a run of consecutive getView calls for position 0 reaches convert only on
 * the first call.
 */
package com.ralvenor.lrmlibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralvenor.lrmlibrary.log.Logger;

import java.util.List;

public abstract class BaseItemAdapter<T> extends BaseAdapter {
	private List<T> items;//列表数据
	private Context context;
	private int layoutRes;
	public boolean editMode;//编辑模式，编辑模式下不刷新

	/**
	 * When true, getView skips convert on the second and later back-to-back calls for position 0;
	 * a call for any other position resets the run.
	 */
	private boolean skipRepeatedFirst;
	// consecutive getView calls for position 0
	private int firstItemCount;

	public BaseItemAdapter(Context context,List<T> items,int layoutRes){
		this(context,items,layoutRes,false);
	}
	public BaseItemAdapter(Context context,List<T> items,int layoutRes,boolean skipRepeatedFirst){
		this.editMode = false;
		this.items=items;
		this.context=context;
		this.layoutRes=layoutRes;

		firstItemCount=0;
		this.skipRepeatedFirst=skipRepeatedFirst;
	}
	/**
	 * abstract convert
	 * must be implement
	 */
	public abstract void convert(ViewHolder helper,T item,int position);
	/**
	 * set edit
	 */
	public void setEditMode(boolean isEdit){
		// Only turning edit mode off calls notifyDataSetChanged; turning it on changes just the
		// flag.
		editMode = isEdit;
		if(!isEdit){
			notifyDataSetChanged();
		}
	}
	@Override
	public int getCount() {
		return items.size();
	}
	@Override
	public T getItem(int position) {
		return items.get(position);
	}
	@Override
	public long getItemId(int id) {
		// The position doubles as the row ID.
		return id;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Logger.debug("BaseMyAdapter convertView="+convertView);
		ViewHolder helper=ViewHolder.obtain(convertView, context, parent, layoutRes, position);
		if(skipRepeatedFirst) {
			if(position == 0) {
				firstItemCount++;
			} else {
				firstItemCount = 0;
			}
			// Example: calls for positions 0, 0, 0, 1, 0 give counts 1, 2, 3, then 0, then 1, so
			// convert runs for the first 0, for 1 and for the last 0. A skipped call returns the
			// holder's root view unfilled for that call.
			if(firstItemCount > 1){
				return helper.getRootView();
			}
		}
		convert(helper,items.get(position), position);
		return helper.getRootView();
	}
}
