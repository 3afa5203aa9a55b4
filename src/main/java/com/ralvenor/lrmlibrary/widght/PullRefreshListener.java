package com.ralvenor.lrmlibrary.widght;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvenor.lrmlibrary.net.NetworkUtil;

/**
 * Swipe-refresh callback for RefreshListBase. When the gesture fires, it checks network
 * availability with the owner's context and calls onRefreshData if a network is available, or
 * onNoNetwork if not.
 */
class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
  final RefreshListBase owner;

  PullRefreshListener(RefreshListBase owner)
  {
    this.owner = owner;
  }

  @Override
  public void onRefresh()
  {
    if (NetworkUtil.isNetworkAvailable
        (owner.context)) {
      owner.onRefreshData();
    }
    else {
      owner.onNoNetwork();
    }
  }
}
