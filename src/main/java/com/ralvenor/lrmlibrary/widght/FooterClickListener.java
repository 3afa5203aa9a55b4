/*
 * Footer click handler for vdoCustomListView. When loading more is allowed and no load is running
 * (mode 1), it sets mode 1 and starts a load.
 */
package com.ralvenor.lrmlibrary.widght;

import android.view.View;

class FooterClickListener implements android.view.View.OnClickListener
{

  final vdoCustomListView listView;

  FooterClickListener(vdoCustomListView listView)
  {
    this.listView = listView;
  }

  @Override
  public void onClick(View view)
  {
    if(listView.canLoadMore&&listView.footerMode!=1) {
      listView.footerMode = 1;
      listView.startLoading();
    }
  }
}
