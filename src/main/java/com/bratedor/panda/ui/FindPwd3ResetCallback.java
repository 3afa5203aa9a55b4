/*
 * Handles the server reply to a password reset for the activity it holds. Network errors and
 * failures run the superclass handling first and then hide the loading indicator. A parsed reply
 * also hides the indicator, then reads ecode and emessage from the JSON. Code "0" shows a toast,
 * opens LoginActivity with the phone number and new password, and finishes the reset screen. Any
 * other code only shows a toast. JSON and runtime errors are printed and nothing else happens.
 */
package com.bratedor.panda.ui;

import android.content.Intent;

import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

class FindPwd3ResetCallback extends DefaultCallback{

    final FindPwd3Activity activity;

    FindPwd3ResetCallback(FindPwd3Activity activity,DataManager callback){
        super(callback);
        this.activity = activity;
    }



    @Override
    public void onNetworkError() {
        super.onNetworkError();
        activity.dismissLoading();
    }

    @Override
    public void onFailure(Exception exception, final String message, int state) {
        super.onFailure(exception, message, state);
        activity.dismissLoading();
    }

    @Override
    public void onParseResult(String result) {
        // The indicator is hidden before any branch, so the empty, failing and exception paths all
        // leave it hidden.
        activity.dismissLoading();
        if (StringUtil.isEmpty(result)) {
            activity.showToast("连接超时");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optString yields "" for a missing key, so a reply without ecode takes the
                // failure branch.
                String ecode = jsonObject.optString("ecode");
                String emessage = jsonObject.optString("emessage");

                if (ecode.equals("0")) {
                    if(StringUtil.isEmpty(emessage)){
                        activity.showToast("修改成功~");
                    }else{
                        activity.showToast(emessage);
                    }
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("phonenumber", activity.phoneNumber);
                    // The password is read from pwdEdit when the reply arrives and is trimmed
                    // before it is handed to the login screen.
                    intent.putExtra("edt_pwd", activity.pwdEdit.getText().toString().trim());
                    activity.startActivity(intent);
                    // finish removes the reset screen from the back stack once login has been
                    // started.
                    activity.finish();
                } else {
                    if(StringUtil.isEmpty(emessage)){
                        activity.showToast("修改失败，请稍后重试");
                    }else{
                        activity.showToast(emessage);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (RuntimeException e){
                e.printStackTrace();
            }
        }
    }
}
