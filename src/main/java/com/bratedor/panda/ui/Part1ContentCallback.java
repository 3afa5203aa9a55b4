/*
 * Takes a successful JijingPart1Response and refreshes one level's content, both on screen and in
 * the activity's database cache. The content row comes first. Then the item list is copied into
 * the activity's contentList, tagged with the level, passed to processMediaFiles and shown through
 * the adapter before those rows are rewritten. Last, the high-score word groups and each group's
 * words are saved as rows tagged with the same level.
 */
package com.bratedor.panda.ui;

import com.bratedor.panda.entity.GaofenciCihuiItem;
import com.bratedor.panda.entity.JijingPart1Content;
import com.bratedor.panda.entity.JijingPart1ContentItem;
import com.bratedor.panda.entity.JijingPart1GaofenciItem;
import com.bratedor.panda.entity.JijingPart1Response;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class Part1ContentCallback extends DefaultCallback {
    final JijingPart1ContentActivity activity;
    /**
     * The level this request was made for. It is stamped on every saved row and used as the delete
     * key, so each level's cache is replaced on its own.
     */
    final String levelNumber;

    Part1ContentCallback(JijingPart1ContentActivity activity, DataManager callback, String levelNumber) {
        super(callback);
        this.activity = activity;
        this.levelNumber = levelNumber;
    }

    /**
     * Only ecode "0" counts as success. Any other code shows a failure toast and leaves both the
     * screen and the cache as they were.
     */
    public void handleResultData(JijingPart1Response response) {
        Logger.debug("gson测试 回调成功");

        if (response.getEcode().equals("0")) {
            JijingPart1Content content = response.getEdata();
            if(content != null){
                // The content row is keyed by level number and replaces that level's row.
                content.setId("" + levelNumber);
                // Content rows are deleted by the "yasiid" column, while items and word groups
                // below are deleted by "levalnumber".
                activity.dbHelper.deleteAll(JijingPart1Content.class, "yasiid", levelNumber);
                activity.dbHelper.save(content);
            }

            // A null content gives null here and below, so the item and word-group steps are both
            // skipped.
            List<JijingPart1ContentItem> list = content == null ? null : content.getData();
            if (list != null) {
                activity.contentList.clear();
                activity.contentList.addAll(list);

                for (JijingPart1ContentItem item : activity.contentList){
                    // The tag is needed so that the later deleteAll on "levalnumber" finds these
                    // rows on the next fetch of this level.
                    item.setLevalnumber(levelNumber);
                }

                // Media handling runs on the new list before the adapter is told to redraw.
                activity.processMediaFiles();

                // With no adapter yet, the refresh is skipped but the items are still cached.
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }

                // Only this level's items are replaced; other levels stay cached.
                activity.dbHelper.deleteAll(JijingPart1ContentItem.class, "levalnumber", levelNumber);
                activity.dbHelper.save(activity.contentList);

            }

            List<JijingPart1GaofenciItem> gaofenciList = content == null ? null : content.getGaofenci();
            if(gaofenciList != null){
                for(JijingPart1GaofenciItem item : gaofenciList){
                    item.setLevalnumber(levelNumber);
                    // Group id is the level followed by the title, e.g. level "3" and title "Food"
                    // give "3Food", so a group is unique per level.
                    item.setId(item.getLevalnumber() + item.getTitle());

                    List<String> cis = item.getCi();
                    if(cis != null){
                        List<GaofenciCihuiItem> ciList = new ArrayList<>();
                        for(String ci : cis){
                            GaofenciCihuiItem cihuiItem = new GaofenciCihuiItem();
                            // Word id adds the word itself, e.g. "3Food" plus "apple" gives
                            // "3Foodapple".
                            cihuiItem.setId(item.getLevalnumber() + item.getTitle() + ci);
                            cihuiItem.setName(ci);
                            cihuiItem.setLevalnumber(item.getLevalnumber());
                            cihuiItem.setTitle(item.getTitle());
                            ciList.add(cihuiItem);
                        }
                        // Word rows are saved without deleting this level's older word rows first,
                        // unlike the groups below.
                        activity.dbHelper.save(ciList);
                    }
                }

                // The old group rows for this level are removed only after the words have been
                // saved, and just before the new groups are written.
                activity.dbHelper.deleteAll(JijingPart1GaofenciItem.class, "levalnumber", levelNumber);
                activity.dbHelper.save(gaofenciList);
            }


        } else {
            AppUtils.showToast("获取失败");
        }
    }

    @Override
    public void onSuccess(Object object) {
        handleResultData((JijingPart1Response) object);
    }
}
