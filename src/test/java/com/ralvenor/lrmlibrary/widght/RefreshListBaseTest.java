/*
 * Builds a three-row list inside a SwipeRefreshLayout in a Robolectric activity. It hands both to
 * an anonymous RefreshListBase whose three callbacks append their names to calls. The test then
 * drives a pull while online, a pull with no active network, and a list coming to rest. It checks
 * that the callbacks ran in exactly that order and that the layout stayed enabled.
 */
package com.ralvenor.lrmlibrary.widght;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshListBaseTest {
    /**
     * Log of callbacks in the order they ran. It starts empty for each test, because JUnit makes a
     * new instance per test method.
     */
    private String calls = "";

    @Test
    public void pullingRefreshesAndScrollingToTheEndLoadsMore() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> items = Arrays.asList("a", "b", "c");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items);
        vdoCustomListView list = new vdoCustomListView(activity);
        list.setAdapter(adapter);
        SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(activity);
        refreshLayout.addView(list);
        activity.setContentView(refreshLayout);
        new RefreshListBase(activity, list, refreshLayout, items, adapter) {
            public void onNoNetwork() { calls += "offline "; }
            public void onRefreshData() { calls += "refresh "; }
            public void onLoadMore() { calls += "more "; }
        }.setListeners();
        // Runs the main-thread tasks posted during setup, so they are done before the layout's
        // listener is read below.
        ShadowLooper.idleMainLooper();

        // the pull: the layout's refresh listener, online and then offline
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout);
        pull.onRefresh();
        // With the shadow's active network cleared, the second pull finds no connection, so the
        // log gets "offline " where the first pull wrote "refresh ".
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pull.onRefresh();
        // the list came to rest showing its last row
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);

        assertEquals("refresh offline more ", calls);
        assertTrue(refreshLayout.isEnabled());
    }
}
