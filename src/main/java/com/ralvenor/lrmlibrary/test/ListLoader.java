/*
 * Hooks a list view and a swipe-refresh layout into RefreshListBase and answers its load-more and
 * refresh callbacks with short background tasks. Load-more runs LoadMoreTask, which appends ten
 * items and resets the list footer. Refresh runs StopRefreshTask, which only ends the refresh
 * spinner. Both tasks read this object's listView, refreshLayout, items and adapter fields, which
 * hold the same objects handed to the base class.
 */
package com.ralvenor.lrmlibrary.test;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.task.ExecutorTask;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.widght.RefreshListBase;
import com.ralvenor.lrmlibrary.widght.vdoCustomListView;

import java.util.List;

class ListLoader<T> extends RefreshListBase {

    final MainActivity activity;
    ListView listView;
    SwipeRefreshLayout refreshLayout;
    /**
     * Assigned from the raw List parameter without a type check; LoadMoreTask adds ListItem
     * objects to it.
     */
    List<ListItem> items;
    BaseAdapter adapter;

    public ListLoader(MainActivity activity, Context context, ListView listView, SwipeRefreshLayout refreshLayout, List items, BaseAdapter adapter, int... viewHighlightResources) {
        super(context, listView, refreshLayout, items, adapter, viewHighlightResources);
        this.activity = activity;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.items = items;
        this.adapter = adapter;
    }

    @SuppressLint("NewApi")
    @Override
    public void onLoadMore() {
        // Load-more is skipped unless the list is a vdoCustomListView, because LoadMoreTask casts
        // it to that type to reset the footer.
        if (listView == null || !(listView instanceof vdoCustomListView)) {
            return;
        }
        ExecutorTask<Void, Void> loadMoreTask = new LoadMoreTask(this);
        // On SDK versions above 11 the task runs on the shared executor from
        // ExecutorTask.getExecutor(); older versions use plain execute.
        if (AndroidUtil.getSdkVersion() > 11) {
            loadMoreTask.executeOnExecutor(ExecutorTask.getExecutor(), new Void[0]);
        } else {
            loadMoreTask.execute(new Void[0]);
        }
    }

    @Override
    public void onNoNetwork() {
        Logger.debug("netError");
    }

    @SuppressLint("NewApi")
    @Override
    public void onRefreshData() {
        // No data is reloaded here; after a one-second pause the task only stops the spinner.
        ExecutorTask<Void, Void> refreshTask = new StopRefreshTask(this);
        if (AndroidUtil.getSdkVersion() > 11) {
            refreshTask.executeOnExecutor(ExecutorTask.getExecutor(), new Void[0]);
        } else {
            refreshTask.execute(new Void[0]);
        }
    }
}
