/*
 * List screen whose background load does nothing and reports success. After the load,
 * onLoadSuccess appends 20 UrlIconEntity items named "test0" to "test19" to the list the
 * NameAdapter holds, then tells the adapter to refresh.
 */
package com.bratedor.panda.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bratedor.panda.R;
import com.bratedor.panda.adapter.NameAdapter;
import com.bratedor.panda.entity.UrlIconEntity;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.ArrayList;

public class NewJijingFragment extends BaseMainFragment{

    private ListView listView;
    private NameAdapter adapter;
    /**
     * Shared with the adapter, so adding here and calling notifyDataSetChanged updates the list on
     * screen.
     */
    private ArrayList items = new ArrayList<>();

    protected static BasePandaFragment newInstance(String clazzName) {
        NewJijingFragment fragment = new NewJijingFragment();
        fragment.fragmentName = clazzName;

        Bundle args = new Bundle();
        args.putString("BaseFragment", clazzName);
        fragment.setArguments(args);
        Logger.debug("创建fragment " + clazzName);
        return fragment;
    }

    private void setupAdapter() {
        adapter = new NameAdapter(getActivity(), items, R.layout.layout_newjijing_item);
        listView.setAdapter(adapter);
    }

    @Override
    public View createView() {
        final View view = AppUtils.inflateLayout(R.layout.activity_newjijing_fragment);
        listView=(ListView) view.findViewById(R.id.lv);
        setupAdapter();
        return view;
    }

    @Override
    public void onLoadSuccess(){
        Logger.debug("onLoadSuccess");
        // The list is never cleared, so a second load after a staging reset leaves 40 rows.
        for (int i = 0; i < 20; i++) {
            UrlIconEntity icon = new UrlIconEntity();
            icon.setName("test" + i);
            items.add(icon);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean loadInBackground() {
        return true;
    }
}
