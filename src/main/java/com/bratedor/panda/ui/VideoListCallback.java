package com.bratedor.panda.ui;

import java.util.List;

import com.bratedor.panda.entity.VideoInfoItem;
import com.bratedor.panda.entity.VideoListResponse;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.AppUtils;

class VideoListCallback extends DefaultCallback{
    final VideoActivity activity;

    VideoListCallback(VideoActivity activity, DataManager listener) {
        super(listener);
        this.activity = activity;
    }

    /**
     * Only ecode "0" updates anything. It binds the first item and replaces the cached
     * VideoInfoItem table. Other codes just toast.
     */
    public void handleVideoList(VideoListResponse videoListResponse) {
        if (videoListResponse.getEcode().equals("0")) {
            List<VideoInfoItem> infoItemList = videoListResponse.getEdata();
            if (infoItemList != null) {
                VideoInfoItem infoItem = infoItemList.get(0);
                activity.bindQuestion(infoItem);

                // Delete-then-save replaces the cache wholesale, so no stale rows survive a
                // refresh.
                activity.dbHelper.deleteAll(VideoInfoItem.class);
                activity.dbHelper.save(infoItemList);
            }
        } else {
            AppUtils.showToast("获取失败");
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a VideoListResponse, otherwise the cast throws.
        VideoListResponse videoListResponse = (VideoListResponse) obj;
        handleVideoList(videoListResponse);
    }
}
