/*
 * A banner slide for the infinite indicator that keeps its image URL, the hosting activity and the
 * shared indicator layout. It loads its image through ImageLoaderManager instead of the base class
 * loader. The activity and layout fields are package-private so that each BannerImageLoadListener
 * it creates can read them when the image arrives.
 */
package com.bratedor.panda.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import cn.lightsky.infiniteindicator.slideview.DefaultSliderView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.bratedor.panda.util.LunboUtil.PandaInfiniteIndicatorLayout;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;
import com.ralvenor.lrmlibrary.log.Logger;

/**
 * A banner slide that loads its image through ImageLoaderManager and lets the load listener resize
 * the shared indicator layout.
 */
public class BannerSliderView extends DefaultSliderView{
    Activity activity;
    private String imageUrl;
    private DisplayImageOptions displayOptions;

    PandaInfiniteIndicatorLayout indicatorLayout;

    public BannerSliderView(Activity context,String imgUrl,final PandaInfiniteIndicatorLayout indicatorLayout) {
        super(context);
        this.activity = context;
        this.imageUrl = imgUrl;
        this.indicatorLayout = indicatorLayout;
        if(displayOptions==null){
        }
    }

    @Override
    public void loadByPicasso(final View view, final ImageView targetImageView) {
        Logger.logDebug("panda","轮播图加载url=" + imageUrl);
        // Each call builds a new listener bound to this slide and its view; the display options
        // are whatever ImageOptions.getVideoOptions returns.
        ImageLoaderManager.getInstance(AppConstants.CACHE_DIR).displayImage(imageUrl,targetImageView,new BannerImageLoadListener(this,view), ImageOptions.getVideoOptions());

    }
}
