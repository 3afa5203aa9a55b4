/*
 * Hides the slide's loading bar once its banner image finishes loading. When a bitmap arrived, it
 * also resizes the slider's shared indicator layout to fit it. BannerSliderView builds one
 * listener per load, and the listener reads that slider's indicatorLayout and activity fields. The
 * start, failure and cancel callbacks do nothing, so after a failed load the bar stays visible.
 */
package com.bratedor.panda.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.bratedor.panda.R;
import com.ralvenor.lrmlibrary.image.ImageLoadCallback;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;

class BannerImageLoadListener implements ImageLoadCallback {
    /**
     * Slide that owns the indicator layout and the activity used for sizing.
     */
    final BannerSliderView sliderView;
    /**
     * Slide's root view given at construction; the loading bar is looked up here rather than in
     * the view passed to each callback.
     */
    final View view;

    BannerImageLoadListener(BannerSliderView sliderView, View view) {
        this.sliderView = sliderView;
        this.view = view;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) { }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bm) {
        if (this.view.findViewById(R.id.loading_bar) != null) {
            this.view.findViewById(R.id.loading_bar).setVisibility(View.INVISIBLE);
        }
        if (bm != null) {
            int h = bm.getHeight();
            int w = bm.getWidth();
            if(sliderView.indicatorLayout != null){
                Logger.logDebug("panda","轮播图加载成功后 加载的图片为"+imageUri );
                Logger.logDebug("panda","轮播图加载成功后 改变宽高之前的宽为" + sliderView.indicatorLayout.getWidth() + ",高为" + sliderView.indicatorLayout.getHeight());
                Logger.logDebug("panda","轮播图加载成功后 改变宽高之前(lp)的宽为" + sliderView.indicatorLayout.getLayoutParams().width + ",高为" + sliderView.indicatorLayout.getLayoutParams().height);
                Logger.logDebug("panda","轮播图加载成功后 bm.h=" + h + ",bm.w=" + w);
                // Fresh params replace the old ones, so the width becomes MATCH_PARENT whatever it
                // was before. If the current height is MATCH_PARENT (-1), max picks the bitmap
                // height. Example: current height 300, bitmap height 500 and screen height 1920
                // give min(max(300, 500), 640) = 500.
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT);
                // Height: at least the current height or the bitmap's, at most a third of the screen
                lp.height = Math.min(Math.max(sliderView.indicatorLayout.getLayoutParams().height , h) ,
                        AppUtils.getScreenHeight(sliderView.activity) / 3 );
                sliderView.indicatorLayout.setLayoutParams(lp);
                Logger.logDebug("panda","轮播图加载成功后 lp 宽为" + sliderView.indicatorLayout.getLayoutParams().width + "高为" + sliderView.indicatorLayout.getLayoutParams().height);
                Logger.logDebug("panda","-------------------------");
            }
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, String tag, View view, FailReason reason) { }

    @Override
    public void onLoadingCancelled(String imageUri, View view) { }
}
