/*
 * Handles the server's answer to the registration request. The dialog is dismissed on every path,
 * and network errors and failures go through DefaultCallback first. A parsed ecode of "0" stores
 * the user and closes the screen, while any other code toasts the server's emessage.
 */
package com.bratedor.panda.ui;

import android.widget.Toast;

import com.bratedor.panda.util.LoginRecordUtils;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterResultCallback extends DefaultCallback {
    final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity activity, DataManager listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        activity.dismissDialog();
    }

    @Override
    public void onFailure(Exception e, String msg, int ecode) {
        super.onFailure(e, msg, ecode);
        activity.dismissDialog();
    }

    @Override
    public void onParseResult(String responseBody) {
        activity.dismissDialog();
        try {
            // A malformed body throws here and is only printed, so the dialog closes with no toast
            // and the screen stays open.
            JSONObject obj = new JSONObject(responseBody);
            String ecode = obj.optString("ecode");
            // On "0", the phone is saved as the "userInfo" username (and the answer's user id as
            // userid) and the daily login is recorded. Both happen before exitActivity closes the screen.
            if (ecode.equals("0")) {
                SharedPrefsUtil.put(activity, "userInfo", "username", activity.getPhone());
                JSONObject edata = obj.optJSONObject("edata");
                // A missing edata stores an empty userid instead of throwing.
                SharedPrefsUtil.put(activity, "userInfo", "userid", edata == null ? "" : edata.optString("userid"));
                LoginRecordUtils.recordDailyLogin(activity);
                activity.exitActivity();
            } else if (ecode.equals("-1")) {
                String emessage = obj.optString("emessage");
                Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
            } else {
                String emessage = obj.optString("emessage");
                Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
