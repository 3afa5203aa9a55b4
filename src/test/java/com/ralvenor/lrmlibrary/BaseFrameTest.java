/*
 * Exercises the library's base application, activities and utilities under Robolectric through
 * small subclasses declared here. App names the crash-log folder and the restart screen, and it
 * records when resources are released. Screen appends each lifecycle hook's name to one string so
 * the call order can be read back. Main builds its own ViewPager and supplies two Page fragments.
 * Tests check started intents, transition animations, finishing, preferences, input trimming and
 * crash output, and tearDown clears the process-wide default exception handler that the crash
 * tests call.
 */
package com.ralvenor.lrmlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvenor.lrmlibrary.fragment.BaseFragment;
import com.ralvenor.lrmlibrary.fragmentactivity.BaseDoubleClickExitFragmentActivity;
import com.ralvenor.lrmlibrary.transition.ActivityTransitions;
import com.ralvenor.lrmlibrary.util.CrashHandler;
import com.ralvenor.lrmlibrary.util.InputLimiter;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

/**
 * Every test runs with App as the application, which is why BaseApplication.getInstance() can be
 * cast to App.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseFrameTest.App.class)
public class BaseFrameTest {

    public static class App extends BaseApplication {
        boolean released;

        @Override
        public String getCrashLogDir() {
            // A File joined to a string gives its path, so this names a crash subfolder of the
            // cache directory; the crash test lists this same folder.
            return getCacheDir() + "/crash";
        }

        @Override
        public Class<?> getLaunchActivity() {
            return Screen.class;
        }

        @Override
        public void releaseResources() {
            // Read after the double back press and after a crash to show that both release
            // resources.
            released = true;
        }
    }

    /**
     * The first test expects the joined names to read layout, extras, views, data, listeners, so
     * the base class must call the hooks in that order with initLayout first.
     */
    public static class Screen extends BaseGeneralActivity {
        String hooks = "";

        @Override
        public void initLayout() {
            hooks += "layout ";
            setContentView(LayoutIds.vdo_generaldialog);
        }

        @Override
        public void onCreateExtras(android.os.Bundle savedInstanceState) {
            hooks += "extras ";
        }

        @Override
        public void initViews() {
            hooks += "views ";
        }

        @Override
        public void initData() {
            hooks += "data ";
        }

        @Override
        public void initListeners() {
            hooks += "listeners";
        }
    }

    /**
     * A minimal page: its loaded view is a bare TextView and lazyLoad does nothing; the back-press
     * test only needs its view to exist.
     */
    public static class Page extends BaseFragment {
        @Override
        public View createLoadedView(boolean staging) {
            return new TextView(getActivity());
        }

        @Override
        public void lazyLoad() {
        }
    }

    public static class Main extends BaseDoubleClickExitFragmentActivity {
        @Override
        public void initLayout() {
            setContentView(LayoutIds.vdo_loading_page_loading);
        }

        @Override
        public void initViews() {
            viewPager = new ViewPager(this);
            viewPager.setId(View.generateViewId());
            // -1 for width and height is MATCH_PARENT.
            addContentView(viewPager, new android.view.ViewGroup.LayoutParams(-1, -1));
        }

        @Override
        public List<Fragment> addFragments(List<Fragment> fragments) {
            fragments.add(new Page());
            fragments.add(new Page());
            return fragments;
        }

        @Override
        public int getStartIndex() {
            // Index 2 lies past the last of the two pages; the test expects the pager to sit on
            // item 1, the last page.
            return 2;
        }
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void screenRunsItsHooksInOrderAndShowsItsLayout() {
        // setup() takes the activity through create, start, resume and visible, so all hooks have
        // run and views can report isShown.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("layout extras views data listeners", screen.hooks);
        assertTrue(screen.findViewById(ViewIds.dialog_tv1).isShown());
    }

    @Test
    public void openAndCloseHelpersStartAndLeaveScreens() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Intent intent = new Intent(screen, Main.class);
        screen.openActivity(intent);
        assertEquals(intent, shadowOf(screen).getNextStartedActivity());
        assertEquals(AnimRes.vdo_in_from_top, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());

        screen.exitActivity();
        // Both calls run before the checks, so the assertions hold if either one finishes the
        // screen and sets the exit animation.
        ActivityTransitions.finishFromTop(screen);
        assertTrue(screen.isFinishing());
        assertEquals(AnimRes.vdo_out_to_top, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void backTwiceLeavesTheMainScreen() throws InterruptedException {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(2, main.viewPager.getAdapter().getCount());
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        assertNotNull(pages.get(1).getView());

        // The first back press must leave the screen open; only a second one exits.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Polls up to 100 times at 20 ms, about two seconds, since finishing may happen after
        // onBackPressed returns.
        for (int i = 0; i < 100 && !main.isFinishing(); i++) {
            Thread.sleep(20);
        }
        assertTrue(main.isFinishing());
        assertTrue(((App) BaseApplication.getInstance()).released);
    }

    @Test
    public void valueSavedByOneCallerIsReadByAnother() {
        Context context = BaseApplication.getInstance();
        // Written to the preferences file userInfo under key username and read back through the
        // same helper; a key never written returns the default passed in.
        SharedPrefsUtil.put(context, "userInfo", "username", "13800000000");
        assertEquals("13800000000", SharedPrefsUtil.get(context, "userInfo", "username", ""));
        assertEquals("", SharedPrefsUtil.get(context, "userInfo", "name", ""));
    }

    @Test
    public void textLongerThanTheLimitIsTrimmedWhenTypedOrSetByCode() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        EditText edit = new EditText(screen);
        TextView counter = new TextView(screen);
        // Limit of 5 characters: setting 8 keeps the first 5, and the counter shows 5 - 5 = 0
        // left.
        InputLimiter.limitInput(edit, counter, 5);
        edit.setText("abcdefgh");
        assertEquals("abcde", edit.getText().toString());
        assertEquals("0", counter.getText().toString());

        edit.setText("abcd");
        edit.setSelection(2);
        // Inserting XY at index 2 of the 4-character abcd would make 6 characters; only one fits,
        // so the result keeps X in place and drops Y.
        edit.getText().insert(2, "XY");
        assertEquals("abXcd", edit.getText().toString());
    }

    @Test
    public void uncaughtExceptionWritesCrashReportAndSchedulesRestart() throws InterruptedException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        App app = (App) BaseApplication.getInstance();
        // Calling the installed default handler directly simulates an uncaught exception without
        // throwing one on the test thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom"));

        File[] logs = new File(app.getCrashLogDir()).listFiles();
        // The report may be written after the handler returns, so the folder is polled for up to
        // about two seconds.
        for (int i = 0; i < 100 && (logs == null || logs.length == 0); i++) {
            Thread.sleep(20);
            logs = new File(app.getCrashLogDir()).listFiles();
        }
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().startsWith("CrashLog-"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The alarm's PendingIntent holds the restart intent, which must target the launch
        // activity Screen.
        Intent restart = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(Screen.class.getName(), restart.getComponent().getClassName());
        assertTrue(app.released);
    }

    @Test
    public void crashReportGoesIntoALogDirectoryWhoseParentsAreMissing() throws InterruptedException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(BaseApplication.getInstance().getCacheDir(), "logs/crash");
        // logs/crash does not exist under the cache directory, so one report appearing there shows
        // the missing parent folders get created.
        CrashHandler.init(dir.getPath(), Screen.class);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom"));
        for (int i = 0; i < 100 && (dir.list() == null || dir.list().length == 0); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, dir.list().length);
    }
}
