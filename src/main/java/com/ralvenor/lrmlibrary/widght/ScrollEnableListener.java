package com.ralvenor.lrmlibrary.widght;

import android.widget.AbsListView;

/**
 * Scroll listener that RefreshListBase attaches to plain ListViews. It ignores scroll-state
 * changes, and on every scroll it enables the owner's refresh layout only when the first visible
 * item is 0.
 */
class ScrollEnableListener implements android.widget.AbsListView.OnScrollListener
{
  final RefreshListBase owner;

  ScrollEnableListener(RefreshListBase owner)
  {
    this.owner = owner;
  }

  @Override
  public void onScrollStateChanged(AbsListView view,int scrollState)
  {
  }

  @Override
  public void onScroll(AbsListView view,int firstVisibleItem,int visibleItemCount,int totalItemCount
  )
  {
    if(null!=owner.refreshLayout) {
      if(firstVisibleItem!=0) {
        owner.refreshLayout.setEnabled(false);
      } else {
        owner.refreshLayout.setEnabled(true);
      }
    }
  }
}
