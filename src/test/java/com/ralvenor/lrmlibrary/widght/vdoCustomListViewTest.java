/*
 * Tests the list's footer on its own, with auto load off. A footer click calls onLoadMore once and
 * turns the text to the loading label. A second click during that load is dropped. After
 * resetFooter the text changes again and one more click loads.
 */
package com.ralvenor.lrmlibrary.widght;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.ralvenor.lrmlibrary.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class vdoCustomListViewTest {

    /**
     * Counts onLoadMore calls. Each test instance starts at 0.
     */
    private int loads;

    @Test
    public void footerClickLoadsOnceUntilTheFooterIsReset() {
        vdoCustomListView list = new vdoCustomListView(RuntimeEnvironment.getApplication());
        list.setAutoLoadMore(false);
        list.setOnLoadListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads++;
            }

            @Override
            public void onScrolled(int firstVisibleItem) {
            }
        });
        TextView footerText = (TextView) list.getFootView().findViewById(ViewIds.load_more);
        assertEquals("加载更多", footerText.getText().toString());

        list.getFootView().performClick();
        // This click comes while the first load is still pending, and the expected count of 1
        // shows that it is ignored.
        list.getFootView().performClick();
        assertEquals(1, loads);
        assertEquals("正在加载…", footerText.getText().toString());

        list.resetFooter();
        assertEquals("点击加载更多", footerText.getText().toString());
        list.getFootView().performClick();
        assertEquals(2, loads);
    }
}
