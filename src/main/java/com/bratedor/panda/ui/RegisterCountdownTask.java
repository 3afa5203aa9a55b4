/*
 * Timer task that posts each tick's countdown value to RegisterActivity's static SMS handler as a
 * what-100 message.
 */
package com.bratedor.panda.ui;

import android.os.Message;

import java.util.TimerTask;

class RegisterCountdownTask extends TimerTask {
    final RegisterActivity activity;

    RegisterCountdownTask(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 100;
        // Sent before decrementing: 60 goes out and 59 remains.
        message.obj = activity.countdown--;
        RegisterActivity.smsCountdownHandler.sendMessage(message);
    }
}
