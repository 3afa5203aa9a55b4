/*
 * Banner carousel built on InfiniteIndicatorLayout. It keeps its own PandaRecyleAdapter so that
 * sliders can be cleared, and reschedules auto-scroll through its SliderHandler using message 0.
 */
package com.bratedor.panda.util.LunboUtil;

import android.content.Context;
import android.util.AttributeSet;

import cn.lightsky.infiniteindicator.InfiniteIndicatorLayout;

/**
 * 视频首页的轮播图。PandaRecyleAdapter lets replaced banners redraw; SliderHandler (message 0)
 * drives the auto-scrolling and drops its messages once the layout is collected.
 */
public class PandaInfiniteIndicatorLayout extends InfiniteIndicatorLayout {
    private final PandaRecyleAdapter adapter;
    private final SliderHandler handler = new SliderHandler(this);

    public PandaInfiniteIndicatorLayout(Context context) {
        this(context, null);
    }

    public PandaInfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, new PandaRecyleAdapter(context));
    }

    /**
     * Private, so the public constructors always create a fresh adapter that is both passed to the
     * superclass and kept here.
     */
    private PandaInfiniteIndicatorLayout(Context context, AttributeSet attrs, PandaRecyleAdapter adapter) {
        super(context, attrs, 0, adapter);
        this.adapter = adapter;
    }

    /** 清空轮播图 */
    public void removeAllSliders() {
        adapter.removeAllSliders();
        // After the adapter is cleared, the layout is told its data changed so it refreshes from
        // the empty adapter.
        notifyDataChange();
    }

    @Override
    public void restartScheduling() {
        // Removing any pending message 0 first keeps at most one step scheduled, so repeated
        // restarts do not stack extra scroll steps.
        handler.removeMessages(0);
        if (isAutoScroll()) {
            handler.sendEmptyMessageDelayed(0, getInterval());
        }
    }
}
