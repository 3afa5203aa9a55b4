/*
 * Inflates a row layout once, tags the root view with its holder, and caches child lookups by ID,
 * so recycled rows skip repeated findViewById calls.
 */
package com.ralvenor.lrmlibrary.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

//通用
public class ViewHolder {
	/**
	 * rootview
	 */
	private View rootView;
	
	/**
	 * 所有views
	 */
	@SuppressWarnings("unchecked")
	private final SparseArray<View> views = new SparseArray<View>();
	
	
	/**
	 * obtain通用
	 * 里面判断一下，如果convertView为空，则构造一个，否则直接复用
	 */
	public static ViewHolder obtain(View convertView, Context context,ViewGroup parent, int layoutRes, int position) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutRes, position);
		} else {
			// A non-null convertView must carry a ViewHolder tag set by the constructor below; any
			// other tag makes this cast throw.
			return (ViewHolder) convertView.getTag();
		}
	}
	
	/**
	 * 构造
	 */
	public ViewHolder(Context context, ViewGroup parent, int layoutRes,int position) {
		// Passing false for attachToRoot lets the parent supply layout params while leaving the
		// list widget to add the view itself.
		this.rootView = LayoutInflater.from(context).inflate(layoutRes,parent, false);
		rootView.setTag(this);
	}
	
	public View getRootView(){
		return rootView;
	}
	
	/**
	 * findViewyId通用
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int id) {
		View v = views.get(id);
		if (v == null) {
			v = rootView.findViewById(id);
			// A missing ID caches null, so the search runs again on every later call for that ID.
			views.put(id, v);
		}

		return (T) v;
	}

}
