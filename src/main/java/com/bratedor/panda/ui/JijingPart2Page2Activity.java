/*
 * Lists the Part 2 pages of one level. Cached rows for the level are shown right away, then
 * loadList requests the current list from the server. itemList is the list the adapter displays,
 * and taps on rows go to JijingPart2ItemClickListener.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.adapter.QuestionImageAdapter;
import com.bratedor.panda.entity.JijingPart2PageListResponse;
import com.bratedor.panda.entity.JijingPart2Page;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class JijingPart2Page2Activity extends PandaBaseGeneralActivity {

    private ListView listView;
    private ImageView backButton;
    private TextView titleText, rightTitleText;
    private View titleLine;
    private Intent intent;
    /**
     * Shared with the adapter; it is refilled in place rather than replaced, so the adapter keeps
     * showing this same list.
     */
    List<JijingPart2Page> itemList= new ArrayList<>();
    QuestionImageAdapter adapter;
    private String levelNumber = "";
    DataManager<JijingPart2PageListResponse> dbManager;


    /**
     * Fills the same placeholders as the content request (level, stored username, app version,
     * device id) in URL_CONTENT_PART. Part2ListCallback gets the activity, the DataManager and the
     * level.
     */
    private void loadList(String levalNumber) {
        String userMobile = SharedPrefsUtil.get(this, "userInfo", "username", "").toString().trim();
        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");
        String urlString = AppConstants.URL_CONTENT_PART;
        String urlFinal = urlString.replace("levalnumber", levalNumber)
                .replace("phonenumber", userMobile)
                .replace("versionnumber", AndroidUtil.getVersionName(this))
                .replace("imienumber", DeviceUtil.getDeviceId(this));
        dbManager.request(urlFinal, params, JijingPart2PageListResponse.class, new Part2ListCallback(this, dbManager,levalNumber));
    }

    @Override
    public void initViews() {
        listView = (ListView) this.findViewById(R.id.lv);
        this.initTitleViews();
        // Must exist before initData, which queries it and passes it to loadList.
        dbManager = new DataManager<>(this, "pangda.db", 1);
    }

    private void initTitleViews() {
        titleText = (TextView) this.findViewById(R.id.tv_title);
        backButton = (ImageView) this.findViewById(R.id.imv_title_left);
        rightTitleText = (TextView) this.findViewById(R.id.tv_title_right);
        titleLine = this.findViewById(R.id.view_titleline);
        rightTitleText.setVisibility(View.GONE);
        backButton.setOnClickListener(new JijingPart2BackClickListener(this));
    }

    @Override
    public void initLayout() {
        this.setContentView(R.layout.activity_jijingpage2);
    }

    @Override
    public void initData() {

        intent = getIntent();
        levelNumber = intent.getStringExtra("levalnumber");
        String title = intent.getStringExtra("title");
        this.titleText.setText(title);
        adapter = new QuestionImageAdapter(this, itemList, R.layout.layout_newjijing_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new JijingPart2ItemClickListener(this));

        // An empty or null cache leaves the list empty until the server replies.
        List fromDb = dbManager.query(JijingPart2Page.class, "levalnumber", levelNumber);
        if(fromDb!=null&&fromDb.size() > 0 ){
            itemList.clear();
            itemList.addAll(fromDb);
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
        // Always requested, even when the cache already supplied rows.
        loadList(levelNumber);
    }
}
