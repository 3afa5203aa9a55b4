/*
 * Timer task that sends each tick's countdown value to FindPwd1Activity's static handler as a
 * what-100 message.
 */
package com.bratedor.panda.ui;

import android.os.Message;

import java.util.TimerTask;

class FindPwd1CountdownTask extends TimerTask {
    final FindPwd1Activity activity;

    FindPwd1CountdownTask(FindPwd1Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 100;
        // Post-decrement: with countdown 60, this tick sends 60 and leaves 59.
        message.obj = activity.countdown--;
        FindPwd1Activity.countdownHandler.sendMessage(message);
    }
}
