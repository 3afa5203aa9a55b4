/*
 * Turns countdown ticks into UI updates on the registration screen. Each what-100 message carries
 * the remaining seconds as an Integer. A positive value shows the seconds on the code button,
 * disables the button, locks the phone field and marks the countdown as running in the app; zero
 * or below ends the countdown. The activity is held weakly, and messages that arrive after it has
 * been collected are dropped.
 */
package com.bratedor.panda.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.bratedor.panda.MyApplication;

import java.lang.ref.WeakReference;

public class RegisterCountdownHandler extends Handler {

    /**
     * Weak so that a pending message does not keep a finished activity in memory.
     */
    private final WeakReference<Activity> activityRef;
    private final MyApplication app;

    public RegisterCountdownHandler(Activity activity, MyApplication application) {
        activityRef = new WeakReference<Activity>(activity);
        app = application;
    }

    @Override
    public void handleMessage(Message message) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return; //WeakReference is destroyed
        }

        if (message.what == 100) {
            // At zero or below: restore the button text, unlock the phone field, clear the
            // countdown flag and cancel the timer.
            if ((Integer) message.obj <= 0) {
                try {
                    RegisterActivity.codeButton.setText("获取验证码");
                    RegisterActivity.setCodeButtonEnabled(true);
                    RegisterActivity.phoneEdit.setFocusable(true);
                    RegisterActivity.phoneEdit.setFocusableInTouchMode(true);
                    app.setRegisterCountdownRunning(false);
                    if (RegisterActivity.timer != null) {
                        RegisterActivity.timer.cancel();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // A tick carrying 42 shows 42 followed by the retry text.
                    RegisterActivity.codeButton.setText(((Integer) message.obj) + "秒后重新获取");
                    RegisterActivity.setCodeButtonEnabled(false);
                    RegisterActivity.phoneEdit.setFocusable(false);
                    RegisterActivity.phoneEdit.setFocusableInTouchMode(false);
                    app.setRegisterCountdownRunning(true);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
