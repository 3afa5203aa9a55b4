/*
 * Drives the demo screens under Robolectric against a local ApiServer, restarted for each test,
 * whose address is written into MainActivity.host before the activity is built. Tests click rows
 * of the button list, the image list, the side menu and the screens those open. They judge the
 * outcome by views, started intents and log lines under the tag vdolibrary. Background work is
 * awaited by pumping the main looper through LocalServer.await, and the Media provider answers
 * media-store calls with a fixed content URI for the camera test.
 */
package com.ralvenor.lrmlibrary.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvenor.lrmlibrary.LocalServer;
import com.ralvenor.lrmlibrary.ViewIds;
import com.ralvenor.lrmlibrary.widght.vdoCustomListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import server.ApiServer;

/** The library's demo screens, each job through the buttons and lists a user touches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h1000dp")
public class DemoTest {
    private MainActivity activity;

    /** Android's media store, which turns a camera's file output into a content address (targetSdk under 30). */
    public static class Media extends ContentProvider {
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // Every method gets the same answer, a content URI under EXTRA_STREAM; the other
            // operations return null or 0.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/1"));
            return out;
        }
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void start() throws Exception {
        // ApiServer.start returns the port it listens on; host must be set before the activity is
        // built so requests made while it starts reach this server.
        MainActivity.host = "http://127.0.0.1:" + ApiServer.start(0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work the activity posted while starting up.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        ApiServer.stop();
    }

    private View row(int position) {
        ListView list = activity.buttonListView;
        // getChildAt counts only visible children, so the adapter position is shifted by the first
        // visible one; a row scrolled out of view gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Clicks the button of a row of the button list and returns the screen it opened, if any. */
    private Intent clickRow(int position) {
        row(position).findViewById(ViewIds.test_button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("vdolibrary").stream().anyMatch(item -> item.msg.contains(text));
    }

    private static Uri png(File file, int width) throws Exception {
        // Creates missing folders first, then writes a width by 10 PNG so a test can recognise the
        // image by its width.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, 10, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    private static int imageWidth(ImageView view) {
        // 0 for a missing or non-bitmap drawable, so awaiting a width never throws before the
        // image arrives.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }

    @Test
    public void imageListShowsItsImagesRefreshesAndLoadsMore() throws Exception {
        vdoCustomListView list = (vdoCustomListView) activity.findViewById(ViewIds.listview);
        ImageView image = (ImageView) list.getChildAt(0).findViewById(ViewIds.imageView1);
        LocalServer.await(() -> imageWidth(image) == 120); // the server's item.png

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(ViewIds.swiperefreshview);
        refresh.setRefreshing(true);
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // private listener is read by reflection and called as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        LocalServer.await(() -> !refresh.isRefreshing());

        // Moving to row 10, laying out, then reporting an idle scroll state lets the list decide
        // to load its next page.
        list.setSelection(10);
        ShadowLooper.idleMainLooper();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        LocalServer.await(() -> list.getAdapter().getCount() == 21); // 20 items and the footer
    }

    @Test
    public void aRowShowsItsDownloadProgressAndTheFileIsUploaded() throws Exception {
        clickRow(0);
        ProgressBar progress = (ProgressBar) row(0).findViewById(ViewIds.test_progressbar);
        // Progress reaching 100 marks the download end; the saved file must then have the same
        // length as the server's source file.
        LocalServer.await(() -> progress.getProgress() == 100);
        assertEquals(new File("stubs/server/www/media/audio/p1q.mp3").length(), new File(MainActivity.DOWNLOAD_FILE).length());

        clickRow(2);
        LocalServer.await(() -> logged("isUploading=false")); // the server's answer is read
        // Total equal to current with isUploading true means the whole upload was reported.
        assertTrue(logged("onLoading total=2961,current=2961,isUploading=true"));
        // One more simulated second gives any late failure callback time to log.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(logged("onFailure flag")); // UploadProgressCallback's, for a failed request or answer
    }

    @Test
    public void audioIsDownloadedAndPlayed() throws Exception {
        // Media info for the file path lets the shadow player prepare the downloaded audio.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MainActivity.AUDIO_FILE), new ShadowMediaPlayer.MediaInfo(1000, 0));
        clickRow(1);
        LocalServer.await(() -> activity.mediaPlayer != null && activity.mediaPlayer.isPlaying());
        assertTrue(new File(MainActivity.AUDIO_FILE).exists());
    }

    @Test
    public void theDelayedTaskAndTheObserverLogWhatTheyGet() throws Exception {
        clickRow(3);
        // Checked straight after the click, so the observer's message must be logged
        // synchronously.
        assertTrue(logged("测试观察者模式：收到消息观察者"));

        ((EditText) activity.findViewById(ViewIds.editText1)).setText("hello");
        activity.findViewById(ViewIds.btn_login).performClick();
        // The task's message equal to a marks its end; params0=hello then shows the typed text was
        // passed as its first parameter.
        LocalServer.await(() -> ShadowLog.getLogsForTag("vdolibrary").stream().anyMatch(item -> item.msg.equals("a")));
        assertTrue(logged("params0=hello"));
    }

    @Test
    public void theKeyboardOpeningHidesTheTextAboveTheButton() {
        View status = activity.findViewById(ViewIds.login_soft_status_view);
        View text = activity.findViewById(ViewIds.tv_logo);
        // Lowering the bottom by 300 px shrinks the view as an opening keyboard would; the text
        // must be gone after 150 ms of main-looper time.
        status.layout(0, 0, status.getWidth(), status.getHeight() - 300);
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, text.getVisibility());
    }

    @Test
    public void theMenuOpensTheSourceAndTheStorePagesOnly() {
        ListView menu = (ListView) activity.findViewById(ViewIds.navdrawer);
        // Position 0 starts nothing; positions 4 and 6 open web pages, the latter with
        // ACTION_VIEW.
        menu.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        menu.performItemClick(null, 4, 4);
        assertEquals("https://github.com/sample-dev/LDrawer", shadowOf(activity).getNextStartedActivity().getDataString());
        menu.performItemClick(null, 6, 6);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.bratedor.panda", store.getDataString());
    }

    @Test
    public void theTabButtonOpensPagesThatTheTabsSwitch() {
        activity.findViewById(ViewIds.button1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent the button started is used to build the tab screen here, since Robolectric
        // does not launch it.
        TestTabFragmentActivity tabs = Robolectric.buildActivity(TestTabFragmentActivity.class, intent).setup().get();
        // The tab strip is the first child of the tabs view; child 2 is the third tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.findViewById(ViewIds.tabs)).getChildAt(0);
        assertEquals("标签三", ((TextView) strip.getChildAt(2)).getText().toString());
        strip.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = (ViewPager) tabs.findViewById(ViewIds.view_pager);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void theBigPictureScreenShowsTheTakenPhoto() throws Exception {
        // Registering Media under the media store's authority gives the screen's media-store calls
        // an answer.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        TestBigPicShowActivity screen = Robolectric.buildActivity(TestBigPicShowActivity.class, clickRow(4)).setup().get();
        screen.findViewById(ViewIds.btn_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertTrue(camera.intent.hasExtra(MediaStore.EXTRA_OUTPUT));
        // The test writes a 40-pixel-wide PNG where the camera was told to save.
        png(new File(screen.imagePath.getPath()), 40); // what the camera writes
        // The result carries no data, so the screen must read the photo from its own imagePath.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(40, imageWidth(screen.imageView));
    }

    @Test
    public void theOlderBigPictureScreenAsksForTheSourceAndShowsThePickedImage() throws Exception {
        TestBigPicShowActivityDeprecated screen = Robolectric.buildActivity(TestBigPicShowActivityDeprecated.class, clickRow(5)).setup().get();
        screen.findViewById(ViewIds.btn_photo).performClick();
        // The source choice is asked in a dialog held by dialogHolder; dialog_tv2 is the entry
        // checked and clicked.
        TextView gallery = (TextView) screen.dialogHolder.getView().findViewById(ViewIds.dialog_tv2);
        assertEquals("图库", gallery.getText().toString());
        gallery.performClick();
        // Choosing an entry closes the dialog before the picker starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = png(new File(screen.getCacheDir(), "picked.png"), 30);
        // Here the image comes back as the result's data URI, unlike the camera path.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(30, imageWidth(screen.imageView));
    }
}
