/*
 * Callback that receives the clicked item and its position, as ClickableItemAdapter dispatches
 * them.
 */
package com.ralvenor.lrmlibrary.adapter;

//扩展监听
public interface OnItemClickListener<T> {
	public void onItemClick(T item, int position);
}
