/*
 * Handles a tap on a video row's play icon by checking login, the URL and the network. It then
 * moves the adapter's one shared player view into the tapped row, opens a one-entry playlist with
 * the row's title and URL, and starts it. Afterwards it marks only the tapped row as selected and
 * asks the adapter to rebind, and VideoMoreAdapter.convert then hides that row's thumbnail and
 * play icon. The listener reads the adapter's package-level activity, items and videoView fields
 * directly.
 */
package com.bratedor.panda.adapter;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.bratedor.panda.entity.LessonItem;
import com.bratedor.panda.ui.LoginActivity;
import com.sina.sinavideo.sdk.data.VDVideoInfo;
import com.sina.sinavideo.sdk.data.VDVideoListInfo;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

class VideoItemClickListener implements View.OnClickListener {
    final VideoMoreAdapter videoMoreAdapter;
    ViewGroup container;
    String title;
    String url;
    int index;

    /**
     * Captures the row's frame, title, URL and position when convert binds the row; index must
     * match the item's position in the adapter's items list.
     */
    public VideoItemClickListener(VideoMoreAdapter videoMoreAdapter,ViewGroup container,String title,String url,int index) {
        this.videoMoreAdapter = videoMoreAdapter;
        this.container = container;
        this.title=title;
        this.url=url;
        this.index=index;
    }

    @Override
    public void onClick(View v) {
        String username = SharedPrefsUtil.get(videoMoreAdapter.activity,"userInfo", "username", "").toString();
        // When no username is stored, the lookup falls back to the empty default, so the login
        // screen opens and nothing plays.
        if (username.equals("")) {
            Intent intent = new Intent(videoMoreAdapter.activity, LoginActivity.class);
            videoMoreAdapter.activity.startActivity(intent);
            return;
        }else{
            Logger.logDebug("panda","已经登录:"+username);
            if (StringUtil.isEmpty(url)) {
                AppUtils.showToast("视频地址为空，请稍后重试");
                return;
            }

            if (!NetworkUtil.isNetworkAvailable(videoMoreAdapter.activity)) {
                AppUtils.showToast("网络不给力，请稍后重试");
                return;
            }

            String netTypeName = NetworkUtil.getNetworkTypeName(videoMoreAdapter.activity);
            int netType = NetworkUtil.getNetworkType(videoMoreAdapter.activity);
            Logger.logDebug("panda", "str_netState1=" + netTypeName + ",int_netState1=" + netType + ",def_wifi=" + ConnectivityManager.TYPE_WIFI);
            // Off wifi the user is only warned, and playback still goes ahead.
            if (netType != ConnectivityManager.TYPE_WIFI) {
                AppUtils.showToast("当前不在wifi环境，观看视频将耗费较大流量");
            }

            View view = videoMoreAdapter.getRootView();
            // If either the player view or the row's frame is missing, nothing is moved or played
            // and the selection stays as it was.
            if (null != view && null != container) {
                ViewGroup parent = (ViewGroup) view.getParent();
                // The player view can have only one parent, so it leaves the old row first; that
                // row keeps its thumbnail and play icon.
                if (null != parent) {
                    parent.removeView(view);
                }
                container.addView(view);

                VDVideoListInfo listInfo = new VDVideoListInfo();
                VDVideoInfo videoInfo = new VDVideoInfo();
                videoInfo.mTitle = title;
                videoInfo.mPlayUrl = url;
                listInfo.addVideoInfo(videoInfo);
                videoMoreAdapter.videoView.open(videoMoreAdapter.getContext(), listInfo);
                // The playlist holds one entry, so index 0 is the tapped video.
                videoMoreAdapter.videoView.play(0);

                for (LessonItem item : videoMoreAdapter.items) {
                    item.setSelected(false);
                }

                // Example: a tap on row 2 of 5 clears all five flags and then sets only item 2; an
                // index past the end leaves every item unselected.
                if (index < videoMoreAdapter.items.size()) {
                    videoMoreAdapter.items.get(index).setSelected(true);
                }

                videoMoreAdapter.notifyDataSetChanged();
            }
        }
    }

}
