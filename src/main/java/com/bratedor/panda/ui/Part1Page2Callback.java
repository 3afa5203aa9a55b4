/*
 * Takes a successful Page2Response and shows the returned topic list for one level, then caches
 * it. The activity's categoryList, its adapter and its dbHelper are updated in that order. A null
 * list leaves both screen and cache unchanged, and a non-"0" ecode only shows a failure toast.
 */
package com.bratedor.panda.ui;

import com.bratedor.panda.entity.JijingPart1Page2Item;
import com.bratedor.panda.entity.Page2Response;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.data.DataManager;

import java.util.List;

class Part1Page2Callback extends DefaultCallback {

    final JijingPart1Page2Activity activity;
    /**
     * The level these topics belong to. Each item is tagged with it, and it selects which cached
     * rows are removed before saving.
     */
    final String levelNumber;

    Part1Page2Callback(JijingPart1Page2Activity activity, DataManager callback, String levelNumber) {
        super(callback);
        this.activity = activity;
        this.levelNumber = levelNumber;
    }

    public void handleTopicList(Page2Response response) {
        // Any code other than "0" leaves categoryList and the database as they were.
        if (response.getEcode().equals("0")) {

            List<JijingPart1Page2Item> categoryLists = response.getEdata();
            if (categoryLists != null) {
                // Replaces the list, tags each item with the level, refreshes the adapter if
                // present, then rewrites this level's rows.
                activity.categoryList.clear();
                activity.categoryList.addAll(categoryLists);

                for (JijingPart1Page2Item item : activity.categoryList){
                    item.setLevalnumber(levelNumber);
                }

                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }

                // The deletion is limited to rows tagged with this level, so cached topics of
                // other levels survive the rewrite.
                activity.dbHelper.deleteAll(JijingPart1Page2Item.class, "levalnumber", levelNumber);
                activity.dbHelper.save(activity.categoryList);
            }

        } else {
            AppUtils.showToast("获取失败");
        }
    }

    @Override
    public void onSuccess(Object object) {
        handleTopicList((Page2Response) object);
    }
}
