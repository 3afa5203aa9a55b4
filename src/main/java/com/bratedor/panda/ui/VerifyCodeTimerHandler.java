/*
 * Drives the verification-code countdown on FindPwd1Activity's static okButton. Messages with what
 * 100 carry the remaining seconds. A positive count disables the button, shows the seconds on a
 * gray background and marks the countdown as running in the application. A count of zero or below
 * restores the button, clears that flag and cancels the static timer. The held activity only
 * decides whether a message is handled at all; the button and timer come from FindPwd1Activity's
 * static fields.
 */
package com.bratedor.panda.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.bratedor.panda.MyApplication;
import com.bratedor.panda.R;

import java.lang.ref.WeakReference;

/**
 * 子线程向主线程发送消息需要依赖Handler
 * 这里主要用来实现更新相关UI...
 */

public class VerifyCodeTimerHandler extends Handler {

    // 持有指向Activity的弱引用，避免内存泄漏
    private final WeakReference<Activity> activityRef;

    /**
     * Creating the handler writes the application into the static sharedApp, which both branches
     * of handleMessage rely on.
     */
    public VerifyCodeTimerHandler(Activity activity,MyApplication application) {
        activityRef = new WeakReference<>(activity);
        FindPwd1Activity.sharedApp = application;
    }

    /**
     * 必须重写该方法接受来自子线程的消息并进行相关UI的操作
     */
    @Override
    public void handleMessage(Message msg) {
        final Activity activity = activityRef.get();
        // Once the activity has been collected, messages are dropped and the button is not
        // touched.
        if (activity == null) {
            return;
        }

        // Messages with any other what value are ignored.
        if (msg.what == 100) {
            // obj must be an Integer: another type throws ClassCastException and null fails on
            // unboxing.
            int count = (Integer) msg.obj;
            // e.g. a count of 0 resets the button, while 5 shows "5秒后重新获取".
            if (count <= 0) {
                // Only the reset branch is wrapped, so a runtime error while restoring the button
                // is printed and the rest of the reset is skipped.
                try {
                    FindPwd1Activity.okButton.setEnabled(true);
                    FindPwd1Activity.okButton.setText("获取验证码");
                    FindPwd1Activity.okButton.setBackgroundResource(R.drawable.drawable_longbuttonclickripple);
                    FindPwd1Activity.sharedApp.setResetCountdownRunning(false);
                    if(FindPwd1Activity.timer != null){
                        FindPwd1Activity.timer.cancel();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else {
                FindPwd1Activity.okButton.setEnabled(false);
                FindPwd1Activity.okButton.setText(count + "秒后重新获取");
                FindPwd1Activity.okButton.setBackgroundResource(R.drawable.roundbutton_gray);
                FindPwd1Activity.sharedApp.setResetCountdownRunning(true);
            }

        }
    }
}
