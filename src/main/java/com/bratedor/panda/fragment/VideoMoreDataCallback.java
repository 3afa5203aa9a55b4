/*
 * Handles a more-videos response for one type and part of VideoMoreFragment. A non-empty list
 * replaces videoList, refreshes the adapter and sets state 6. Each item is then rekeyed for local
 * storage, and only the cache rows with the same part and type are replaced. The part string comes
 * from the constructor and the type from the fragment.
 */
package com.bratedor.panda.fragment;

import com.bratedor.panda.entity.TitleMoreItem;
import com.bratedor.panda.entity.TitleMoreResponse;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.fragment.BaseFragment;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.List;

class VideoMoreDataCallback extends DefaultCallback {

	final VideoMoreFragment fragment;
	final String part;

	VideoMoreDataCallback(VideoMoreFragment fragment, DataManager delegate, String part) {
		super(delegate);
		this.fragment = fragment;
		this.part = part;
	}

	public void handleResponse(TitleMoreResponse response) {
		// A null, empty or failed response sets STATE_EMPTY and leaves videoList and the cache
		// unchanged.
		if (response != null && "0".equals(response.getEcode())) {
			List<TitleMoreItem> items = response.getEdata();
			if (items != null) {
				if (items.size() > 0) {
					this.fragment.videoList.clear();
					this.fragment.videoList.addAll(items);
					if (this.fragment.adapter != null) {
						this.fragment.adapter.notifyDataSetChanged();
					}
					// The state is set before the items are rekeyed. Because the objects held in
					// videoList are rewritten, later reads of videoList see the prefixed ids.
					this.fragment.setLoadState(6);
					
					//本地缓存的id由类型、分组和原id组成，原id另存为pandaid
					for (TitleMoreItem item : this.fragment.videoList) {
						// Order matters here: pandaid is copied from id before setId overwrites
						// it.
						item.setPandaid(item.getId());
						// For example, type "jijing", part "2" and id "12" give id "jijing_2_12"
						// and pandaid "12".
						item.setId(this.fragment.type + "_" + part + "_" + item.getId());
						item.setPart(part);
						item.setType(this.fragment.type);
					}
					
					//缓存到本地，只替换这一类型和分组的缓存
					this.fragment.database.deleteAll(TitleMoreItem.class, "part", part, "type", this.fragment.type);
					this.fragment.database.save(this.fragment.videoList);
				} else {
					this.fragment.setLoadState(BaseFragment.STATE_EMPTY);
				}
			} else {
				this.fragment.setLoadState(BaseFragment.STATE_EMPTY);
			}
		} else {
			this.fragment.setLoadState(BaseFragment.STATE_EMPTY);
			AppUtils.showToast("获取失败");
		}
	}

	@Override
	public void onSuccess(Object result) {
		handleResponse((TitleMoreResponse) result);
	}

}
