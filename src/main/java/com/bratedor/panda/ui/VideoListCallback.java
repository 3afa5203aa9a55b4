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
     * Only ecode "0" with at least one item updates anything. It binds the first item and
     * replaces the cached rows of these items. Other codes (or none) just toast.
     */
    public void handleVideoList(VideoListResponse videoListResponse) {
        if ("0".equals(videoListResponse.getEcode())) {
            List<VideoInfoItem> infoItemList = videoListResponse.getEdata();
            if (infoItemList != null && infoItemList.size() > 0) {
                VideoInfoItem infoItem = infoItemList.get(0);
                activity.bindQuestion(infoItem);

                // Delete-then-save replaces the rows of these items, so no stale row of theirs
                // survives a refresh; the other videos' cached rows stay.
                for (VideoInfoItem item : infoItemList) {
                    activity.dbHelper.deleteAll(VideoInfoItem.class, "yasiid", item.getId());
                }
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
