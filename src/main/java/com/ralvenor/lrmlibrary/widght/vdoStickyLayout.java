/*
 * Lets a caller set the first child's height at once through its layout params, or change it
 * gradually on a HeaderAnimThread. That thread is given the step count, the target height, the
 * start height and the change per step.
 */
package com.ralvenor.lrmlibrary.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 头部可伸缩的布局：第一个子视图是头部，animateHeaderHeight把它的高度逐步变到目标高度。
 */
public class vdoStickyLayout extends LinearLayout {
    private int originalHeaderHeight;

    public vdoStickyLayout(Context context) {
        super(context);
    }

    public vdoStickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 头部高度在duration毫秒内从当前高度变到height（每10毫秒一步）
     * @param updateOriginal 为true时结束后把height记为头部的原始高度
     */
    public void animateHeaderHeight(int height, long duration, boolean updateOriginal) {
        // Needs at least one child. The start is the header's laid-out height, so it reads 0
        // before the first layout.
        int start = getChildAt(0).getHeight();
        // The +1 keeps steps at least 1 when duration is 0, so the division below never divides by
        // zero. Example: start 200, height 50 and duration 300 give 31 steps of about -4.84 px.
        int steps = (int) (duration / 10) + 1;
        new HeaderAnimThread(this, "header-anim", steps, height, start, (height - start) / (float) steps,
                updateOriginal).start();
    }

    void setOriginalHeaderHeight(int height) {
        originalHeaderHeight = height;
    }

    public void setHeaderHeight(int height) {
        View header = getChildAt(0);
        // Writes into the header's existing layout params; the requestLayout call is what makes
        // the new height take effect.
        header.getLayoutParams().height = height;
        header.requestLayout();
    }
}
