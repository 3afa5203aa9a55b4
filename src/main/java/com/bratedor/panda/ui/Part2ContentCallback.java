/*
 * Takes a successful ItemListResponse and uses only its first JijingPart2Content. That entry is
 * shown through showPart and cached under the level, along with its part-2 list, part-3 list,
 * high-score word groups and their words. The on-screen audioList and the adapter positions change
 * only while activity.expanded is true; caching happens either way. A null or empty edata list
 * skips everything, and a non-"0" ecode shows a failure toast.
 */
package com.bratedor.panda.ui;

import com.bratedor.panda.entity.GaofenciCihuiItem;
import com.bratedor.panda.entity.ItemListResponse;
import com.bratedor.panda.entity.JijingPart2Content;
import com.bratedor.panda.entity.JijingPart2Gaofenci;
import com.bratedor.panda.entity.JijingPart2ListItem;
import com.bratedor.panda.entity.JijingPart3ListItem;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.data.DataManager;

import java.util.ArrayList;
import java.util.List;

class Part2ContentCallback extends DefaultCallback {
    final JijingPart2ContentActivity activity;
    /**
     * The level this request was made for. It is stamped on every cached row and used as the
     * delete key so that only this level's rows are replaced.
     */
    final String levelNumber;

    Part2ContentCallback(JijingPart2ContentActivity activity, DataManager callback, String levelNumber) {
        super(callback);
        this.activity = activity;
        this.levelNumber = levelNumber;
    }

    public void handleContentData(ItemListResponse response) {
        if (response.getEcode().equals("0")) {
            List<JijingPart2Content> contentList = response.getEdata();
            // Entries after the first are ignored.
            if (contentList != null && !contentList.isEmpty()) {

                JijingPart2Content content = contentList.get(0);
                if (content != null) {
                    activity.showPart(content);

                    // The level is set after showPart has displayed the content and before the row
                    // is saved, so the saved row carries it.
                    content.setLevalnumber(levelNumber);
                    // Each deleteAll replaces only this level's rows; other levels stay cached.
                    activity.dbManager.deleteAll(JijingPart2Content.class, "levalnumber", levelNumber);
                    activity.dbManager.save(content);

                    List<JijingPart2ListItem> list = content.getPart2List();
                    List<JijingPart3ListItem> list3 = content.getPart3List();

                    if (list != null) {
                        // When collapsed, audioList keeps its old contents while the cache still
                        // receives the new items.
                        if (activity.expanded) {
                            activity.audioList.clear();
                            activity.audioList.addAll(list);
                        }

                        for (JijingPart2ListItem item : list){
                            item.setLevalnumber(levelNumber);
                            // The id is rebuilt from yid and the server's id, then stamped on each
                            // item before saving.
                            item.setId(item.getYid() + item.getId());
                        }

                        activity.dbManager.deleteAll(JijingPart2ListItem.class, "levalnumber", levelNumber);
                        activity.dbManager.save(list);
                    }

                    if(list3 != null){
                        if (activity.expanded) {
                        }
                        for (JijingPart3ListItem item : list3){
                            item.setLevalnumber(levelNumber);
                            // Part-3 items get the same level tag and yid-based id as the part-2
                            // items.
                            item.setId(item.getYid() + item.getId());
                        }

                        activity.dbManager.deleteAll(JijingPart3ListItem.class, "levalnumber", levelNumber);
                        activity.dbManager.save(list3);
                    }

                    if (activity.adapter != null) {
                        if (activity.expanded) {
                            // The part-2 item count is passed, or 0 when that list is null,
                            // together with 0; this runs only when expanded and an adapter exists.
                            activity.adapter.setPositions(list == null ? 0 : list.size(), 0);
                        }
                    }
                }
            }

            // The first entry is looked up again with the same null and empty checks, so the
            // word-group step runs on its own and is skipped when there is no content.
            List<JijingPart2Gaofenci> gaofenciList = contentList == null || contentList.isEmpty() || contentList.get(0) == null
                    ? null : contentList.get(0).getGaofenci();
            if(gaofenciList != null){
                for(JijingPart2Gaofenci item : gaofenciList){
                    item.setLevalnumber(levelNumber);
                    // Group id is the level followed by the title, e.g. "3" and "Food" give
                    // "3Food".
                    item.setId(item.getLevalnumber() + item.getTitle());

                    List<String> cis = item.getCi();
                    if(cis != null){
                        List<GaofenciCihuiItem> ciList = new ArrayList<>();
                        for(String ci : cis){
                            GaofenciCihuiItem cihuiItem = new GaofenciCihuiItem();
                            // Word id appends the word, e.g. "3Food" plus "apple" gives
                            // "3Foodapple".
                            cihuiItem.setId(item.getLevalnumber() + item.getTitle() + ci);
                            cihuiItem.setName(ci);
                            cihuiItem.setLevalnumber(item.getLevalnumber());
                            cihuiItem.setTitle(item.getTitle());
                            ciList.add(cihuiItem);
                        }
                        // Word rows are saved without first removing this level's older word rows.
                        activity.dbManager.save(ciList);
                    }
                }

                // The group rows for this level are replaced only after all their words have been
                // saved.
                activity.dbManager.deleteAll(JijingPart2Gaofenci.class, "levalnumber", levelNumber);
                activity.dbManager.save(gaofenciList);
            }

        } else {
            AppUtils.showToast("获取失败");
        }
    }

    @Override
    public void onSuccess(Object object) {
        handleContentData((ItemListResponse) object);
    }
}
