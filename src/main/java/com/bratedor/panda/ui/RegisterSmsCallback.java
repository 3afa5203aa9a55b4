/*
 * Handles the answer to the registration SMS code request. The dialog is dismissed on every path,
 * and DefaultCallback handles network errors and failures first. A parsed body toasts its
 * emessage, or a default sent text when emessage is empty.
 */
package com.bratedor.panda.ui;

import android.widget.Toast;

import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterSmsCallback extends DefaultCallback {
    final RegisterActivity activity;

    RegisterSmsCallback(RegisterActivity activity, DataManager listener) {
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
            // Malformed JSON throws here and is only printed, so no toast appears.
            JSONObject obj = new JSONObject(responseBody);
            obj.optString("ecode");
            String emessage = obj.optString("emessage");
            // optString yields an empty string for a missing emessage, which selects the default
            // text.
            if (emessage == null || emessage.equals("")) {
                Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
