/*
 * Handles the answer to the registration submit. After the dialog is dismissed, the body is parsed
 * for ecode and emessage, and a parse error leaves ecode empty. Code "2" toasts the message,
 * clears the stored register code and its phone, and cancels the static SMS timer. When a network
 * is up, it then logs in under a name built from the device brand and model. Codes "-10" to "-14"
 * toast emessage, and any other code, including an unparsed body, shows a generic failure text.
 */
package com.bratedor.panda.ui;

import android.os.Build;
import android.widget.Toast;

import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterSubmitCallback extends DefaultCallback {
    final RegisterActivity activity;

    RegisterSubmitCallback(RegisterActivity activity, DataManager listener) {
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

        // Declared outside the try so a JSONException leaves it empty and falls through to the
        // generic failure branch.
        String ecode = "";
        try {
            String emessage = "";
            try {
                JSONObject obj = new JSONObject(responseBody);
                ecode = obj.optString("ecode");
                emessage = obj.optString("emessage");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ecode.equals("2")) {
                Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
                // Clears the register code and its phone and stops the SMS countdown before
                // logging in again.
                activity.app.setRegisterCode("");
                activity.app.setRegisterCodePhone("");
                try {
                    if (RegisterActivity.timer != null) {
                        RegisterActivity.timer.cancel();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

                // Without a network the code and timer stay cleared, but no login is attempted.
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    String model = Build.MODEL;
                    final String brand = Build.BRAND;
                    // Spaces are removed from the model only: brand B with model "M 1" gives
                    // "B_M1".
                    final String userName = brand + "_" + model.replace(" ", "");
                    activity.login(userName);
                } else {
                    Toast.makeText(activity, "网络不给力哦~", Toast.LENGTH_SHORT).show();
                }
            } else if (ecode.equals("-10")) {
                Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
            } else if (ecode.equals("-11")) {
                Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
            } else if (ecode.equals("-12")) {
                Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
            } else if (ecode.equals("-13")) {
                Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
            } else if (ecode.equals("-14")) {
                Toast.makeText(activity, emessage, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "注册失败", Toast.LENGTH_SHORT).show();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
