/*
 * Handles the Part 2 question list response. When ecode is "0" and data is present, it replaces
 * itemList, tags each item with the requested levelNumber and refreshes the adapter. It then
 * overwrites the stored rows for that level; any other ecode shows a toast.
 */
package com.bratedor.panda.ui;

import java.util.List;

import com.bratedor.panda.entity.JijingPart2PageListResponse;
import com.bratedor.panda.entity.JijingPart2Page;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.AppUtils;

/**
 * Part2题目列表回调
 */
class Part2ListCallback extends DefaultCallback<JijingPart2PageListResponse> {

	final JijingPart2Page2Activity activity;
	/**
	 * Level the list was requested for; it is written into every item and used as the delete key.
	 */
	private final String levelNumber;

	Part2ListCallback(JijingPart2Page2Activity activity, DataManager host, String levelNumber) {
		super(host);
		this.activity = activity;
		this.levelNumber = levelNumber;
	}

	@Override
	public void onSuccess(JijingPart2PageListResponse response) {
		String ecode = response.getEcode();
		if (ecode.equals("0")) {
			List<JijingPart2Page> edata = response.getEdata();
			if (null != edata) {
				activity.itemList.clear();
				activity.itemList.addAll(edata);
				for (JijingPart2Page item : activity.itemList) {
					item.setLevalnumber(levelNumber);
				}
				if (null != activity.adapter) {
					activity.adapter.notifyDataSetChanged();
				}
				// 保存数据
				activity.dbManager.deleteAll(JijingPart2Page.class, "levalnumber", levelNumber);
				activity.dbManager.save(activity.itemList);
			}
		} else {
			AppUtils.showToast("获取失败");
		}
	}
}
