/*
 * Ties a SwipeRefreshLayout to a ListView. Construction only stores the views and applies color
 * resources, so setListeners must be called before anything reacts. setListeners attaches
 * PullRefreshListener for refresh gestures and routes scroll positions back to onScrolled.
 * onScrolled enables pull-to-refresh only while row 0 is the first visible row. Subclasses supply
 * onRefreshData and onNoNetwork.
 */
package com.ralvenor.lrmlibrary.widght;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * 下拉刷新基类，用于封装下拉刷新和上拉加载更多的行为需求
 * 所有继承此基类的ListView必须包
 * 含上拉加载更多的监听器
 */

public abstract class RefreshListBase implements LoadMoreListener
{
  Context context;
  SwipeRefreshLayout refreshLayout;
  private ListView listView;

  public <T> RefreshListBase(Context context,ListView listView,
                             SwipeRefreshLayout refreshLayout,List<T> datas,BaseAdapter adapter,int... colorSchemeRes){
    this.context=context;
    this.refreshLayout=refreshLayout;
    this.listView=listView;
    // Colors are applied only when at least one resource id was passed and the layout exists.
    if(colorSchemeRes.length>0&&null!=refreshLayout) {
      refreshLayout.setColorSchemeResources(colorSchemeRes);
    }
  }
  /**
   * vdoCustomListView calls this on each scroll. Any first row other than 0 disables the refresh
   * gesture, so a pull refreshes only from the top.
   */
  @Override public final void onScrolled(int firstVisibleItem)
  {
    if(null!=refreshLayout) {
      if(firstVisibleItem!=0) {
        refreshLayout.setEnabled(false);
      } else {
        refreshLayout.setEnabled(true);
      }
    }
  }

  public abstract void onNoNetwork();
  public abstract void onRefreshData();

  public void setListeners(){
    //设置下拉刷新，如View内含刷新
    if(null!=refreshLayout&&null!=context) {
      refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
    }
    //设置ListView滚动监听；vdoCustomListView自己监听滚动（加载更多靠它），只挂上本对象
    if(listView instanceof vdoCustomListView) {
      ((vdoCustomListView) listView).setOnLoadListener(this);
    } else if(null!=listView) {
      listView.setOnScrollListener(new ScrollEnableListener(this));
    }
  }
}
