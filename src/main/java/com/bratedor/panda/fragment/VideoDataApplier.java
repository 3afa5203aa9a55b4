/*
 * Applies cached video data to VideoFragment when run. It shows the first new item as the topic,
 * then passes the jijing, waijiao, silu and banner lists to their show methods. Only the topic
 * step checks for null or empty input; the other lists go to the fragment as they are.
 */
package com.bratedor.panda.fragment;

import com.bratedor.panda.entity.NewsVideoItem;
import com.ralvenor.lrmlibrary.log.Logger;

import java.util.List;

class VideoDataApplier implements Runnable {
	
	final VideoFragment fragment;
	final List newList;
	final List jijingList;
	final List waijiaoList;
	final List siluList;
	final List bannerList;
	
	VideoDataApplier(VideoFragment fragment, List newList, List jijingList,
			List waijiaoList, List siluList, List bannerList) {
		this.fragment = fragment;
		this.newList = newList;
		this.jijingList = jijingList;
		this.waijiaoList = waijiaoList;
		this.siluList = siluList;
		this.bannerList = bannerList;
	}

	@Override
	public void run() {
		//新分组
        if (newList != null && newList.size() > 0) {
            // Only the first element is used. A null or empty list skips showTopic, so the current
            // topic stays as it was.
            NewsVideoItem newsVideoItem = (NewsVideoItem)newList.get(0);
            this.fragment.showTopic(newsVideoItem);
        }
        
        //添加机经
        this.fragment.showJijingList(jijingList);
        
        //添加外教
        this.fragment.showWaijiaoList(waijiaoList);
        
        //添加思路
        this.fragment.showSiluList(siluList);
        
        //添加轮播图
        Logger.logDebug("panda", "轮播图缓存数量:" + (bannerList == null ? 0 : bannerList.size()));
        this.fragment.showBanners(bannerList);
        
	}

}
