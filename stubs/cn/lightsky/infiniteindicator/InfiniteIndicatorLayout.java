// A small working replacement of the banner slider: a RelativeLayout holding a ViewPager of slider
// views and a row of dots for the current page, sliding to the next page every interval while
// auto-scrolling (after the last page it goes back to the first).
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.lightsky.infiniteindicator.indicator.RecyleAdapter;
import cn.lightsky.infiniteindicator.slideview.BaseSliderView;

public class InfiniteIndicatorLayout extends RelativeLayout {
    /** Where the dots sit: the two RelativeLayout rules that place them. */
    public enum IndicatorPosition {
        /**
         * Only Center_Bottom exists here, while the real layout offers several center and corner
         * positions.
         */
        Center_Bottom(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);

        final int horizontalRule;
        final int verticalRule;

        IndicatorPosition(int horizontalRule, int verticalRule) {
            this.horizontalRule = horizontalRule;
            this.verticalRule = verticalRule;
        }
    }

    private final RecyleAdapter mRecyleAdapter;
    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private long mInterval = 2500;
    private boolean mAutoScroll;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            slideToNext();
            restartScheduling();
        }
    };

    public InfiniteIndicatorLayout(Context context) {
        this(context, null);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, new RecyleAdapter(context));
    }

    /** For a subclass that brings its own adapter. */
    protected InfiniteIndicatorLayout(Context context, AttributeSet attrs, int defStyle, RecyleAdapter adapter) {
        super(context, attrs, defStyle);
        mRecyleAdapter = adapter;
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        addView(mIndicator);
        setIndicatorPosition(IndicatorPosition.Center_Bottom);
    }

    public void setIndicatorPosition(IndicatorPosition position) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(position.horizontalRule);
        lp.addRule(position.verticalRule);
        mIndicator.setLayoutParams(lp);
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    protected long getInterval() {
        return mInterval;
    }

    protected boolean isAutoScroll() {
        return mAutoScroll;
    }

    /** Call notifyDataChange after adding. */
    public <T extends BaseSliderView> void addSlider(T slider) {
        mRecyleAdapter.addSlider(slider);
    }

    public void notifyDataChange() {
        mRecyleAdapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        restartScheduling();
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        restartScheduling();
    }

    /** Drops the pending slide and, while auto-scrolling, plans the next one an interval later. */
    public void restartScheduling() {
        removeCallbacks(mScrollTask);
        if (mAutoScroll) {
            postDelayed(mScrollTask, mInterval);
        }
    }

    public void slideToNext() {
        int count = mRecyleAdapter.getCount();
        if (count > 1) {
            // The modulo sends the last page back to the first with an animated scroll across
            // every page in between, where the real layout keeps paging onward without end.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
        }
    }

    /** One dot a page; the current page's dot is white, the others grey. */
    private void updateIndicator() {
        int count = mRecyleAdapter.getCount();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        if (mIndicator.getChildCount() != count) {
            mIndicator.removeAllViews();
            for (int i = 0; i < count; i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMargins(size / 2, size, size / 2, size);
                mIndicator.addView(new View(getContext()), lp);
            }
        }
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == mViewPager.getCurrentItem() ? 0xFFFFFFFF : 0xFF999999);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }
}
