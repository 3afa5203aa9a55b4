/*
 * Runnable that pauses briefly, then starts MainActivity from the ShowActivity and calls
 * exitActivity to close it.
 */
package com.bratedor.panda.ui;

import android.content.Intent;

class ShowSplashRunnable implements Runnable{
    final ShowActivity activity;

    ShowSplashRunnable(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Sleeps one millisecond; an interrupt just cuts the pause short.
            Thread.sleep(1);
        } catch (InterruptedException e) {
            // DO NOTHING
        }

        Intent localIntent = new Intent(activity, MainActivity.class);

        activity.startActivity(localIntent);
        activity.exitActivity();
    }
}
