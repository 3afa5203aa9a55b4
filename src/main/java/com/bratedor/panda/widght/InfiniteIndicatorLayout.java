/*
 * Extends the library's indicator layout to expose its adapter. The constructor reads the
 * superclass's private adapter once by reflection and caches it. reset and notifyAdapterChanged
 * act on that cached reference. When reflection fails the reference stays null and both methods do
 * nothing.
 */
package com.bratedor.panda.widght;

import android.content.Context;
import android.util.AttributeSet;

import cn.lightsky.infiniteindicator.indicator.RecyleAdapter;

import com.ralvenor.lrmlibrary.log.Logger;

import java.lang.reflect.Field;

@Deprecated
public class InfiniteIndicatorLayout extends cn.lightsky.infiniteindicator.InfiniteIndicatorLayout {

    private RecyleAdapter recyleAdapter;

    private Context context;
    private AttributeSet attrs;
    private int defStyle;

    public InfiniteIndicatorLayout(Context context) {
        this(context, null);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attrs = attrs;
        this.defStyle = defStyle;
        // Read once here, so it holds whatever the superclass constructor assigned to that field.
        recyleAdapter = getmRecyleAdapter();
    }

    private RecyleAdapter getmRecyleAdapter() {
        // Reads this layout's own mRecyleAdapter, the library superclass's private field, by that
        // exact name; null when it can't be read.
        try {
            Field field = cn.lightsky.infiniteindicator.InfiniteIndicatorLayout.class.getDeclaredField("mRecyleAdapter");
            field.setAccessible(true);
            return (RecyleAdapter) field.get(this);
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @apiNote 重置为从未初始化的状态
     */
    public void reset() {
        if (recyleAdapter != null) {
            recyleAdapter.removeAllSliders();//清视图
            // Refresh after removing sliders so attached views reflect the empty adapter.
            notifyAdapterChanged();
        }
    }

    /***
     * 更新adapter
     */
    public void notifyAdapterChanged() {
        if (recyleAdapter != null) {
            recyleAdapter.notifyDataSetChanged();
        }
    }

    public void logAdapter() {
        // A null here shows the reflective read failed or the field was unset.
        Logger.debug("反射的mRecyleAdapter=" + recyleAdapter);
    }

}
