/*
 * Turns this layout's size and layout changes into calls on a StickyCallback. A listener set after
 * the keyboard has moved misses that change, because changes seen while it is null are dropped and
 * never replayed.
 */
package com.ralvenor.lrmlibrary.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 软键盘状态监听视图：窗口随软键盘调整大小时本视图的高度随之变化，变矮即软键盘打开（open，参数是变矮的高度），
 * 变高即软键盘关闭（close，参数是变高的高度）；每次布局都回调onLayoutChanged。
 */
public class vdoSoftKeyBoardSatusView extends LinearLayout {
    private StickyCallback listener;

    public vdoSoftKeyBoardSatusView(Context context) {
        super(context);
    }

    public vdoSoftKeyBoardSatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoftKeyBoardListener(StickyCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 第一次得到大小（oldh为0）时还不是软键盘引起的
        if (listener == null || oldh == 0) {
            return;
        }
        // Example: a height of 1200 shrinking to 700 calls open(500), and growing back to 1200
        // calls close(500). An equal height, as when only the width changes, calls neither.
        if (h < oldh) {
            listener.open(oldh - h);
        } else if (h > oldh) {
            listener.close(h - oldh);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout pass, whether or not the changed flag is set.
        if (listener != null) {
            listener.onLayoutChanged(l, t, r, b);
        }
    }
}
