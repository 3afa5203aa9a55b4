package com.ralvenor.lrmlibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvenor.lrmlibrary.BaseActivity;
import com.ralvenor.lrmlibrary.BaseApplication;
import com.ralvenor.lrmlibrary.log.Logger;

public class AppUtils {

	//返回dp的px
	public static int dpToPx(int dp) {
		float density = AppUtils.getAppContext().getResources().getDisplayMetrics().density;
		Logger.debug("density=" + density);
		// Adding 0.5f rounds to nearest for non-negative results, e.g. 3dp at density 1.5: 4.5 +
		// 0.5 = 5px.
		return (int) (dp * density + 0.5f);
	}

	//获取宽度
	public static int getScreenWidth(Activity act) {
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	public static Context getAppContext() {
		return BaseApplication.getInstance();
	}

	/**
	 * 优先使用当前Activity启动，没有时使用Application并添加NEW_TASK标志。
	 *
	 * @param intent 要启动的intent
	 */
	public static void startActivitySafely(Intent intent) {
		Activity a = BaseActivity.getCurrentActivity();
		if (a != null) {
			a.startActivity(intent);
		} else {
			// Starting an activity from the Application context needs NEW_TASK; the flag is added
			// to the caller's own intent.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getAppContext().startActivity(intent);
		}
	}


	/**
	 * 给textview添加个下划线
	 *
	 * @param textView 要添加下划线的textview
	 */
	public static void setUnderline(TextView textView) {
		if (textView != null) {
			textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		}
	}

	/**
	 * One shared Toast, used only on the main thread, so a new message replaces the text on screen
	 * instead of queuing another toast.
	 */
	private static Toast toast;

	/**
	 * Post on main thread.
	 *
	 * @param runnable runnable
	 * @return true, if successful
	 */
	public static boolean postOnMainThread(Runnable runnable) {
		// Returns false when the main Handler's looper is quitting and the runnable was not
		// queued.
		return getMainHandler().post(runnable);
	}

	/**
	 * 在主线程中执行一个任务，当前已在主线程时直接执行.
	 *
	 * @param runnable 要执行的任务
	 */
	public static void runOnUiThread(Runnable runnable) {
		if (isMainThread()) {
			// Already on the main thread, so it runs synchronously before this method returns.
			runnable.run();
		} else {
			postOnMainThread(runnable);
		}
	}

	/**
	 * Post on main thread delayed.
	 *
	 * @param runnable    runnable
	 * @param delayMillis the delay (in milliseconds)
	 * @return true, if successful
	 */
	public static boolean postOnMainThreadDelayed(Runnable runnable, long delayMillis) {
		return getMainHandler().postDelayed(runnable, delayMillis);
	}

	/**
	 * Remove pending posts of the Runnable from the main Handler's message queue.
	 *
	 * @param runnable The Runnable to remove.
	 */
	public static void removeFromMainThread(Runnable runnable) {
		// Only queued posts are removed; a runnable that is already running is not stopped.
		getMainHandler().removeCallbacks(runnable);
	}

	/**
	 * Show toast.
	 *
	 * @param message the message
	 */
	public static void showToast(String message) {
		if (AppUtils.isMainThread()) {
			showToastInternal(message);
		} else {
			AppUtils.postOnMainThread(new ToastRunnable(message));
		}

	}

	/**
	 * Show toast inner.
	 *
	 * @param message the message
	 */
	static void showToastInternal(String message) {
		Activity a = BaseActivity.getCurrentActivity();
		if (a != null) {
			if (toast == null) {
				toast = Toast.makeText(a.getApplicationContext(), message, Toast.LENGTH_SHORT);
			} else {
				toast.setText(message);
			}
			toast.show();
		} else {
			// With no current activity the application context is used, and any failure is
			// swallowed.
			try {
				Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_LONG).show();
			} catch (RuntimeException ignored) {
				ignored.printStackTrace();
			}
		}
	}

	/**
	 * Show toast.
	 *
	 * @param msgId the msg id
	 */
	public static void showToastById(int msgId) {
		showToast(getString(msgId));
	}

	/**
	 * Launch url.
	 *
	 * @param url          the url
	 * @param errorMessage message shown when the url cannot be opened
	 */
	public static void openUrlOrToast(String url, String errorMessage) {
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			AppUtils.startActivitySafely(intent);
		} catch (RuntimeException e) {
			// With no app to handle ACTION_VIEW, startActivity throws ActivityNotFoundException, a
			// RuntimeException, so errorMessage is shown instead.
			e.printStackTrace();
			AppUtils.showToast(errorMessage);
		}
	}

	/**
	 * Checks whether the current thread is the UI thread as defined by {@link #getMainThread()}.
	 *
	 * @return True if the current thread is the UI thread.
	 */
	public static boolean isMainThread() {
		// Compares the caller's Linux thread id with the stored main thread id.
		return Process.myTid() == getMainThreadId();
	}

	/**
	 * Gets the main thread of the application.
	 *
	 * @return the application's main thread.
	 */
	public static Thread getMainThread() {
		return BaseApplication.getMainThread();
	}

	/**
	 * Gets the id of the thread ({@link #getMainThread()}).
	 *
	 * @return the thread id of the UI thread
	 */
	public static long getMainThreadId() {
		return BaseApplication.getMainThreadId();
	}

	/**
	 * Gets the UI thread handler for the application. The Handler is used to execute Tasks on the UI thread which the
	 * application is using or post delayed messages.
	 *
	 * @return the Handler for the application's UI thread.
	 */
	public static Handler getMainHandler() {
		return BaseApplication.getMainHandler();
	}

	public static Resources getResources() {
		return AppUtils.getAppContext().getResources();
	}

	public static int getDimensionPixelSize(int resId) {
		return getResources().getDimensionPixelSize(resId);
	}

	public static int getScreenHeight(Activity act) {
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	public static String[] getStringArray(int resId) {
		return getResources().getStringArray(resId);
	}

	public static String getActivityName(Activity a) {
		return a.getClass().getCanonicalName();
	}

	public static int pxToDp(int px) {
		float density = AppUtils.getAppContext().getResources().getDisplayMetrics().density;
		Logger.debug("density=" + density);
		// Same rounding, e.g. 5px at density 1.5: 3.33 + 0.5 gives 3dp.
		return (int) (px / density + 0.5f);
	}

	/**
	 * Gets a string resource.
	 *
	 * @param resId string resource id
	 * @return the string
	 */
	public static String getString(int resId) {
		return getResources().getString(resId);
	}


	public static Drawable getDrawable(int resId) {
		return getResources().getDrawable(resId);
	}


	public static int getColor(int resId) {
		return getResources().getColor(resId);
	}


	public static ColorStateList getColorStateList(int resId) {
		return getResources().getColorStateList(resId);
	}


	public static View inflateLayout(int layoutResourceId) {
		// With a null root the layout's own root LayoutParams are dropped, and the view takes the
		// application context's theme, not an activity's.
		return LayoutInflater.from(getAppContext()).inflate(layoutResourceId, null);
	}

}
