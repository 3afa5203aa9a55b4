/*
 * Generic two-level adapter for an expandable list. Group objects come from one list, and each
 * group's children come from the list at the same index in a list of lists, so childItems.get(i)
 * must hold the children of items.get(i). getGroupView and getChildView get a ViewHolder for the
 * group or child layout and look up the data item by position. They then pass both to the abstract
 * bindGroup or bindChild, which subclasses implement. Group and child ids are the plain positions.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ralvenor.lrmlibrary.adapter.ViewHolder;

import java.util.List;

/**
 * 带分组的通用ListBaseAdapter
 * <p>
 * 泛型1：组对象<br>
 * 泛型2：组元素对象<br>
 */
public abstract class ExpandableItemAdapter<T, TT> extends
        BaseExpandableListAdapter {

    private Context context;
    private List<T> items;
    private List<List<TT>> childItems;
    private int childLayoutRes;
    private int groupLayoutRes;

    /**
     * The caller's lists are stored by reference, so changes made to them appear after
     * notifyDataSetChanged.
     */
    public ExpandableItemAdapter(Context context, List<T> items,
                                 List<List<TT>> childItems,
                                 int childLayoutRes, int groupLayoutRes) {
        this.context = context;
        this.items = items;
        this.childItems = childItems;
        this.childLayoutRes = childLayoutRes;
        this.groupLayoutRes = groupLayoutRes;
    }

    public abstract void bindChild(ViewHolder holder, TT child,
                                   int groupPosition, int childPosition);

    public abstract void bindGroup(ViewHolder holder, T group,
                                   int groupPosition, boolean isExpanded);

    @Override
    public TT getChild(int groupPosition, int childPosition) {
        // groupPosition must index childItems and childPosition must index that group's list, or
        // the list access throws.
        return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position inside the group, so children of different groups share ids;
        // for example, (0,2) and (1,2) both give 2.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // The holder comes from the library helper, given convertView and the child layout;
        // bindChild fills it, and its root view goes back to the list.
        ViewHolder holder = ViewHolder.obtain(convertView, context, parent,
                childLayoutRes, childPosition);
        bindChild(holder, getChild(groupPosition, childPosition), groupPosition,
                childPosition);
        return holder.getRootView();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty outer child list reports 0 children for every group. Otherwise
        // childItems needs an entry at groupPosition; with 2 entries, group 2 would throw.
        if (childItems == null || childItems.size() == 0) {
            return 0;
        }
        return childItems.get(groupPosition).size();
    }

    @Override
    public T getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // items must not be null, since its size is read directly.
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        // Works like getChildView but uses the group layout; isExpanded is passed through so
        // bindGroup can draw open and closed groups differently.
        ViewHolder holder = ViewHolder.obtain(convertView,
                context,
                parent, groupLayoutRes,
                groupPosition);

        bindGroup(holder, getGroup(groupPosition), groupPosition, isExpanded);
        return holder.getRootView();
    }

    @Override
    public boolean hasStableIds() {
        // ids are positions, which shift when groups are added or removed
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Every child reports itself selectable, whatever its position.
        return true;
    }

}
