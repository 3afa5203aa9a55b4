/*
 * Handler behind banner auto-scrolling: a message with what 0 moves the layout to the next slide
 * and then restarts its scheduling, and other messages are ignored. The layout is held weakly so
 * that queued messages do not keep it alive.
 */
package com.bratedor.panda.util.LunboUtil;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SliderHandler extends Handler {
    public WeakReference<PandaInfiniteIndicatorLayout> layoutRef;

    public SliderHandler(PandaInfiniteIndicatorLayout infiniteIndicatorLayout) {
        layoutRef = new WeakReference<>(infiniteIndicatorLayout);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        PandaInfiniteIndicatorLayout layout = layoutRef.get();
        // Once the layout has been collected, messages are dropped.
        if (layout != null){
            switch (msg.what){
                case 0:
                    layout.slideToNext();
                    layout.restartScheduling();
                    break;
                default:
                    break;
            }
        }
    }
}
