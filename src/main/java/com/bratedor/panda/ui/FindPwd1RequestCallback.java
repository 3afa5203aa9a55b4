/*
 * Handles the answer to the password-reset request. Every outcome dismisses the loading indicator,
 * and network errors and failures go through DefaultCallback first. A parsed body with ecode "0"
 * and a live network resets the countdown to 60, starts the activity's timer ticking once per
 * second, marks the reset countdown as running in the app, and then asks the activity to send the
 * verification code. Other answers enable the ok button again and show a toast.
 */
package com.bratedor.panda.ui;

import android.widget.Toast;

import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;
import com.ralvenor.lrmlibrary.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

class FindPwd1RequestCallback extends DefaultCallback {
    final FindPwd1Activity activity;

    FindPwd1RequestCallback(FindPwd1Activity activity, DataManager listener) {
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

    @Override
    public void onParseResult(String responseBody) {
        // Enabled up front so an empty body, which only toasts, leaves the button usable; the
        // success path disables it again below.
        FindPwd1Activity.okButton.setEnabled(true);
        activity.dismissLoading();
        if (StringUtil.isEmpty(responseBody)) {
            Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT).show();
        } else {
            try {
                JSONObject obj = new JSONObject(responseBody);
                String ecode = obj.optString("ecode");
                if (ecode.equals("0")) {
                    if (NetworkUtil.isNetworkAvailable(activity)) {
                        activity.countdown = 60;
                        FindPwd1Activity.okButton.setEnabled(false);
                        activity.initTimer();
                        try {
                            // Uses the static timer and timerTask after initTimer; with delay 0
                            // the first tick fires at once and sends 60, then one tick follows
                            // every 1000 ms.
                            FindPwd1Activity.timer.schedule(FindPwd1Activity.timerTask, 0, 1000);
                            // Set only when schedule does not throw; the phone watcher reads this
                            // flag to keep the button gray during the countdown.
                            activity.app.setResetCountdownRunning(true);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                        activity.sendVerifyCode();
                    } else {
                        FindPwd1Activity.okButton.setEnabled(true);
                        Toast.makeText(activity, "网络不给力哦~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    FindPwd1Activity.okButton.setEnabled(true);
                    String emessage = obj.optString("emessage");
                    Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                FindPwd1Activity.okButton.setEnabled(true);
                e.printStackTrace();
            } catch (RuntimeException e) {
                FindPwd1Activity.okButton.setEnabled(true);
                e.printStackTrace();
            }
        }
    }
}
