/*
 * Shows a short toast from a thread that has no Looper. It prepares a Looper on the current
 * thread, shows the toast, then runs the loop until a delayed quit ends it.
 */
package com.bratedor.panda.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final String message;

    ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Looper.prepare throws if this thread already has a Looper, so the runnable suits a fresh
        // worker thread, not the main thread.
        Looper.prepare();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        // Quits the loop 3.5 s on, once the short toast (2 s) is gone, so the thread ends.
        new Handler().postDelayed(Looper.myLooper()::quit, 3500);
        // This call blocks, running the thread's queue so the toast can show, until the delayed
        // quit stops it.
        Looper.loop();
    }
}
