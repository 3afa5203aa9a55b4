package com.bratedor.panda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.adapter.ProblemAdapter;
import com.bratedor.panda.entity.TitleMoreItem;
import com.bratedor.panda.entity.TitleMoreResponse;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.data.NetworkChecker;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.DeviceUtils;
import com.ralvenor.lrmlibrary.util.PrefUtils;
import com.ralvenor.lrmlibrary.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoMoreFragment extends BaseMainFragment {
    private ListView listView;
    private Intent intent;
    private static String className;

    ProblemAdapter adapter;

    ArrayList<TitleMoreItem> items = new ArrayList<TitleMoreItem>();

    DataManager<TitleMoreResponse> database = null;

    String typeNumber = "";
    String typeNumberCh = "";

    protected static BasePandaFragment newInstance(String clazzName) {
        VideoMoreFragment fragment = new VideoMoreFragment();
        fragment.fragmentName = clazzName;

        Bundle args = new Bundle();
        args.putString("BaseFragment", clazzName);
        fragment.setArguments(args);
        Logger.debug("创建fragment " + clazzName);
        return fragment;
    }

    private void initData() {
        intent = getActivity().getIntent();
        typeNumber=intent.getStringExtra("typenumber");
        typeNumberCh=intent.getStringExtra("typenumberch");
        if (StringUtils.isEmpty(typeNumber))
            typeNumber = "";
        if (StringUtils.isEmpty(typeNumberCh))
            typeNumberCh = "";

        database = new DataManager<TitleMoreResponse>(getActivity(),
                "pangda.db", 1);

        adapter = new ProblemAdapter(getActivity(), items, R.layout.layout_newjijing_item);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new VideoMoreItemClickListener(this));
    }

    private void requestVideos() {
        Object uids = PrefUtils.get(getActivity(),
                "userInfo", "username", "");
        String uid = uids.toString().trim();

        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");
        String part = getPartType();
        String url = "http://203.0.113.10/api.php?appid=1&m=api&c=Video&a=moreVideo&part=partnumber&type=typenumber&mobile=phonenumber&version=versionnumber&devtype=android&uuid=imienumber";

        url = url.replace("typenumber", typeNumber);
        url = url.replace("partnumber", part);
        url = url.replace("phonenumber", uid);
        url = url.replace("versionnumber", AndroidUtil.getVersionName(getActivity()));
        url = url.replace("imienumber", DeviceUtils.getDeviceId(getActivity()));
        database.request(url, params, TitleMoreResponse.class, new VideoMoreDataCallback(this, database, part));
    }

    private String getPartType() {
        String part;
        if (StringUtils.isEmpty(fragmentName)) {
            part = "1";
        } else {
            if (fragmentName.equals("videomore_part1"))
                part = "1";
            else
                part = "2";
        }
        return part;
    }

    @Override
    public View createView() {
        final View view = AppUtils.inflateLayout(R.layout.activity_newjijing_fragment);
        listView=(ListView) view.findViewById(R.id.lv);
        initData();
        return view;
    }

    @Override
    public void onLoadSuccess() {
        Logger.debug("onLoadSuccess");
        if (NetworkChecker.isConnected(getActivity())) {
            requestVideos();
        } else if (items.size() == 0) {
            setState(5);
        }
    }

    @Override
    public boolean loadInBackground() {
        List moreItems = database.query(TitleMoreItem.class, "part", getPartType(), "type", typeNumber);
        AppUtils.runOnUiThread(new VideoMoreListUpdater(this, moreItems));

        return moreItems != null && moreItems.size() > 0;
    }
}
