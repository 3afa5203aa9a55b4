/*
 * Receives group-collapse events from JijingFragment's expandable list and does nothing with them;
 * it only holds the fragment reference.
 */
package com.bratedor.panda.fragment;

import android.widget.ExpandableListView;

class JijingGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

  final JijingFragment fragment;

  JijingGroupCollapseListener(JijingFragment fragment) {
    this.fragment = fragment;
  }

  public void onGroupCollapse(int groupPosition) {
  }
}
