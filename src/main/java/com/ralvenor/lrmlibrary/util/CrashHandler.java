/*
 * Writes uncaught exceptions to a log file and then restarts the app. init stores the log
 * directory and the restart Activity in static fields and returns the single instance. register
 * must then be called with a Context, which the later steps use, and it installs the instance as
 * the default handler. On a crash, handleException fills deviceInfo and starts a CrashReportThread
 * that calls saveCrashLog. Meanwhile uncaughtException sleeps one second, schedules the restart
 * Activity, exits the app and kills the process.
 */
package com.ralvenor.lrmlibrary.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.ralvenor.lrmlibrary.BaseApplication;
import com.ralvenor.lrmlibrary.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Crash日志处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	/**
	 * The handler that was installed before register; it gets the crash only when handleException
	 * returns false, which happens only for a null exception.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	private static CrashHandler instance = new CrashHandler();// 全局单例对象
	private Context context;

	/** 保存的是软件版本信息和报错的手机信息 */
	private Map<String, String> deviceInfo = new HashMap<String, String>();
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH-mm-ss");

	private static final String TAG = "CrashInfo";

	private static String crashLogDir = "";
	/**
	 * Launched by the restart alarm, so it must be set through init before a crash.
	 */
	private static Class<?> restartActivity;

	private CrashHandler() {}

	public static CrashHandler init(String logDir, Class<?> restartAct) {
		crashLogDir = logDir;
		restartActivity = restartAct;
		return instance;
	}

	/**
	 * 保存错误日志到sdcard
	 *
	 * @param ex 异常
	 * @return 日志文件名，保存失败时为null
	 */
	String saveCrashLog(Throwable ex) {
		// Report layout: one key=value line ended by \r\n for each deviceInfo entry, then the
		// stack traces.
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			sb.append(entry.getKey() + "=" + entry.getValue() + "\r\n");
		}

		// 获取错误信息
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		ex.printStackTrace();
		Throwable cause = ex.getCause();
		// 循环加入错误信息
		while (cause != null) {
			cause.printStackTrace(printWriter);
			printWriter.append("\r\n");
			cause = cause.getCause();
		}
		printWriter.close();

		sb.append(writer.toString());// 将报告错误信息写入sb

		// 以当前系统的时间作为日志文件名
		String fileName = "CrashLog-" + dateFormat.format(new Date()) + ".log";

		// 存储日志到crashLogDir目录中
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			try {
				File dir = new File(crashLogDir);
				Log.v(TAG, dir.toString());
				if (!dir.exists()) {
					// mkdirs also creates missing parents; if that fails, the open below throws
					// FileNotFoundException and null is returned.
					dir.mkdirs();
				}
				// getBytes uses the platform default charset, and the finally block closes the
				// stream even when the write throws.
				FileOutputStream fos = new FileOutputStream(dir + "/" + fileName);
				try {
					fos.write(sb.toString().getBytes());
				} finally {
					fos.close();
				}
				return fileName;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached when external storage is not mounted or when opening or writing the file fails.
		return null;
	}

	/**
	 * 注册crash监听
	 *
	 * @param context 上下文
	 */
	public void register(Context context) {
		this.context = context;
		// Saved before the replacement is installed, so delegation can still reach the previous
		// handler.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 自定义错误处理,收集错误信息
	 *
	 * @param ex 异常
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	public boolean handleException(Throwable ex) {
		if (ex == null) {
			// Only a null exception is rejected, so every real crash takes the restart path.
			return false;
		}

		collectDeviceInfo(context);// 使用HashMap保存相关信息
		// The report thread writes the log file while uncaughtException waits its one second.
		new CrashReportThread(this, ex).start();

		return true;
	}

	/**
	 * 收集设备参数信息
	 *
	 * @param ctx 上下文
	 */
	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A missing versionName is stored as the text "null".
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// field.get ignores its argument for static fields; a field that throws on access is
		// skipped by the catches below.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), String.valueOf(field.get("")));
				Logger.logDebug(TAG, field.getName() + ":" + field.get(""));
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// The restart path also runs when ex is null and no previous handler exists.
		if (!handleException(ex) && defaultHandler != null) {
			// 如果用户没有处理则让系统默认的异常处理器来处理
			defaultHandler.uncaughtException(thread, ex);
		} else {
			/** 进程休眠1s钟再结束app */
			try {
				// Gives CrashReportThread time to write the log; there is no join, so the write is
				// not awaited beyond this second.
				Thread.sleep(1000);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			/* 重启app */
			Intent intent =new Intent(context.getApplicationContext(), restartActivity);

			//创建一个延迟启动Activity的PendingIntent
			PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			// 延迟启动应用
			AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// The RTC alarm fires 500 ms after the current wall-clock time without waking a
			// sleeping device; FLAG_CANCEL_CURRENT replaces any pending restart intent with
			// request code 0.
			mgr.set(AlarmManager.RTC, System.currentTimeMillis()+500, pendingIntent);
			
			// The process is killed as soon as exitApp returns, so the scheduled alarm is what
			// brings the app back.
			BaseApplication.getInstance().exitApp(context);
			// 退出程序
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

}
