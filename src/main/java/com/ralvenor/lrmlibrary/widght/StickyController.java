package com.ralvenor.lrmlibrary.widght;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

public abstract class StickyController implements StickyCallback {
    final int hiddenState = 0;
    final int shownState = 1;
    Handler handler;

    public StickyController() {
        // A Handler built with no arguments uses the constructing thread's looper, so construct
        // this on the UI thread.
        this.handler = new ControllerHandler(this);
    }

    public abstract View getContentView();

    /**
     * Posts the hiddenState message with the scroll distance after 100 ms. The handler then hides the content
     * and scrolls.
     */
    public void open(int moveheight) {
        Log.e("demo", "open");
        int originalscroolY = getTargetView().getScrollY();
        Message msg = new Message();
        msg.what = hiddenState;
        msg.obj = Integer.valueOf(moveheight);
        handler.sendMessageDelayed(msg, 100);
    }

    public void onLayoutChanged(int l, int t, int r, int b) {
    }

    public abstract View getTargetView();

    public void close(int showHeight) {
        Log.e("demo", "close");
        // The shownState message after 100 ms makes the content visible again.
        this.handler.sendEmptyMessageDelayed(shownState, 100);
    }

    public abstract ScrollView getScrollView();
}
