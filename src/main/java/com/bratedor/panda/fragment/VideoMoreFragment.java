/*
 * Lists video titles for one type and one part. The type and type name come from the hosting
 * activity's intent extras, and the part comes from fragmentName. loadInBackground reads cached
 * TitleMoreItem rows that match both values and passes them to VideoMoreListApplier on the UI
 * thread. onLoadSuccess then fetches the list from the server through VideoMoreDataCallback when
 * online, or shows the network error state when offline and the list is empty.
 */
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
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoMoreFragment extends BaseMainFragment {
    private ListView listView;
    private Intent intent;
    private static String className;

    ProblemAdapter adapter;

    ArrayList<TitleMoreItem> videoList = new ArrayList<TitleMoreItem>();

    /**
     * Created in initData; loadInBackground uses it without a null check, so createView must run
     * before any load.
     */
    DataManager<TitleMoreResponse> database = null;

    String type = "";
    String typeName = "";

    protected static BasePandaFragment newInstance(String clazzName) {
        VideoMoreFragment fragment = new VideoMoreFragment();
        fragment.fragmentName = clazzName;

        Bundle args = new Bundle();
        args.putString("BaseFragment", clazzName);
        fragment.setArguments(args);
        Logger.debug("创建fragment " + clazzName);
        return fragment;
    }

    /**
     * Missing extras are turned into "", so type is never null when it is later passed to
     * String.replace, which would throw on a null replacement.
     */
    private void initData() {
        intent = getActivity().getIntent();
        type=intent.getStringExtra("typenumber");
        typeName=intent.getStringExtra("typenumberch");
        if (StringUtil.isEmpty(type))
            type = "";
        if (StringUtil.isEmpty(typeName))
            typeName = "";

        database = new DataManager<TitleMoreResponse>(getActivity(),
                "pangda.db", 1);

        adapter = new ProblemAdapter(getActivity(), videoList, R.layout.layout_newjijing_item);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new VideoMoreItemClickListener(this));
    }

    private void requestVideos() {
        Object uids = SharedPrefsUtil.get(getActivity(),
                "userInfo", "username", "");
        String uid = uids.toString().trim();

        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");
        // The part is worked out once and handed to the callback along with the request, so the
        // response is handled for the same part the URL asked for.
        String part = getPartType();
        String url = AppConstants.URL_VIDEO_MORE;

        url = url.replace("typenumber", type);
        url = url.replace("partnumber", part);
        url = url.replace("phonenumber", uid);
        url = url.replace("versionnumber", AndroidUtil.getVersionName(getActivity()));
        url = url.replace("imienumber", DeviceUtil.getDeviceId(getActivity()));
        database.request(url, params, TitleMoreResponse.class, new VideoMoreDataCallback(this, database, part));
    }

    /**
     * A null or empty fragmentName gives "1", VIDEO_MORE_PART1_KEY gives "1", and any other name,
     * for example a part 2 key, gives "2".
     */
    private String getPartType() {
        String part;
        if (StringUtil.isEmpty(fragmentName)) {
            part = "1";
        } else {
            if (fragmentName.equals(FragmentCache.VIDEO_MORE_PART1_KEY))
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
        if (NetworkUtil.isConnected(getActivity())) {
            requestVideos();
        } else if (videoList.size() == 0) {
            setLoadState(STATE_NET_ERROR);
        }
    }

    @Override
    public boolean loadInBackground() {
        // Filters the cached rows on the "part" and "type" columns, using the same values as the
        // network request.
        List moreItems = database.query(TitleMoreItem.class, "part", getPartType(), "type", type);
        AppUtils.runOnUiThread(new VideoMoreListApplier(this, moreItems));

        // Null or empty results give false, so LoadDataTask does not set state 6, but
        // onLoadSuccess still runs and may fetch from the network.
        return moreItems != null && moreItems.size() > 0;
    }
}
