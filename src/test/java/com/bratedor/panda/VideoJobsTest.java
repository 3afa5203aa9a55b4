/*
 * Tests of the video tab and the screens it leads to, all run against the local API server. They
 * cover the tab's banners and sections, offline reads from the cache, the see-more lists, the
 * video detail with its login gate and player, and related entries. Helpers restart the app in a
 * fresh process state, tap a view and follow to the screen it starts, and turn the network off and
 * on through the shadowed ConnectivityManager. Texts come from AppHost.visibleTexts, so only
 * VISIBLE views count.
 */
package com.bratedor.panda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratedor.panda.entity.JijingVideoItem;
import com.bratedor.panda.fragment.FragmentCache;
import com.bratedor.panda.ui.H5Activity;
import com.bratedor.panda.ui.JijingPart1ContentActivity;
import com.bratedor.panda.ui.JijingPart2ContentActivity;
import com.bratedor.panda.ui.LoginActivity;
import com.bratedor.panda.ui.MainActivity;
import com.bratedor.panda.ui.VideoActivity;
import com.bratedor.panda.ui.VideoMoreListActivity;
import com.bratedor.panda.ui.VideoMoreTitleListActivity;
import com.bratedor.panda.ui.WelcomeActivity;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.sina.sinavideo.sdk.VDVideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoJobsTest extends AppTestCase {
    /**
     * Section titles as the server sends them; they appear on the tab and as titles of lists and
     * detail screens.
     */
    private static final String JIJING = "机经讲解(2016年5-8月)", WAIJIAO = "考官示范(2016年9-12月)";
    /**
     * Question titles the server returns for the leading items of the sections.
     */
    private static final String PERSON = "Describe a person you admire", PLACE = "Describe a place you visited that impressed you";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Not final, because videoTab replaces it, so screens only ever holds the latest app start.
     */
    private AppHost host = new AppHost();
    /**
     * The network saved by online(false) and put back by online(true).
     */
    private NetworkInfo network;

    /** Starts the app as a phone does (a fresh process) and opens the video tab; returns its view. */
    private View videoTab() {
        // Resets here as well as in AppTestCase, because one test may start the app twice to act
        // as a restart in which files written earlier remain.
        AppHost.resetProcessState();
        host = new AppHost();
        host.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // follow returns the main screen; the tab switch then loads the tab's data, hence the
        // second settle.
        host.follow(1500).findViewById(R.id.lin_tabbottom2).performClick();
        AppHost.settle(1500);
        // The view is taken from the cached tab fragment, because the video tab's layout belongs
        // to that fragment.
        return FragmentCache.getFragment(FragmentCache.TAB_VIDEO).getView();
    }

    private Activity tap(View root, int id) {
        root.findViewById(id).performClick();
        // Follows for 1 s so the started screen's requests finish. If nothing was started, this
        // returns the same last screen.
        return host.follow(1000);
    }

    private Intent nextStarted() {
        // Removes the intent from the queue, so a second call returns the next intent or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Takes the network away, or gives back the one there was. */
    private void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Order matters: online(false) must come before online(true). Two offline calls in a row
        // would save null and lose the network.
        network = on ? network : cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    private static String url(String path) {
        // Example: a host property ending in ":8089" and the path media/video/jijing.mp4 give that
        // host followed by /media/video/jijing.mp4.
        return System.getProperty("panda.api.host") + "/" + path;
    }

    private static int tag(View root, int id) {
        // The id of the resource the drawable was created from, which tells which tag image a row
        // shows.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static ViewPager bannerPager(View tab) {
        ViewGroup banner = tab.findViewById(R.id.infinite_anim_circle);
        // Fails the test if the banner area is hidden; the pager is its first child.
        assertEquals(View.VISIBLE, banner.getVisibility());
        return (ViewPager) banner.getChildAt(0);
    }

    private static List<String> texts(ListView list) {
        // Lets the list lay out its rows before their texts are read.
        AppHost.settle(100);
        return AppHost.visibleTexts(list);
    }

    @Test
    public void videoTabShowsBannersTodayUpdateAndThreeSections() {
        View tab = videoTab();
        ViewPager banners = bannerPager(tab);
        assertEquals(2, banners.getAdapter().getCount());
        // Moves the looper clock 3 s ahead, so the banner pager advances once, from item 0 to 1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, banners.getCurrentItem());

        List<String> texts = AppHost.visibleTexts(tab);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("今日更新", PERSON, "人物")));
        for (String section : new String[]{JIJING, WAIJIAO, "更多思路(2016年5-8月)"}) {
            // Each section is its title, its 更多 link and three items in that order, so the five
            // texts starting at the title are compared.
            int at = texts.indexOf(section);
            assertEquals(Arrays.asList(section, "更多", PERSON, "Hometown", PLACE), texts.subList(at, at + 5));
        }
        // The first item of this section carries the Part 2 tag and the second item the Part 1
        // tag.
        assertEquals(R.drawable.video_tag_part2, tag(tab, R.id.imv_waijiaoshifan_item1_flag));
        assertEquals(R.drawable.video_tag_part1, tag(tab, R.id.imv_waijiaoshifan_item2_flag));
    }

    @Test
    public void offlineTheVideoTabAndEachMoreListComeBackFromTheCache() {
        // The first start is offline with nothing saved yet, so the message shows in place of
        // data.
        online(false);
        List<String> empty = AppHost.visibleTexts(videoTab());
        assertTrue(empty.contains("网络不可用，请检查网络设置"));
        assertFalse(empty.contains(PERSON));

        // The online pass opens the tab and both more lists, so everything the offline pass reads
        // has been loaded once.
        online(true);
        View tab = videoTab();
        List<String> shown = AppHost.visibleTexts(tab);
        List<String> waijiao = texts(tap(tab, R.id.tv_waijiaoshifan_seemore).findViewById(R.id.lv));
        assertEquals(3, waijiao.size());
        List<String> news = texts(tap(tab, R.id.tv_todayupdate_seemore).findViewById(R.id.lv));

        // The third start is offline again; every list must match what the online pass showed,
        // banner count included.
        online(false);
        tab = videoTab();
        assertEquals(shown, AppHost.visibleTexts(tab));
        assertEquals(2, bannerPager(tab).getAdapter().getCount());
        assertEquals(waijiao, texts(tap(tab, R.id.tv_waijiaoshifan_seemore).findViewById(R.id.lv)));
        assertEquals(news, texts(tap(tab, R.id.tv_todayupdate_seemore).findViewById(R.id.lv)));
    }

    @Test
    public void aCachedSectionShorterThanThreeIsLeftOutOffline() {
        List<JijingVideoItem> two = new ArrayList<>();
        for (String id : new String[]{"1", "2"}) {
            JijingVideoItem item = new JijingVideoItem();
            item.setId(id);
            item.setTitle("cached " + id);
            two.add(item);
        }
        // Writes two items straight into the app's database, one fewer than a full section.
        new DataManager<Object>(app, "pangda.db", 1).save(two);
        online(false);
        View tab = videoTab();
        List<String> texts = AppHost.visibleTexts(tab);
        assertTrue(texts.contains(JIJING));
        // A section with fewer than three items keeps its title but shows no items, and no network
        // message appears.
        assertFalse(texts.contains("cached 1"));
        assertFalse(texts.contains("网络不可用，请检查网络设置"));
        tab.findViewById(R.id.lin_jijingxiangjie_item1).performClick(); // 没有这一项：不打开视频页
        // Nothing was started, because the first item's row has no data behind it.
        assertNull(nextStarted());
    }

    @Test
    public void eachOpenedVideoKeepsItsDetailOffline() {
        View tab = videoTab();
        // Opens each of the two videos online first; then the first one is opened again offline.
        tap(tab, R.id.lin_jijingxiangjie_item1);
        tap(tab, R.id.lin_jijingxiangjie_item2);
        online(false);
        VideoActivity first = (VideoActivity) tap(tab, R.id.lin_jijingxiangjie_item1);
        assertTrue(AppHost.visibleTexts(first.getWindow().getDecorView()).contains(PERSON));
    }

    @Test
    public void aBannerTapOpensItsPageAndBackLeavesItOnce() {
        View tab = videoTab();
        // Taken before the banner opens its page, so the check below refers to the screen
        // underneath.
        Activity main = host.current();
        // Child 0 is the page shown first; clicking it opens that banner's link.
        bannerPager(tab).getChildAt(0).performClick();
        H5Activity page = (H5Activity) host.follow(500);
        // The web view is the first child of main_content.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.main_content)).getChildAt(0);
        assertEquals(url("h5/banner1.html"), shadowOf(web).getLastLoadedUrl());
        assertEquals("本季新题速览", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // Down and up together make one full back press, which must finish only the page and not
        // the screen beneath it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void seeMoreListsThatTypeAndAnItemOpensItsVideo() {
        View tab = videoTab();
        VideoMoreTitleListActivity more = (VideoMoreTitleListActivity) tap(tab, R.id.tv_waijiaoshifan_seemore);
        assertEquals(WAIJIAO, ((TextView) more.findViewById(R.id.tv_title)).getText().toString());
        ListView list = more.findViewById(R.id.lv);
        assertEquals(3, texts(list).size());
        assertEquals(PERSON, texts(list).get(0));
        // The left title button reloads the list, which must come back with the same three rows.
        more.findViewById(R.id.imv_title_left).performClick(); // 左上角重新加载这一页
        assertEquals(3, texts(list).size());
        // performItemClick runs the list's item listener for row 0, as a tap would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent video = host.follow(1000).getIntent();
        // Extras handed to the video screen: type key, type title, question number and video url.
        assertEquals(Arrays.asList("waijiao", WAIJIAO, "2101", url("media/video/waijiao.mp4")),
                Arrays.asList(video.getStringExtra("typenumber"), video.getStringExtra("typenumberch"),
                        video.getStringExtra("levalnumber"), video.getStringExtra("url_video")));

        // 今日更新的“更多”：新题的视频是机经讲解
        list = tap(tab, R.id.tv_todayupdate_seemore).findViewById(R.id.lv);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(url("media/video/jijing.mp4"), host.follow(1000).getIntent().getStringExtra("url_video"));
    }

    @Test
    public void videoDetailShowsItsQuestionAndPlaysForALoggedInUserOnly() {
        View tab = videoTab();
        VideoActivity video = (VideoActivity) tap(tab, R.id.lin_jijingxiangjie_item1);
        // Kept so this screen's lifecycle can be paused and resumed later.
        ActivityController<?> screen = host.screens.get(host.screens.size() - 1);
        List<String> texts = AppHost.visibleTexts(video.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(PERSON, JIJING + " - Part2", "查看题目", WAIJIAO)));
        VDVideoView player = video.findViewById(R.id.view_video);

        // With no username in userInfo the play button opens login, and the player stays stopped.
        video.findViewById(R.id.imv_play).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        AppHost.settle(100);
        assertFalse(player.isPlaying());

        // Writing a username into userInfo makes the next play tap get past the login gate.
        SharedPrefsUtil.put(video, "userInfo", "username", "13800000000");
        video.findViewById(R.id.imv_play).performClick();
        AppHost.settle(100);
        assertTrue(player.isPlaying());
        assertEquals(url("media/video/jijing.mp4"), player.getListInfo().getCurrInfo().mPlayUrl);
        assertEquals(View.GONE, video.findViewById(R.id.lin_play).getVisibility());
        // Pausing the screen must stop playback, and resuming must start it again once the looper
        // has run.
        screen.pause();
        assertFalse(player.isPlaying());
        screen.resume();
        AppHost.settle(100);
        assertTrue(player.isPlaying());

        // The question link carries the question number to the Part 2 topic screen.
        video.findViewById(R.id.tv_info_see1question).performClick();
        Intent question = nextStarted();
        assertEquals(JijingPart2ContentActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("2101", question.getStringExtra("levalnumber"));

        // The second related row finishes this screen and starts a video screen of the waijiao
        // type.
        video.findViewById(R.id.rel_about2).performClick();
        assertTrue(video.isFinishing());
        VideoActivity other = (VideoActivity) host.follow(1000);
        assertTrue(AppHost.visibleTexts(other.getWindow().getDecorView()).contains(WAIJIAO + " - Part2"));
        other.findViewById(R.id.imv_play).performClick();
        AppHost.settle(100);
        assertEquals(url("media/video/waijiao.mp4"),
                ((VDVideoView) other.findViewById(R.id.view_video)).getListInfo().getCurrInfo().mPlayUrl);
    }

    @Test
    public void relatedEntriesAreTheOtherTypesAndAPart1QuestionOpensItsTopic() {
        // The types, each paired with the expected visibility of rel_about, rel_about2 and
        // rel_about3, written as 1 or 0.
        String[] types = {"new", "jijing", "waijiao", "silu"};
        // The row for the screen's own type is hidden: jijing hides rel_about (011), waijiao hides
        // rel_about2 (101), silu hides rel_about3 (110), and new shows all three (111).
        String[] shown = {"111", "011", "101", "110"};
        for (int i = 0; i < types.length; i++) {
            Intent intent = new Intent(app, VideoActivity.class).putExtra("typenumber", types[i])
                    .putExtra("levalnumber", "1101").putExtra("part", "1");
            // Each round launches a new screen on the same host; earlier screens stay in screens.
            VideoActivity video = host.launch(VideoActivity.class, intent);
            AppHost.settle(500);
            String visible = "";
            for (int id : new int[]{R.id.rel_about, R.id.rel_about2, R.id.rel_about3}) {
                visible += video.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0";
            }
            // The type is the failure message, so a mismatch names the type that failed.
            assertEquals(types[i], shown[i], visible);
            video.findViewById(R.id.tv_info_see1question).performClick();
            Intent question = nextStarted();
            // With part 1 the question link opens the Part 1 topic screen.
            assertEquals(JijingPart1ContentActivity.class.getName(), question.getComponent().getClassName());
            assertEquals("1101", question.getStringExtra("levalnumber"));
        }
    }

    @Test
    public void aPart2TopicsRelatedVideosPlayInTheirRow() {
        // Started directly with question 2102, without going through the tab.
        host.launch(JijingPart2ContentActivity.class, new Intent().putExtra("levalnumber", "2102").putExtra("title", "Part 2"));
        AppHost.settle(1000);
        VideoMoreListActivity related = (VideoMoreListActivity) tap(host.current().getWindow().getDecorView(), R.id.lin_partcontent1bottom_video);
        ListView list = related.findViewById(R.id.lv);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(texts(list).containsAll(Arrays.asList("机经详解", "考官示范", "考官示范 - part2")));
        // Rows are taken before any play, so the same row views can be checked afterwards.
        View row0 = list.getChildAt(0), row1 = list.getChildAt(1);

        // The play icon in a row is gated by login, just as on the detail screen.
        row1.findViewById(R.id.iv_video_playicon).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        SharedPrefsUtil.put(related, "userInfo", "username", "13800000000");
        row1.findViewById(R.id.iv_video_playicon).performClick();
        AppHost.settle(100);
        VDVideoView player = related.findViewById(R.id.vv1);
        assertTrue(player.isPlaying());
        assertEquals(url("media/video/waijiao.mp4"), player.getListInfo().getCurrInfo().mPlayUrl);
        // The player vv1 ends up inside the row that was played, while row 0 keeps its play icon.
        assertNotNull(((ViewGroup) row1.findViewById(R.id.video_layout)).findViewById(R.id.vv1));
        assertNotNull(row0.findViewById(R.id.iv_video_playicon));
    }
}
