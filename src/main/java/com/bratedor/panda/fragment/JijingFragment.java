/*
 * Shows an exam catalogue as an expandable list with two groups, "Part 1" and "Part 2&3".
 * createView inflates the layout, sets up the title bar and calls setupList, which opens the local
 * database and binds the adapter to the groups and childLists lists. loadInBackground runs on the
 * task thread and fills childLists from cached Part 1 and Part 2 rows. onLoadSuccess then asks the
 * server for the catalogue through JijingDataCallback if the device is online. Group taps are
 * consumed, so expanding is left to JijingExpandAllRunnable.
 */
package com.bratedor.panda.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.adapter.HoverExpandableAdapter;
import com.bratedor.panda.entity.JijingCatalogueResponse;
import com.bratedor.panda.entity.JijingPart1Item;
import com.bratedor.panda.entity.JijingPart2Item;
import com.bratedor.panda.entity.PartItem;
import com.bratedor.panda.entity.CatalogueItem;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class JijingFragment extends BaseMainFragment implements ExpandableListView.OnGroupClickListener{
    private TextView titleText;
    private ImageView titleLeftIcon;
    private TextView titleRightText;

    private static String className;
    /**
     * Group titles; position i here must match position i in childLists.
     */
    private String[] partNames = {"Part 1","Part 2&3"};

    private String[][] partChildNames = {{"test(Part 1 - 个人信息", "test(Part 1 - 兴趣爱好", "test(Part 1 - 生活休闲"},
            {"test(Part 2 - 人物", "test(Part 2 - 地点", "test(Part 2 - 事件", "test(Part 2 - 物品", "test(Part 2 - test"}};
    private ArrayList<PartItem> groups = new ArrayList<PartItem>();
    /**
     * The adapter holds this same list, and loadInBackground changes it from the task thread.
     */
    ArrayList<List<CatalogueItem>> childLists = new ArrayList<List<CatalogueItem>>();

    HoverExpandableAdapter adapter;
    ExpandableListView expandableListView;

    /**
     * Stays null until setupList runs, which is why loadInBackground checks it.
     */
    DataManager<JijingCatalogueResponse> database=null;
    boolean hasData=false;
    private void initViews(View view) {
        className = getClass().getSimpleName();
        Logger.info("panda", "TAG=" + className);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        titleLeftIcon = (ImageView) view.findViewById(R.id.imv_title_left);
        titleRightText = (TextView) view.findViewById(R.id.tv_title_right);
        titleText.setText("机经");
        titleLeftIcon.setVisibility(View.GONE);
        titleRightText.setVisibility(View.GONE);
        titleRightText.setText("只看新题");
        titleRightText.setOnClickListener(new JijingOpenListener(this));
    }

    /**
     * The name is kept both in fragmentName and in the arguments under the key "BaseFragment".
     */
    protected static BasePandaFragment newInstance(String clazzName) {
        JijingFragment fragment = new JijingFragment();
        fragment.fragmentName = clazzName;

        Bundle args = new Bundle();
        args.putString("BaseFragment", clazzName);
        fragment.setArguments(args);
        Logger.debug("创建fragment " + clazzName);
        return fragment;
    }

    /**
     * Builds the request URL by replacing placeholder words in the URL template with the stored
     * username, the app version name and the device id, then sends the request through the
     * database manager.
     */
    private void requestCategories() {
        Object uids = SharedPrefsUtil.get(getActivity(),
                "userInfo", "username", "");
        // A missing username gives "", so the URL then carries an empty user segment.
        String uid = uids.toString().trim();

        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");
        String url = AppConstants.URL_CATEGORY_LIST;

        // String.replace changes every occurrence, so a template with "phonenumber" and a stored
        // username "u1" ends up with "u1" in each place.
        url = url.replace("phonenumber", uid);
        url = url.replace("versionnumber", AndroidUtil.getVersionName(getActivity()));
        url = url.replace("imienumber", DeviceUtil.getDeviceId(getActivity()));

        database.request(url, params, JijingCatalogueResponse.class, new JijingDataCallback(this, database));
    }

    @Override
    public View createView() {
        Logger.debug("onSuccessfulView");
        final View view = AppUtils.inflateLayout(R.layout.layout_fragment_jijing);
        expandableListView = (ExpandableListView) view.findViewById(R.id.lv_expandable);
        initViews(view);
        setupList();
        return view;
    }

    @Override
    public void onLoadSuccess(){
        Logger.debug("onLoadSuccess");

        // When offline, cached children stay on screen; the error state is shown only when nothing
        // was cached.
        if (NetworkUtil.isConnected(getActivity())) {
            requestCategories();
        } else if (childLists.size() == 0) {
            setLoadState(STATE_NET_ERROR);
        }
    }

    @Override
    public boolean loadInBackground() {
        // Clearing first keeps a repeated load from adding the groups twice.
        childLists.clear();
        if (database != null) {
            List part1s = database.query(JijingPart1Item.class);
            if (part1s != null && part1s.size() > 0) {
                childLists.clear();
                childLists.add(part1s);
            }
            List part2s = database.query(JijingPart2Item.class);
            if (part2s != null && part2s.size() > 0) {
                // part2 属于第二组，没有part1时第一组留空
                if (childLists.size() == 0) {
                    childLists.add(new ArrayList<CatalogueItem>());
                }
                // Part 2 rows always go to index 1. With only Part 2 rows the result is [empty,
                // part2s]; with only Part 1 rows it is [part1s]; with neither the list stays empty
                // and the method returns false.
                childLists.add(part2s);
            }
        }

        boolean loaded = false;
        if (childLists.size() > 0) {
            hasData = true;
            // This method runs off the UI thread, so the list view is changed only through a
            // runnable posted to the UI thread.
            AppUtils.runOnUiThread(new JijingExpandAllRunnable(this));
            loaded = true;
        }
        return loaded;
    }

    /**
     * Must run before loadInBackground, because it creates the database manager that the query
     * uses.
     */
    public void setupList(){
        expandableListView.setGroupIndicator(null);
        database = new DataManager<JijingCatalogueResponse>(getActivity(),
                "pangda.db", 1);
        // Clearing both lists before refilling keeps a second call from doubling the groups.
        groups.clear();
        childLists.clear();
        for (int i=0;i<partNames.length;i++){
            PartItem groupInfo = new PartItem();
            groupInfo.setEname(partNames[i]);
            groups.add(groupInfo);
        }

        // The adapter keeps references to groups and childLists rather than copies of their
        // contents, so later changes to these lists are what it shows.
        adapter = new HoverExpandableAdapter(getActivity(), groups, childLists);
        expandableListView.setAdapter(adapter);

        expandableListView.setOnGroupExpandListener(new JijingGroupExpandListener(this));
        expandableListView.setOnGroupCollapseListener(new JijingGroupCollapseListener(this));

        //ChildView的点击事件
        expandableListView.setOnChildClickListener(new JijingChildClickListener(this));
        //GroupView的的点击事件
        expandableListView.setOnGroupClickListener(this);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                long id) {
        // Returning true consumes the tap, so the list does not expand or collapse the group.
        Logger.info("panda", "click groupPos="+groupPosition+",id="+id);
        //消费点击事件，分组不会因点击而展开或收起
        return true;
    }

}
