/*
 * Backs an expandable list with a group array and a parallel array of child arrays, where
 * children[g] holds the children of items[g]. Group and child views each go through
 * ViewHolder.obtain with their own layout, then on to the subclass's convertGroup or convertChild.
 * Both arrays are stored by reference. children needs at least items.length entries, because
 * getChildrenCount indexes it with every group position.
 */
package com.ralvenor.lrmlibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

public abstract class ExpandableItemAdapter<T> extends BaseExpandableListAdapter {
	private T[] items;
	private T[][] children;
	private Context context;
	private int groupLayoutRes;
	private int childLayoutRes;
	/**
	 * Parameter order matters: the child layout comes before the group layout.
	 */
	public ExpandableItemAdapter(Context context,T[] items,T[][] children,int childLayoutRes,int groupLayoutRes){
		this.context=context;
		this.items=items;
		this.children=children;
		this.childLayoutRes=childLayoutRes;
		this.groupLayoutRes=groupLayoutRes;
	}
	public abstract void convertGroup(ViewHolder helper, T item, int position, boolean isExpanded);
	public abstract void convertChild(ViewHolder helper, T item, int groupPosition, int childPosition);
	@Override
	public boolean hasStableIds() {
		// Group IDs are group positions and child IDs are child positions, so child IDs repeat
		// across groups: child 0 of any group has ID 0.
		return true;
	}
	@Override
	public T getChild(int groupPosition, int childPosition) {
		return children[groupPosition][childPosition];
	}
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// The position is passed on, but ViewHolder does not store it.
		ViewHolder helper = ViewHolder.obtain(convertView, context, parent, childLayoutRes, childPosition);
		T item=getChild(groupPosition, childPosition);
		convertChild(helper, item, groupPosition, childPosition);
		return helper.getRootView();
	}
	@Override
	public int getChildrenCount(int groupPosition) {
		// A null entry throws a NullPointerException here, while an empty array gives a group with
		// no children.
		return children[groupPosition].length;
	}
	@Override
	public T getGroup(int groupPosition) {
		return items[groupPosition];
	}
	@Override
	public int getGroupCount() {
		return items.length;
	}
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolder helper = ViewHolder.obtain(convertView, context, parent, groupLayoutRes, groupPosition);
		T item=getGroup(groupPosition);
		convertGroup(helper, item, groupPosition, isExpanded);
		return helper.getRootView();
	}
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child can be selected and clicked.
		return true;
	}
	

}
