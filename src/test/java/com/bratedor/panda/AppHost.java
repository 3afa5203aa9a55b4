/*
 * Shared helper for Robolectric tests. It starts the API server once, launches activities and
 * keeps their controllers in screens, and drains the queue of started-activity intents to launch
 * each next screen. It runs the main looper until background HTTP work has gone quiet, and reads
 * texts from view trees. The expected order is startServer, then launch, then follow or settle,
 * then visibleTexts or screenTexts. screens belongs to each instance, while the server flag is
 * static.
 */
package com.bratedor.panda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratedor.panda.event.EventRegistry;
import com.bratedor.panda.event.UriListenerRegistry;
import com.bratedor.panda.fragment.FragmentCache;
import com.lidroid.xutils.HttpUtils;
import com.ralvenor.lrmlibrary.data.DataManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import server.ApiServer;

/**
 * The host's part of running the app under Robolectric: the local API server on the port that
 * panda.api.host names (the build sets it), and the activity manager's following of started
 * screens: each activity that the shown one starts is created and resumed in turn.
 */
public final class AppHost {
    /**
     * Set only after a successful start, so a start that threw is tried again on the next call.
     */
    private static boolean serverStarted;
    /**
     * Controllers in launch order; the last one is what current() returns, and tests also index
     * earlier ones by position.
     */
    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    public static void startServer() {
        if (serverStarted) {
            return;
        }
        String host = System.getProperty("panda.api.host");
        try {
            // Takes everything after the last colon as the port, e.g. a value ending in ":8089"
            // gives 8089. The property must be set, and a tail that is not a number throws
            // NumberFormatException.
            ApiServer.start(Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
        } catch (IOException e) {
            throw new IllegalStateException("API server could not start on " + host, e);
        }
        serverStarted = true;
    }

    /**
     * Static state that a phone's process would lose between two starts of the app and Robolectric
     * keeps between tests: the open database, the cached fragments and the listeners.
     */
    public static void resetProcessState() {
        DataManager.dbUtils = null;
        FragmentCache.clear();
        EventRegistry.clearListeners();
        UriListenerRegistry.clearListeners();
    }

    public <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        // setup() creates, starts, resumes and shows the activity, so its views are laid out by
        // the time this returns.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Runs the main looper for a while, so that background work and its callbacks end. */
    public static void settle(long millis) {
        // Uses wall-clock time. Example: settle(1500) with a request still active at 1.5 s keeps
        // looping until the request ends or 11.5 s have passed.
        long start = System.currentTimeMillis();
        do {
            // Each round idles the main looper, then sleeps 20 ms of real time so background
            // threads can post their callbacks; the loop always runs at least once.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            // a slow machine gets up to 10 s more while requests are still on their way
        } while (System.currentTimeMillis() < start + millis
                || (requestsRunning() && System.currentTimeMillis() < start + millis + 10000));
        // A last idle runs callbacks posted during the final sleep. An interrupt returns before
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean requestsRunning() {
        try {
            // Reads HttpUtils's private static EXECUTOR by reflection; if the field is missing or
            // of another type, the test ends with an exception.
            Field executor = HttpUtils.class.getDeclaredField("EXECUTOR");
            executor.setAccessible(true);
            // getActiveCount counts threads that are running a task; tasks still waiting in the
            // queue are not counted.
            return ((ThreadPoolExecutor) executor.get(null)).getActiveCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts each screen that was asked for, until none is left; returns the last one shown. */
    @SuppressWarnings("unchecked")
    public Activity follow(long settleMillis) {
        // Settles first so the screen just launched can do its start-up work and ask for the next
        // screen.
        settle(settleMillis);
        Intent next;
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // launched only once. Intents must name an explicit component, because the class is loaded
        // from getComponent().
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                // launch adds the controller to screens, so current() moves on with each round.
                launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle(settleMillis);
        }
        return current();
    }

    public Activity current() {
        // Null before any launch; otherwise the last one launched, even if that activity is
        // already finishing.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** The texts of the visible text views of a screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, false);
        return texts;
    }

    /** The texts that are on the screen (not on a pager's other pages). */
    public static List<String> screenTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, true);
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean onScreen) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is skipped with its whole subtree. In
        // on-screen mode a view with no part inside the window is skipped too, which drops the
        // other pages of a pager.
        if (view.getVisibility() != View.VISIBLE || (onScreen && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        // Any TextView subclass counts, such as Button or EditText; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first with children in index order, which gives the result in layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, onScreen);
            }
        }
    }
}
