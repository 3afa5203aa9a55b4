/*
 * Handles the reply to a feedback submission. Network errors and failures run the superclass
 * handling and then hide the loading indicator. A parsed reply with state "0" thanks the user and
 * exits the activity. Any other state shows a retry toast.
 */
package com.bratedor.panda.ui;

import android.widget.Toast;

import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class IdeaSubmitCallback extends DefaultCallback{

    final IdeaActivity activity;

    IdeaSubmitCallback(IdeaActivity activity,DataManager callback){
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
        activity.dismissLoading();
        try {
            // A result that is not JSON is reported like any parse failure (flag 0).
            JSONObject object = new JSONObject(result);
            // A missing state key gives "", which is treated as a failed submission.
            String state = object.optString("state");
            if (state.equals("0")) {
                Toast.makeText(activity, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
                activity.exitActivity();
            } else {
                Toast.makeText(activity, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // This calls the override above, so dismissLoading runs a second time after the call
            // at the top of the method.
            onFailure(e, result, 0);
        } catch (RuntimeException e) {
            Logger.logDebug("error","e=="+e.getStackTrace());
            e.printStackTrace();
        }
    }
}
