/*
 * Handles the answer to the verification-code send. Errors and failures dismiss the loading
 * indicator after DefaultCallback's own handling. A non-empty body is parsed for ecode and
 * emessage, and the message is toasted, or a default success text when it is empty. Ecode "0" then
 * opens the next recovery screen.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.widget.Toast;

import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.util.StringUtil;
import com.ralvenor.lrmlibrary.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

class FindPwd1SendCallback extends DefaultCallback {
    final FindPwd1Activity activity;

    FindPwd1SendCallback(FindPwd1Activity activity, DataManager listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        activity.dismissLoading();
    }

    @Override
    public void onFailure(Exception e, String msg, int ecode) {
        super.onFailure(e, msg, ecode);
        activity.dismissLoading();
    }

    /**
     * Handles the verification code send. The 60-second countdown is already running (started by
     * FindPwd1RequestCallback).
     */
    @Override
    public void onParseResult(String responseBody) {
        activity.dismissLoading();
        if (StringUtil.isEmpty(responseBody)) {
            Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT).show();
        } else {
            // Stays false when parsing throws, so malformed JSON toasts nothing and opens no
            // screen.
            boolean sent = false;
            try {
                JSONObject obj = new JSONObject(responseBody);
                sent = obj.optString("ecode").equals("0");
                String emessage = obj.optString("emessage");
                // optString gives an empty string for a missing key, so a body without emessage
                // shows the default text. This toast runs for every parsed ecode; only the
                // navigation below depends on "0".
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

            // Only a sent code (ecode "0") opens FindPwd3Activity with the entered phone as the
            // "phonenumber" extra.
            if (sent) {
                Intent intent = new Intent(activity, FindPwd3Activity.class);
                intent.putExtra("phonenumber", activity.phoneEdit.getText().toString());
                activity.startActivity(intent);
            }
        }
    }
}
