/*
 * Handles JPush broadcasts. Every incoming intent has its extras logged, and the JSON "extra"
 * payload is split into the static extraList before the action is dispatched. Only a
 * notification-open does more than log. It opens the first non-empty "url" value from that list,
 * or else starts WelcomeActivity unless the application reports the welcome screen alive.
 */
package com.bratedor.panda.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.bratedor.panda.MyApplication;
import com.bratedor.panda.ui.WelcomeActivity;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义 JPush 接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "myJPush";
	private static final String EXTRA_URL_KEY = "url";
	/**
	 * Static, so all receiver instances share it. Each entry is a one-pair map holding one
	 * top-level key of the JSON extra. printBundle rebuilds it on every broadcast.
	 */
	private static List<Map<String, String>> extraList = new ArrayList<Map<String, String>>();

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// printBundle is called here for its side effect as well as for the log text: it refills
		// extraList from this intent. Moving or removing this line leaves the open branch reading
		// an earlier message's data.
		Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

			try {
				if (extraList != null && extraList.size()>0){
					// 打开附加数据中第一个非空的 url
					for (Map<String,String> map : extraList){
						String url = map.get(EXTRA_URL_KEY);
						if (StringUtil.isNotEmpty(url)){
							Intent intent1 = new Intent();
							intent1.setAction(Intent.ACTION_VIEW);
							// NEW_TASK is required because a receiver context has no activity task
							// to start into.
							intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent1.setData(Uri.parse(url));
							context.startActivity(intent1);
							// Returning here keeps the welcome screen from also being launched.
							return;
						}
					}
				}
				// 没有 url 时打开应用（已在运行时不再重复打开）
				MyApplication application = (MyApplication)MyApplication.getInstance();
				// A null application instance counts as not running, so WelcomeActivity is started
				// with the whole JPush bundle forwarded.
				if (application == null || !application.isWelcomeScreenAlive()){
					launchActivity(context, bundle, WelcomeActivity.class);
				}
			} catch (RuntimeException e){
				// Runtime failures, such as no activity able to view the url, are only printed, so
				// the broadcast does not crash the process.
				e.printStackTrace();
			}

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据，并收集附加字段
	private static String printBundle(Bundle bundle) {
		if (extraList != null) {
			// Cleared first, so a broadcast without extra data leaves an empty list instead of the
			// previous message's entries.
			extraList.clear();
		}
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			// The notification id and the connection flag are stored as int and boolean, so they
			// are read with typed getters rather than getString.
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty extra string is skipped before JSON parsing, which leaves extraList
				// empty for this broadcast.
				if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					// If the constructor rejects the text, no key is added and extraList stays
					// empty. Otherwise each top-level key gives one log line and one single-pair
					// map, with optString turning numbers or nested objects into text.
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
						Map<String,String> map = new HashMap<String, String>();
						map.put(myKey,json.optString(myKey));
						extraList.add(map);
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	/**
	 * Forwards the full JPush bundle as extras. CLEAR_TOP closes activities above an existing
	 * instance of the target in that task.
	 */
	private void launchActivity(Context context, Bundle bundle, Class targetActivity){
		Intent launchIntent = new Intent(context, targetActivity);
		launchIntent.putExtras(bundle);
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(launchIntent);
	}

}
