/*
 * Handles the login response for LoginActivity, and the dialog is dismissed on every outcome. A
 * JSON body with ecode "0" stores the username and userid under the "userInfo" preferences,
 * records the daily login and calls finishLogin. Any other ecode shows the server's emessage as a
 * short toast.
 */
package com.bratedor.panda.ui;

import android.widget.Toast;

import com.bratedor.panda.util.LoginRecordUtils;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;
import com.ralvenor.lrmlibrary.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录回调
 */
class LoginCallback extends DefaultCallback {

	final LoginActivity activity;

	LoginCallback(LoginActivity activity, DataManager host) {
		super(host);
		this.activity = activity;
	}

	@Override
	public void onNetworkError() {
		super.onNetworkError();
		activity.dismissDialog();
	}

	@Override
	public void onFailure(Exception e, String message, int failureId) {
		super.onFailure(e, message, failureId);
		activity.dismissDialog();
	}

	@Override
	public void onParseResult(String result) {
		activity.dismissDialog();
		try {
			JSONObject obj = new JSONObject(result);
			String ecode = obj.optString("ecode");
			if (ecode.equals("0")) { // 登录成功
				// 记录登录用户名
				String username = activity.phoneEdit.getText().toString();
				// An empty phone field falls back to presetPhone; otherwise the value comes from
				// getPhone.
				if (StringUtil.isEmpty(username)) {
					SharedPrefsUtil.put(activity, "userInfo", "username", activity.presetPhone);
				} else {
					SharedPrefsUtil.put(activity, "userInfo", "username", activity.getPhone());
				}
				// 记录用户id
				JSONObject edata = obj.optJSONObject("edata");
				// A missing edata object stores an empty userid instead of throwing.
				SharedPrefsUtil.put(activity, "userInfo", "userid", edata == null ? "" : edata.optString("userid"));
				LoginRecordUtils.recordDailyLogin(activity);

				activity.finishLogin();
			} else if (ecode.equals("-1")) {
				String emessage = obj.optString("emessage");
				Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
			} else {
				String emessage = obj.optString("emessage");
				Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// A body that is not JSON is reported like any parse failure (flag 0).
			e.printStackTrace();
			// onFailure also calls dismissDialog, although the dialog was already dismissed at the
			// top of this method.
			onFailure(e, result, 0);
		} catch (RuntimeException e) {
			// Any other runtime error during parsing is only printed, so the user sees no toast
			// and the login does not finish.
			e.printStackTrace();
		}
	}
}
