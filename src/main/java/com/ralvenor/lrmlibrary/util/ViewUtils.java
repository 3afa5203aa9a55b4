package com.ralvenor.lrmlibrary.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View相关工具类
 */
public class ViewUtils {
    /**
     * 在parent中按id查找子视图
     */
    public static <T extends View> T findView(View parent, int id) {
        // Unchecked cast: a wrong T fails with ClassCastException where the caller stores the
        // result, not here.
        @SuppressWarnings("unchecked")
        T view = (T) parent.findViewById(id);
        return view;
    }

    /**
     * 把一个View从它的父视图中去除
     * @param v 需要从父视图中移除的视图
     */
    public static void removeFromParent(View v) {
        if (v != null) {
            ViewParent parent = v.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }
    }

    /**
     * 需要重新布局时发射消息.
     *
     * @param v                     v
     * @param isPropagateUpToTop the is propagate up to top
     */
    public static void requestLayoutUp(View v, boolean isPropagateUpToTop) {
        ViewParent parent = v.getParent();
        // Stops at the first parent that is not a View, such as the window root.
        while (parent != null && parent instanceof View) {
            // Parents that already requested layout are passed over without ending the walk.
            if (!parent.isLayoutRequested()) {
                parent.requestLayout();
                if (!isPropagateUpToTop) {
                    break;
                }
            }
            parent = parent.getParent();
        }
    }

    /**
     * 判断该事件是不是发在指定 {@link View}中.
     *
     * @param event 触碰事件
     * @param v     the v
     * @return true, if is touch in view
     */
    public static boolean isTouchInView(MotionEvent event, View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Edges count as inside, e.g. a view at (100, 200) of size 50x40 accepts raw x from 100 to
        // 150 and y from 200 to 240.
        return !(x < location[0] || x > location[0] + v.getWidth() || y < location[1] || y > location[1] + v.getHeight());
    }
}
