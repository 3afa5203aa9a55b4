/*
 * ListView that adds a load-more footer and acts as its own scroll listener. Registering a
 * LoadMoreListener or calling setCanLoadMore(true) adds the footer once. onScroll records whether
 * the last row is on screen and forwards the first visible row to the listener.
 * onScrollStateChanged starts a load when the list comes to rest with that row showing.
 * footerMode, which FooterClickListener shares, gates loading: MODE_LOADING blocks new loads until
 * resetFooter returns the list to auto or click mode.
 */
package com.ralvenor.lrmlibrary.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvenor.lrmlibrary.LayoutIds;
import com.ralvenor.lrmlibrary.StringIds;
import com.ralvenor.lrmlibrary.ViewIds;

public class vdoCustomListView extends ListView implements
    android.widget.AbsListView.OnScrollListener
{

  /**
   * footerMode values. FooterClickListener uses the raw number 1, so keep it in step with
   * MODE_LOADING.
   */
  private static final int MODE_LOADING = 1;
  private static final int MODE_CLICK_LOAD = 2;
  private static final int MODE_AUTO_LOAD = 3;

  private LayoutInflater inflater;
  private View footerView;
  private ProgressBar progressBar;
  private TextView footerText;
  private RotateAnimation flipUpAnimation, flipDownAnimation;
  /**
   * lastVisibleItem and totalCount are both reduced by 2 in onScroll, so they are equal exactly
   * when the last row is on screen.
   */
  private int lastVisibleItem;
  private int totalCount;
  /**
   * True when the list holds more rows than fit on screen; updateFooter's default branch reads it.
   */
  private boolean hasMoreItems;

  private LoadMoreListener loadListener;
  /**
   * This field is package-visible so that FooterClickListener can read it. It is set by
   * setCanLoadMore and by registering a listener.
   */
  boolean canLoadMore = false;
  /**
   * Starts at 0, which is none of the named modes, until addFooter picks auto or click mode.
   */
  int footerMode;
  private boolean autoLoadMore = true;

  public vdoCustomListView(Context context)
  {
    super(context);
    initView(context);
  }

  public vdoCustomListView(Context context,AttributeSet attrs)
  {
    super(context,attrs);
    initView(context);

  }

  public vdoCustomListView(Context context,AttributeSet attrs,int defStyle)
  {
    super(context,attrs,defStyle);
    initView(context);
  }

  /**
   * Builds two linear 180-degree rotations about the view's centre, one in each direction, each
   * holding its end pose. A duration of zero or less falls back to 250 ms.
   */
  private void initAnimations(int animationDuration)
  {
    if(animationDuration<=0) {
      animationDuration = 250;
    }
    LinearInterpolator linearInterpolator = new LinearInterpolator();
    flipUpAnimation =
        new RotateAnimation(0,-180,RotateAnimation.RELATIVE_TO_SELF,
            0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
    flipUpAnimation.setInterpolator(linearInterpolator);
    flipUpAnimation.setDuration(animationDuration);
    flipUpAnimation.setFillAfter(true);
    flipDownAnimation =
        new RotateAnimation(-180,0,RotateAnimation.RELATIVE_TO_SELF,
            0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
    flipDownAnimation.setInterpolator(linearInterpolator);
    flipDownAnimation.setDuration(animationDuration);
    flipDownAnimation.setFillAfter(true);
  }

  /**
   * Shared by all three constructors. It sets a transparent cache color hint, keeps an inflater
   * for the footer, registers this view as scroll listener and sets the default animation length.
   */
  private void initView(Context context)
  {
    setCacheColorHint(context.getResources().getColor(
        android.R.color.transparent));
    inflater =
        LayoutInflater.from(context);

    // A later setOnScrollListener call on this list replaces this registration, and load-more then
    // stops reacting; this is why RefreshListBase uses setOnLoadListener for this class.
    setOnScrollListener(this);
    initAnimations(0);
  }

  /**
   * A view without layout params is measured as match_parent by wrap_content. The height
   * is exact only when a positive height is set, otherwise unspecified.
   */
  private void measureView(View view)
  {
    android.view.ViewGroup.LayoutParams p = view.getLayoutParams();
    if(p==null) {
      p = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    // A zero parent spec is UNSPECIFIED with size 0, so the width stays unconstrained unless
    // p.width is an exact size.
    int width = android.view.ViewGroup.getChildMeasureSpec(0,0,p.width);
    int height;
    int tempHeight = p.height;
    if(tempHeight>0) {
      height =
          android.view.View.MeasureSpec
              .makeMeasureSpec(tempHeight,android.view.View.MeasureSpec.EXACTLY);
    }
    else {
      height =
          android.view.View.MeasureSpec.makeMeasureSpec(0,
              android.view.View.MeasureSpec.UNSPECIFIED);
    }
    view.measure(width,height);
  }

  /**
   * Inflates the footer, finds its progress bar and text, makes the whole footer clickable for
   * manual loads and appends it to the list. The starting mode comes from autoLoadMore.
   */
  private void addFooter()
  {
    footerView =
        inflater.inflate(LayoutIds.vdo_custom_list_footer,null);
    footerView.setVisibility(View.VISIBLE);
    progressBar =
        (ProgressBar) footerView.findViewById(ViewIds.pull_to_refresh_progress);
    footerText = (TextView) footerView.findViewById(ViewIds.load_more);
    footerText.setText(StringIds.vdo_p2refresh_end_load_more);
    footerView.setOnClickListener(new FooterClickListener(this));
    addFooterView(footerView);
    if(autoLoadMore) {
      footerMode = MODE_AUTO_LOAD;
    }
    else {
      footerMode = MODE_CLICK_LOAD;
    }
  }

  /**
   * Does nothing while loading is off. Loading mode shows both the text and the spinner. Click and
   * auto modes show the text without the spinner, each with its own wording. Any other mode shows
   * or hides the whole footer according to hasMoreItems.
   */
  private void updateFooter()
  {
    if(canLoadMore) {
      switch(footerMode) {
        case MODE_LOADING:
          if(!footerText.getText().equals(
              StringIds.vdo_p2refresh_doing_end_refresh)) {
            footerText
                .setText(StringIds.vdo_p2refresh_doing_end_refresh);
            footerText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
          }
          break;

        case MODE_CLICK_LOAD:
          footerText.setText(StringIds.vdo_p2refresh_end_click_load_more);
          footerText.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.GONE);
          footerView.setVisibility(View.VISIBLE);
          break;

        case MODE_AUTO_LOAD:
          footerText.setText(StringIds.vdo_p2refresh_end_load_more);
          footerText.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.GONE);
          footerView.setVisibility(View.VISIBLE);
          break;

        default:
          if(hasMoreItems) {
            footerView.setVisibility(View.VISIBLE);
          }
          else {
            footerView.setVisibility(View.GONE);
          }
          break;
      }
    }
  }

  public boolean isCanLoadMore()
  {
    return canLoadMore;
  }

  public boolean isAutoLoadMore()
  {
    return autoLoadMore;
  }

  /**
   * Shows the loading text and spinner, then calls onLoadMore. Without a listener it does nothing.
   * It never changes footerMode, so its callers set MODE_LOADING first.
   */
  public void startLoading()
  {
    if(loadListener!=null) {
      footerText.setText(StringIds.vdo_p2refresh_doing_end_refresh);
      footerText.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.VISIBLE);
      loadListener.onLoadMore();
    }
  }

  /**
   * Call this after a load finishes. Until footerMode leaves MODE_LOADING, no new load starts.
   */
  public void resetFooter()
  {
    if(autoLoadMore) {
      footerMode = MODE_AUTO_LOAD;
    }
    else {
      footerMode = MODE_CLICK_LOAD;
    }
    // Repaints the footer for the new mode; this does nothing if loading is off.
    updateFooter();
  }

  public View getFootView()
  {
    return footerView;
  }

  /**
   * Runs on every scroll. The first visible row is forwarded before any state is updated, which is
   * what RefreshListBase's refresh toggle relies on.
   */
  @Override
  public void onScroll(AbsListView view,int firstVisibleItem,
                       int visibleItemCount,int totalItemCount)
  {
    if(null!=loadListener) {
      loadListener.onScrolled(firstVisibleItem);
    }
    // Subtracting 2 from both values keeps equality meaning the last row is visible: first 5,
    // visible 10 and total 15 give 13 and 13.
    lastVisibleItem = (firstVisibleItem+visibleItemCount)-2;
    totalCount = totalItemCount-2;
    // When every row fits on screen, the total equals the visible count, so hasMoreItems is false
    // and the default footer branch would hide the footer.
    if(totalItemCount>visibleItemCount) { //此处是解决当ListView内含的内容没有超过屏幕
      hasMoreItems = true;
    }
    else {
      hasMoreItems = false;
    }
  }

  /**
   * Acts only when scrolling changes state, so a load never starts in the middle of a fling.
   */
  @Override
  public void onScrollStateChanged(AbsListView view,int scrollState)
  {
    if(canLoadMore) {
      // A load starts only when the last item is visible, the list is idle, and no load is
      // running.
      if((lastVisibleItem==totalCount)&&scrollState==SCROLL_STATE_IDLE
          &&footerMode!=MODE_LOADING) {
        if(autoLoadMore) {
          // Auto mode marks the load as running before starting it, so that a repeated idle event
          // or a footer click cannot start a second load.
          footerMode = MODE_LOADING;

          startLoading();
          updateFooter();
        }
        else {
          // In click mode only the tap prompt is shown, and FooterClickListener starts the load.
          footerMode = MODE_CLICK_LOAD;
          updateFooter();
        }
      }
    }
    else {
      // When loading is off, a visible footer is hidden and removed from the list; a footer that
      // is already hidden stays in place.
      if((null!=footerView)&&(footerView.getVisibility()==View.VISIBLE)) {
        //不能加载更多时移除底部视图
        System.out.println("this.removeFooterView(endRootView);...");
        footerView.setVisibility(View.GONE);
        removeFooterView(footerView);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev)
  {

    return super.onTouchEvent(ev);
  }

  public void setAdapter(BaseAdapter adapter)
  {
    super.setAdapter(adapter);
  }

  /**
   * Takes effect at the next mode choice in addFooter, resetFooter or an idle scroll event; the
   * current footerMode is left as it is.
   */
  public void setAutoLoadMore(boolean autoLoadMore)
  {
    this.autoLoadMore = autoLoadMore;
  }

  /**
   * The footer is added only when the list has no footer views, so turning loading on twice does
   * not add a second one. Turning loading off leaves the removal to onScrollStateChanged.
   */
  public void setCanLoadMore(boolean canLoadMore)
  {
    this.canLoadMore = canLoadMore;
    if(this.canLoadMore&&getFooterViewsCount()==0) {
      addFooter();
    }
  }

  /**
   * A null listener is ignored and the old listener is kept. Otherwise loading is switched on and
   * the footer is added if the list has no footer views.
   */
  public void setOnLoadListener(LoadMoreListener listener)
  {
    if(listener!=null) {
      loadListener = listener;
      canLoadMore = true;
      if(canLoadMore&&getFooterViewsCount()==0) {
        addFooter();
      }
    }
  }
}
