package com.bratedor.panda.fragment;

import com.bratedor.panda.entity.JijingVideoItem;
import com.bratedor.panda.entity.NewsVideoItem;
import com.bratedor.panda.entity.SiluVideoItem;
import com.bratedor.panda.entity.VideoData;
import com.bratedor.panda.entity.VideoResponse;
import com.bratedor.panda.entity.WaijiaoVideoItem;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.fragment.BaseFragment;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.List;

class VideoDataCallback extends DefaultCallback {
	
	final VideoFragment fragment;

	VideoDataCallback(VideoFragment fragment, DataManager delegate) {
		super(delegate);
		this.fragment = fragment;
	}

	public void handleResponse(VideoResponse response) {
		if ("0".equals(response.getEcode())) {
			VideoData data = response.getEdata();
			if (data != null) {
				NewsVideoItem newItem = data.getNewX();
				List<JijingVideoItem> jijingList = data.getJijing();
				List<WaijiaoVideoItem> waijiaoList = data.getWaijiao();
				List<SiluVideoItem> siluList = data.getSilu();
				
				//新分组
				this.fragment.showTopic(newItem);
				
				//添加机经
				this.fragment.showJijingList(jijingList);
				
				//添加外教
				this.fragment.showWaijiaoList(waijiaoList);
				
				//添加思路
				this.fragment.showSiluList(siluList);
				
				// STATE_EMPTY is set only when isAllEmpty holds for the three lists and there is no
				// new item. Otherwise state 6 is set and the cache is rewritten.
				if (this.fragment.isAllEmpty(jijingList, waijiaoList, siluList) && newItem == null) {
					this.fragment.setLoadState(BaseFragment.STATE_EMPTY);
				} else {
					this.fragment.setLoadState(6);
					
					//缓存到本地
					this.fragment.database.deleteAll(NewsVideoItem.class);
					this.fragment.database.save(newItem);
					this.fragment.database.deleteAll(JijingVideoItem.class);
					this.fragment.database.save(jijingList);
					this.fragment.database.deleteAll(WaijiaoVideoItem.class);
					this.fragment.database.save(waijiaoList);
					this.fragment.database.deleteAll(SiluVideoItem.class);
					this.fragment.database.save(siluList);
				}
			} else {
				this.fragment.setLoadState(BaseFragment.STATE_EMPTY);
			}
		} else {
			// A non-"0" code sets STATE_EMPTY, shows a toast and leaves the cache as it was.
			this.fragment.setLoadState(BaseFragment.STATE_EMPTY);
			AppUtils.showToast("获取失败");
		}
	}

	@Override
	public void onSuccess(Object result) {
		handleResponse((VideoResponse) result);
	}
	
}
