/*
 * Opens the second-level page for a tapped child row of JijingFragment's expandable list. Group 0
 * starts JijingPart1Page2Activity and group 1 starts JijingPart2Page2Activity, each with the
 * item's evalue as levalnumber and its ename as title.
 */
package com.bratedor.panda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.bratedor.panda.entity.JijingPart1Item;
import com.bratedor.panda.entity.JijingPart2Item;
import com.bratedor.panda.ui.JijingPart1Page2Activity;
import com.bratedor.panda.ui.JijingPart2Page2Activity;

class JijingChildClickListener implements ExpandableListView.OnChildClickListener {

  final JijingFragment fragment;

  JijingChildClickListener(JijingFragment fragment) {
    this.fragment = fragment;
  }

  public boolean onChildClick(ExpandableListView parent, View v,
		  int groupPosition, int childPosition, long id) {
	  
	  if (groupPosition == 0) {
              Intent intent = new Intent(this.fragment.getActivity(), JijingPart1Page2Activity.class);
              
              //把levalnumber,title传递过去
              JijingPart1Item item = (JijingPart1Item)this.fragment.childLists.get(0).get(childPosition);
              // The childLists index matches the group position, and JijingDataCallback fills
              // index 0 with part1 items, which is what the cast relies on.
              intent.putExtra("levalnumber", item.getEvalue());
              intent.putExtra("title", item.getEname());
              
              this.fragment.startActivity(intent);
      } else if (groupPosition == 1) {
	          Intent intent = new Intent(this.fragment.getActivity(), JijingPart2Page2Activity.class);
	          //把levalnumber,title传递过去
	          JijingPart2Item item = (JijingPart2Item)this.fragment.childLists.get(1).get(childPosition);
	          intent.putExtra("levalnumber", item.getEvalue());
	          intent.putExtra("title", item.getEname());
	          this.fragment.startActivity(intent);
      }
		
		// Returning false reports the click as not consumed. Taps in any group other than 0 and 1
		// start nothing.
		return false;
	}
}
