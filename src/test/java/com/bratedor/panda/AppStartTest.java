/*
 * Start-up tests of the app. Each test launches the welcome screen in the fresh process state that
 * AppTestCase sets up and follows the chain to the main screen. The tests then check the
 * catalogue, the bottom tabs, leaving with back, and what a tapped push notification opens.
 */
package com.bratedor.panda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bratedor.panda.ui.MainActivity;
import com.bratedor.panda.ui.ShowActivity;
import com.bratedor.panda.ui.WelcomeActivity;
import com.ralvenor.lrmlibrary.util.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

public class AppStartTest extends AppTestCase {
    private final AppHost host = new AppHost();

    /**
     * The chain is Welcome, Show, then Main; the cast fails if it ends on any other screen.
     */
    private MainActivity startApp() {
        host.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        return (MainActivity) host.follow(1500);
    }

    @Test
    public void startShowsTheServersCatalogueOnTheMainScreen() {
        MainActivity main = startApp();
        // Index 1 is the second screen launched, and it must already be finishing by the time the
        // main screen shows.
        assertTrue(host.screens.get(1).get() instanceof ShowActivity);
        assertTrue(host.screens.get(1).get().isFinishing());
        // Page 0 of the pager holds the catalogue served by the local server; containsAll ignores
        // order and any extra texts.
        assertTrue(AppHost.visibleTexts(main.viewPager.getChildAt(0))
                .containsAll(java.util.Arrays.asList("Part 1", "Part 1 - 个人信息", "Part 2&3", "Part 2 - 人物")));
    }

    @Test
    public void tabsSwitchByTapAndBySwipe() {
        MainActivity main = startApp();
        TextView videoTab = main.findViewById(R.id.tv_tabbottom2);
        TextView mineTab = main.findViewById(R.id.tv_tabbottom3);
        int pressed = AppUtils.getColor(R.color.main_bottom_txtcolor_pressed);

        // A tap switches the page at once, so no settle is needed before the checks.
        main.findViewById(R.id.lin_tabbottom2).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(pressed, videoTab.getCurrentTextColor());

        ViewPager pager = main.viewPager;
        // A smooth scroll only completes while the looper runs, hence the 200 ms settle before the
        // colors are read.
        pager.setCurrentItem(2, true);
        AppHost.settle(200);
        assertEquals(pressed, mineTab.getCurrentTextColor());
        assertEquals(AppUtils.getColor(R.color.main_bottom_txtcolor_normal), videoTab.getCurrentTextColor());
        // The tab icon is compared by the resource it was created from, because drawables have no
        // plain equality.
        assertEquals(R.drawable.main_bottom_mine_pressed,
                shadowOf(((android.widget.ImageView) main.findViewById(R.id.imv_tabbottom3)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = startApp();
        // The first press must leave the main screen running. The settle after the second press
        // gives any delayed work time to finish.
        main.onBackPressed();
        AppHost.settle(100);
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        AppHost.settle(1500);
        // Every launched screen, Welcome and Show included, must be finishing.
        for (int i = 0; i < host.screens.size(); i++) {
            assertTrue(host.screens.get(i).get().isFinishing());
        }
    }

    private Intent openedNotification(String extra) {
        // Builds the broadcast that a tapped JPush notification delivers: the app's package and
        // category, a notification id and the extra payload.
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.addCategory("com.bratedor.panda");
        intent.setPackage("com.bratedor.panda");
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        return intent;
    }

    @Test
    public void anOpenedNotificationOpensItsUrlOrTheApp() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A payload with a url opens that url with ACTION_VIEW.
        app.sendBroadcast(openedNotification("{\"url\":\"http://127.0.0.1/h5/banner1.html\"}"));
        AppHost.settle(100);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/h5/banner1.html", opened.getDataString());

        // A payload without a url starts the launch screen instead.
        app.sendBroadcast(openedNotification("{\"title\":\"本季新题\"}"));
        AppHost.settle(100);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the app already running (its launch screen alive): nothing more is opened
        Activity welcome = host.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // Clears the intents queued while launching Welcome, so the null check below sees only
        // what the broadcast starts.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(openedNotification(""));
        AppHost.settle(100);
        assertNull(shadowOf(app).getNextStartedActivity());
        welcome.finish();
    }
}
