/*
 * When run, replaces VideoMoreFragment's videoList with the given list, or leaves it empty for a
 * null or empty list. It then refreshes the adapter if one exists.
 */
package com.bratedor.panda.fragment;

import java.util.List;

class VideoMoreListApplier implements Runnable {

	final VideoMoreFragment fragment;
	final List list;

	VideoMoreListApplier(VideoMoreFragment fragment, List list) {
		this.fragment = fragment;
		this.list = list;
	}

	@Override
	public void run() {
		this.fragment.videoList.clear();
		if (list != null && list.size() > 0) {
			this.fragment.videoList.addAll(list);
		}
		if (this.fragment.adapter != null) {
			this.fragment.adapter.notifyDataSetChanged();
		}
	}

}
