/*
 * Wraps a focusable PopupWindow anchored under a view. showDelayed posts one reusable task on the
 * anchor, and ActionClickListener on the action button leads to performAction. close dismisses the
 * popup and can also cancel a show still pending.
 */
package com.ralvenor.lrmlibrary.widght;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 操作面板：在anchor下方弹出content，点击其中的操作按钮执行action后关闭。
 */
public class ActionPanel {
    private final View anchor;
    private final VoidCallback action;
    private final PopupWindow popup;
    /**
     * A single instance, so removeCallbacks in close cancels every pending show.
     */
    private final DelayedShowTask showTask = new DelayedShowTask(this);

    public ActionPanel(View anchor, View content, View actionButton, VoidCallback action) {
        this.anchor = anchor;
        this.action = action;
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        actionButton.setOnClickListener(new ActionClickListener(this));
    }

    /**
     * delayMillis毫秒后弹出
     */
    public void showDelayed(long delayMillis) {
        // Each call queues another post of the same task.
        anchor.postDelayed(showTask, delayMillis);
    }

    void show() {
        popup.showAsDropDown(anchor);
    }

    void performAction() {
        action.execute();
    }

    /**
     * 关闭面板
     * @param cancelPending 为true时也取消还没弹出的showDelayed
     */
    public void close(boolean cancelPending) {
        if (cancelPending) {
            anchor.removeCallbacks(showTask);
        }
        popup.dismiss();
    }
}
