/*
 * Handles the banner list response for VideoFragment. With ecode "0" and a non-empty list, it
 * replaces the fragment's bannerList, rewrites the BannerItem cache and shows the banners. An
 * empty or null list clears the cache and shows null. Any other code only shows a toast and leaves
 * the cache and the banners as they were. onSuccess casts the result and passes it to
 * handleResponse.
 */
package com.bratedor.panda.fragment;

import com.bratedor.panda.entity.BannerItem;
import com.bratedor.panda.entity.BannerListResponse;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.List;

class BannerDataCallback extends DefaultCallback {
	
	final VideoFragment fragment;

	BannerDataCallback(VideoFragment fragment, DataManager delegate) {
		super(delegate);
		this.fragment = fragment;
	}

	public void handleResponse(BannerListResponse response) {
		if ("0".equals(response.getEcode())) {
			List<BannerItem> banners = response.getEdata();
			if (banners != null) {
				if (banners.size() > 0) {
					// Clearing before addAll makes the new list replace the old one instead of
					// being appended to it.
					this.fragment.bannerList.clear();
					this.fragment.bannerList.addAll(banners);
					
					//缓存到本地
					this.fragment.database.deleteAll(BannerItem.class);
					this.fragment.database.save(this.fragment.bannerList);
					
					Logger.logDebug("panda", "轮播图新数据数量:"
							+ (this.fragment.bannerList == null ? 0 : this.fragment.bannerList.size()));
					this.fragment.showBanners(this.fragment.bannerList);
				} else {
					this.fragment.database.deleteAll(BannerItem.class);
					this.fragment.showBanners(null);
				}
			} else {
				this.fragment.database.deleteAll(BannerItem.class);
				this.fragment.showBanners(null);
			}
		} else {
			AppUtils.showToast("获取失败");
		}
	}

	@Override
	public void onSuccess(Object result) {
		handleResponse((BannerListResponse) result);
	}

}
