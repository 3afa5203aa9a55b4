package com.bratedor.panda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bratedor.panda.ui.VideoActivity;

class VideoMoreItemClickListener implements AdapterView.OnItemClickListener {

	final VideoMoreFragment fragment;

	VideoMoreItemClickListener(VideoMoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this.fragment.getActivity(), VideoActivity.class);
		intent.setClass(this.fragment.getActivity(), VideoActivity.class);
		intent.putExtra("typenumber", this.fragment.type);
		intent.putExtra("typenumberch", this.fragment.typeName);
		// A bad position is logged, and the activity still starts with only the type
		// extras.
		try {
			// pandaid holds the server id, because VideoMoreDataCallback rewrites id into a cache
			// key.
			intent.putExtra("levalnumber", this.fragment.videoList.get(position).getPandaid());
			
			//按类型取视频地址
			String videoUrl;
			// The URL field depends on the fragment type ("new" items carry answers_jijing); any other
			// type sends an empty URL.
			switch (this.fragment.type) {
			case "new":
			case "jijing":
				videoUrl = this.fragment.videoList.get(position).getAnswers_jijing();
				break;
			case "waijiao":
				videoUrl = this.fragment.videoList.get(position).getAnswers_waijiao();
				break;
			case "silu":
				videoUrl = this.fragment.videoList.get(position).getAnswers_silu();
				break;
			default:
				videoUrl = "";
				break;
			}
			intent.putExtra("url_video", videoUrl);
			intent.putExtra("title2", "");
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		this.fragment.startActivity(intent);
	}
}
