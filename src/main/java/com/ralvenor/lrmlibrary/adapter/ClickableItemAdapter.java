/*
 * Adds an optional click listener to BaseItemAdapter; a row click routed through dispatchItemClick
 * does nothing while no listener is set.
 */
package com.ralvenor.lrmlibrary.adapter;

import android.content.Context;

import java.util.List;

/**
 * 可设置点击监听的列表Adapter
 */
public abstract class ClickableItemAdapter<T> extends BaseItemAdapter<T> {
	private OnItemClickListener<T> listener;

	public ClickableItemAdapter(Context context, List<T> items, int layoutRes) {
		// This constructor always passes false for skipRepeatedFirst.
		super(context, items, layoutRes);
	}

	public OnItemClickListener<T> getListener() {
		return listener;
	}

	public void setListener(OnItemClickListener<T> listener) {
		this.listener = listener;
	}

	public void dispatchItemClick(T item, int position) {
		if (listener != null) {
			listener.onItemClick(item, position);
		}
	}
}
