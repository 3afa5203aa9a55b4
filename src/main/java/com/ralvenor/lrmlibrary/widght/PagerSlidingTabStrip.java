/*
 * Tab strip for a ViewPager. setViewPager builds one weighted TextView per adapter page, adds
 * click and page listeners, and colours the tab at currentPosition. onDraw underlines that tab and
 * slides the line toward the next one by positionOffset. Anything that changes these two fields
 * must also invalidate the view.
 */
package com.ralvenor.lrmlibrary.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的标签条：每页一个标签（页标题），点击标签切换页，当前页的标签用选中颜色并在下面画一条线。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    ViewPager pager;
    ViewPager.OnPageChangeListener pageChangeDelegate;
    /**
     * Index of the selected tab; refreshTabs colours it and onDraw underlines it.
     */
    int currentPosition;
    /**
     * Fraction of the scroll toward the next page; 0 puts the underline exactly under
     * currentPosition.
     */
    float positionOffset;
    final LinearLayout tabsLayout;

    private int textColorChecked = Color.BLACK;
    private int textColorUnchecked = Color.GRAY;
    private final Paint indicatorPaint = new Paint();

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills the width when the tabs are narrower than the view, and weight 1 on each tab
        // shares the spare width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Scroll containers skip onDraw by default; without this the underline would never be
        // drawn.
        setWillNotDraw(false);
        tabsLayout = new LinearLayout(context);
        addView(tabsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTextColorChecked(int color) {
        textColorChecked = color;
        refreshTabs();
    }

    public void setTextColorUnchecked(int color) {
        textColorUnchecked = color;
        refreshTabs();
    }

    /**
     * 按pager的适配器（须已设置）建标签
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Each call adds another listener to the pager, so bind a pager only once.
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
        tabsLayout.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // 12dp side padding in pixels: at density 2 this is 24px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new TabClickListener(this, i));
            tabsLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Starts from the pager's current page so the right tab is coloured at once.
        currentPosition = pager.getCurrentItem();
        refreshTabs();
    }

    /**
     * 页面变化时也通知listener
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeDelegate = listener;
    }

    void refreshTabs() {
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            ((TextView) tabsLayout.getChildAt(i)).setTextColor(i == currentPosition ? textColorChecked : textColorUnchecked);
        }
    }

    /**
     * 滚到标签position再偏移offsetPx
     */
    void scrollToTab(int position, int offsetPx) {
        View tab = tabsLayout.getChildAt(position);
        if (tab != null) {
            // Absolute scroll: the tab's left edge plus the offset becomes the left edge of the
            // visible area.
            scrollTo(tab.getLeft() + offsetPx, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsLayout.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsLayout.getChildAt(currentPosition + 1);
        // Example: tab 0 spans 0 to 100 and tab 1 spans 100 to 250, so offset 0.5 gives an
        // underline from 50 to 175.
        if (next != null && positionOffset > 0) {
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        indicatorPaint.setColor(textColorChecked);
        // 2dp tall, at the bottom edge, in the checked text colour.
        canvas.drawRect(left, getHeight() - 2 * getResources().getDisplayMetrics().density, right, getHeight(), indicatorPaint);
    }
}
