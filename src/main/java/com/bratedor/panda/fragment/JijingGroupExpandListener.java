/*
 * Receives group-expand events from JijingFragment's expandable list and does nothing with them;
 * it only holds the fragment reference.
 */
package com.bratedor.panda.fragment;

import android.widget.ExpandableListView;

class JijingGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

  final JijingFragment fragment;

  JijingGroupExpandListener(JijingFragment fragment) {
    this.fragment = fragment;
  }

  public void onGroupExpand(int groupPosition) {
  }
}
