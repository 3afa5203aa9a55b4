/*
 * Publishes the application instance, the main thread, its Linux thread id and a main-looper
 * Handler as statics set in onCreate. It then registers crash handling and calls the
 * initThirdParty hook. exitApp runs releaseResources, then finishes every registered activity.
 */
package com.ralvenor.lrmlibrary;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.ralvenor.lrmlibrary.util.CrashHandler;

/**
 * 应用基类：保存全局单例、主线程及其Handler，注册崩溃处理，提供退出应用的入口。
 */
public abstract class BaseApplication extends Application {

	private static BaseApplication instance;
	private static Thread mainThread;
	private static long mainThreadId;
	private static Handler mainHandler;

	@Override
	public void onCreate() {
		super.onCreate();
		// The static getters return null, or 0 for the id, until this runs, so they are only
		// usable once onCreate has started.
		instance = this;
		mainThread = Thread.currentThread();
		// AppUtils.isMainThread 与 Process.myTid() 比较，所以这里保存的是Linux线程id
		mainThreadId = Process.myTid();
		mainHandler = new Handler(Looper.getMainLooper());
		// 崩溃时把日志写到该目录，并重启启动页
		CrashHandler.init(getCrashLogDir(), getLaunchActivity()).register(this);
		// Subclass setup runs last, after the statics and the crash handler exist.
		initThirdParty();
	}

	public static BaseApplication getInstance() {
		return instance;
	}

	public static Thread getMainThread() {
		return mainThread;
	}

	public static long getMainThreadId() {
		return mainThreadId;
	}

	public static Handler getMainHandler() {
		return mainHandler;
	}

	/**
	 * 退出应用：先释放资源，再关闭所有打开的界面
	 */
	public void exitApp(Context context) {
		releaseResources();
		BaseActivity.finishAll();
	}

	/** 崩溃日志目录 */
	public abstract String getCrashLogDir();

	/** 启动页，崩溃后重启时打开 */
	public abstract Class<?> getLaunchActivity();

	/** 通知栏图标 */
	public int getNotificationIcon() {
		return 0;
	}

	/** 退出前释放资源 */
	public void releaseResources() {
	}

	/** 初始化第三方服务 */
	public void initThirdParty() {
	}
}
