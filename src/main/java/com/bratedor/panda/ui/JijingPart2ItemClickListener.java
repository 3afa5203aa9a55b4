/*
 * Opens JijingPart2ContentActivity for the tapped entry of the activity's itemList, passing that
 * entry's id as "levalnumber" and its question as "title".
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * JijingPart2Page2Activity的列表条目点击监听
 */
class JijingPart2ItemClickListener implements AdapterView.OnItemClickListener {
	final JijingPart2Page2Activity activity;

	JijingPart2ItemClickListener(final JijingPart2Page2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 点击对应的item条目，获取id值得到对应的内容
		Intent intent = new Intent(activity, JijingPart2ContentActivity.class);
		// position indexes itemList directly, so itemList must be the list that backs the clicked
		// adapter view.
		intent.putExtra("levalnumber", activity.itemList.get(position).getId());
		intent.putExtra("title", activity.itemList.get(position).getQuestion());
		activity.startActivity(intent);
	}
}
