/*
 * Builds the video home screen: a banner carousel, a today-update row and three sections (jijing,
 * waijiao, silu) of three tiles each. loadInBackground reads previously stored rows through two
 * DataManager instances and hands them to VideoDataApplier on the UI thread; onLoadSuccess then
 * asks the server for fresh adverts and index data when a network is available. The show methods
 * copy each incoming list into a field, and onClick later reads those fields by slot index to
 * build VideoActivity intents. createView must run first, because every other method dereferences
 * the views and caches it creates.
 */
package com.bratedor.panda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lightsky.infiniteindicator.InfiniteIndicatorLayout;
import cn.lightsky.infiniteindicator.slideview.BaseSliderView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.entity.BannerItem;
import com.bratedor.panda.entity.BannerListResponse;
import com.bratedor.panda.entity.JijingVideoItem;
import com.bratedor.panda.entity.NewsVideoItem;
import com.bratedor.panda.entity.SiluVideoItem;
import com.bratedor.panda.entity.VideoResponse;
import com.bratedor.panda.entity.WaijiaoVideoItem;
import com.bratedor.panda.ui.H5Activity;
import com.bratedor.panda.ui.VideoActivity;
import com.bratedor.panda.ui.VideoMoreTitleListActivity;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.BannerSliderView;
import com.bratedor.panda.util.ImageOptions;
import com.bratedor.panda.util.LunboUtil.PandaInfiniteIndicatorLayout;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseMainFragment implements View.OnClickListener, BaseSliderView.OnSliderClickListener {

    private TextView waijiaoItem1Title, waijiaoItem2Title, waijiaoItem3Title;
    private ImageView waijiaoItem1Image, waijiaoItem2Image, waijiaoItem3Image;

    /**
     * Each section has three slots numbered 1 to 3; slot n shows element n-1 of the list passed to
     * its show method, with the flag view receiving a part badge from setTagImage and the image
     * view a thumbnail from loadImage.
     */
    private ImageView siluItem1Flag, siluItem2Flag, siluItem3Flag,
            waijiaoItem1Flag, waijiaoItem2Flag, waijiaoItem3Flag,
            jijingItem3Image,jijingItem2Image,jijingItem1Image,
            jijingItem1Flag, jijingItem2Flag, jijingItem3Flag,
            siluItem1Image, siluItem2Image, siluItem3Image;
    private TextView siluItem1Title, siluItem2Title, siluItem3Title;

    private TextView jijingSeeMore, waijiaoSeeMore, siluSeeMore;
    /**
     * These layouts are the click targets for the tiles; onClick maps each layout id back to the
     * same index in jijingItems, waijiaoItems or siluItems, so the slot order here must match the
     * list order.
     */
    private LinearLayout jijingItem1Layout, jijingItem2Layout, jijingItem3Layout,
            waijiaoItem1Layout, waijiaoItem2Layout, waijiaoItem3Layout,
            siluItem1Layout, siluItem2Layout, siluItem3Layout;

    /**
     * The whole today-update block starts GONE in initViews and becomes visible only after
     * showTopic receives a non-null topic.
     */
    private LinearLayout todayUpdateLayout;
    private TextView todayUpdateSeeMore;
    private RelativeLayout todayUpdateItemBar;
    private ImageView todayUpdateImage;
    private TextView todayUpdateTitle1;
    private TextView todayUpdateTitle2;

    private TextView titleText;
    private ImageView titleLeftImage;
    private TextView titleRightText;

    /**
     * Banner carousel; showBanners clears and refills it on every call, and onPause and onResume
     * stop and start its scrolling.
     */
    private PandaInfiniteIndicatorLayout indicatorLayout;
    List<BannerItem> bannerList = new ArrayList<>();

    /**
     * Null until initCaches runs. It serves twice: loadInBackground queries the stored item tables
     * through it, and requestVideoIndex sends the index request with it.
     */
    DataManager<VideoResponse> database = null;

    /**
     * Opens the same database file as database but is typed for BannerListResponse;
     * loadInBackground queries BannerItem rows from it and requestAdverts sends the advert request
     * with it.
     */
    private DataManager<BannerListResponse> advertCache = null;

    /**
     * Title shown on a tile when the list element for that slot is null.
     */
    private static final String UNKNOWN_TEXT = "unknown";

    /**
     * hasCachedData is written only by loadInBackground and read by onLoadSuccess to decide
     * whether the offline case shows the network error state. autoScroll is true between onResume
     * and onPause, and showBanners starts scrolling only while it is true.
     */
    private boolean hasCachedData = false, autoScroll = true;

    private static String pendingTitle;

    private TextView jijingItem1Title,
            jijingItem2Title,
            jijingItem3Title;

    /**
     * Holds the full list last given to showJijingList with at least three items, so it can hold
     * more than three even though only indexes 0 to 2 are shown and clicked. It stays empty until
     * then, and a tile click before that ends in the caught exception in onClick.
     */
    private List<JijingVideoItem> jijingItems = new ArrayList<>();

    private List<WaijiaoVideoItem> waijiaoItems = new ArrayList<>();

    private List<SiluVideoItem> siluItems = new ArrayList<>();

    /**
     * 简介
     **/
    private TextView subtitleSeeMore, subtitleJijing, subtitleTeacher;

    /**
     * Last non-null topic passed to showTopic; while it is null, tapping the today-update bar
     * launches nothing.
     */
    private NewsVideoItem currentTopic;

    /**
     * Binds every view from the inflated layout and registers this fragment as the click listener
     * of each see-more text and tile. It must finish before any show method, hideBanners, onPause
     * or onResume, which all dereference these fields without null checks.
     */
    private void initViews(View view) {
        //初始化标题栏中的相关控件
        titleText = (TextView) view.findViewById(R.id.tv_title);
        titleLeftImage = (ImageView) view.findViewById(R.id.imv_title_left);
        titleRightText = (TextView) view.findViewById(R.id.tv_title_right);
        // The title bar shows a plain title here; both side controls are hidden.
        titleText.setText("视频");
        titleLeftImage.setVisibility(View.GONE);
        titleRightText.setVisibility(View.GONE);

        //初始化今日更新控件
        todayUpdateLayout = (LinearLayout) view.findViewById(R.id.include_todayupdate);
        todayUpdateSeeMore = (TextView) view.findViewById(R.id.tv_todayupdate_seemore);
        todayUpdateItemBar = (RelativeLayout) view.findViewById(R.id.rel_todayupdate_itembar);
        todayUpdateImage = (ImageView) view.findViewById(R.id.imv_todayupdate_pic);
        todayUpdateTitle1 = (TextView) view.findViewById(R.id.tv_todayupdate_title1);
        todayUpdateTitle2 = (TextView) view.findViewById(R.id.tv_todayupdate_title2);
        todayUpdateSeeMore.setOnClickListener(this);
        todayUpdateItemBar.setOnClickListener(this);

        //机经详解
        jijingSeeMore = (TextView) view.findViewById(R.id.tv_jijingxiangjie_seemore);
        jijingItem1Layout = (LinearLayout) view.findViewById(R.id.lin_jijingxiangjie_item1);
        jijingItem1Image = (ImageView) view.findViewById(R.id.imv_jijingxiangjie_item1);
        jijingItem1Flag = (ImageView) view.findViewById(R.id.imv_jijingxiangjie_item1_flag);
        jijingItem1Title = (TextView) view.findViewById(R.id.tv_jijingxiangjie_item1);
        jijingItem2Layout = (LinearLayout) view.findViewById(R.id.lin_jijingxiangjie_item2);
        jijingItem2Image = (ImageView) view.findViewById(R.id.imv_jijingxiangjie_item2);
        jijingItem2Flag = (ImageView) view.findViewById(R.id.imv_jijingxiangjie_item2_flag);
        jijingItem2Title = (TextView) view.findViewById(R.id.tv_jijingxiangjie_item2);
        jijingItem3Layout = (LinearLayout) view.findViewById(R.id.lin_jijingxiangjie_item3);
        jijingItem3Image = (ImageView) view.findViewById(R.id.imv_jijingxiangjie_item3);
        jijingItem3Flag = (ImageView) view.findViewById(R.id.imv_jijingxiangjie_item3_flag);
        jijingItem3Title = (TextView) view.findViewById(R.id.tv_jijingxiangjie_item3);
        jijingSeeMore.setOnClickListener(this);
        jijingItem1Layout.setOnClickListener(this);
        jijingItem2Layout.setOnClickListener(this);
        jijingItem3Layout.setOnClickListener(this);

        //考官示范
        waijiaoSeeMore = (TextView) view.findViewById(R.id.tv_waijiaoshifan_seemore);
        waijiaoItem1Layout = (LinearLayout) view.findViewById(R.id.lin_waijiaoshifan_item1);
        waijiaoItem1Image = (ImageView) view.findViewById(R.id.imv_waijiaoshifan_item1);
        waijiaoItem1Flag = (ImageView) view.findViewById(R.id.imv_waijiaoshifan_item1_flag);
        waijiaoItem1Title = (TextView) view.findViewById(R.id.tv_waijiaoshifan_item1);
        waijiaoItem2Layout = (LinearLayout) view.findViewById(R.id.lin_waijiaoshifan_item2);
        waijiaoItem2Image = (ImageView) view.findViewById(R.id.imv_waijiaoshifan_item2);
        waijiaoItem2Flag = (ImageView) view.findViewById(R.id.imv_waijiaoshifan_item2_flag);
        waijiaoItem2Title = (TextView) view.findViewById(R.id.tv_waijiaoshifan_item2);
        waijiaoItem3Layout = (LinearLayout) view.findViewById(R.id.lin_waijiaoshifan_item3);
        waijiaoItem3Image = (ImageView) view.findViewById(R.id.imv_waijiaoshifan_item3);
        waijiaoItem3Flag = (ImageView) view.findViewById(R.id.imv_waijiaoshifan_item3_flag);
        waijiaoItem3Title = (TextView) view.findViewById(R.id.tv_waijiaoshifan_item3);
        waijiaoSeeMore.setOnClickListener(this);
        waijiaoItem1Layout.setOnClickListener(this);
        waijiaoItem2Layout.setOnClickListener(this);
        waijiaoItem3Layout.setOnClickListener(this);

        //更多思路
        siluSeeMore = (TextView) view.findViewById(R.id.tv_gengduosilu_seemore);
        siluItem1Layout = (LinearLayout) view.findViewById(R.id.lin_gengduosilu_item1);
        siluItem1Image = (ImageView) view.findViewById(R.id.imv_gengduosilu_item1);
        siluItem1Flag = (ImageView) view.findViewById(R.id.imv_gengduosilu_item1_flag);
        siluItem1Title = (TextView) view.findViewById(R.id.tv_gengduosilu_item1);
        siluItem2Layout = (LinearLayout) view.findViewById(R.id.lin_gengduosilu_item2);
        siluItem2Image = (ImageView) view.findViewById(R.id.imv_gengduosilu_item2);
        siluItem2Flag = (ImageView) view.findViewById(R.id.imv_gengduosilu_item2_flag);
        siluItem2Title = (TextView) view.findViewById(R.id.tv_gengduosilu_item2);
        siluItem3Layout = (LinearLayout) view.findViewById(R.id.lin_gengduosilu_item3);
        siluItem3Image = (ImageView) view.findViewById(R.id.imv_gengduosilu_item3);
        siluItem3Flag = (ImageView) view.findViewById(R.id.imv_gengduosilu_item3_flag);
        siluItem3Title = (TextView) view.findViewById(R.id.tv_gengduosilu_item3);

        siluSeeMore.setOnClickListener(this);
        siluItem1Layout.setOnClickListener(this);
        siluItem2Layout.setOnClickListener(this);
        siluItem3Layout.setOnClickListener(this);

        //初始化顶部轮播图
        Logger.logDebug("panda", "创建轮播图对象");
        // The indicator dots sit at the center bottom, and 3000L is passed as the carousel's
        // auto-scroll interval.
        indicatorLayout = (PandaInfiniteIndicatorLayout) view.findViewById(R.id.infinite_anim_circle);
        indicatorLayout.setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Center_Bottom);
        indicatorLayout.setInterval(3000L);
        //初始化今日更新为不可见状态
        todayUpdateLayout.setVisibility(View.GONE);

        //简介初始化
        subtitleSeeMore = (TextView) view.findViewById(R.id.tv_subtitle_seemore);
        subtitleJijing = (TextView) view.findViewById(R.id.tv_subtitle_jijing);
        subtitleTeacher = (TextView) view.findViewById(R.id.tv_subtitle_teacher);

        // These subtitle strings are also passed as the "title" and "typenumberch" extras in
        // onClick, so a change here has to be repeated there to keep the screens consistent.
        subtitleSeeMore.setText("更多思路(2016年5-8月)");
        subtitleJijing.setText("机经讲解(2016年5-8月)");
        subtitleTeacher.setText("考官示范(2016年9-12月)");
    }

    /**
     * 显示今日更新的主题数据
     * @param topic 主题视频数据
     */
    void showTopic(NewsVideoItem topic) {
        // A null topic changes nothing: the block stays hidden if it was never shown, or keeps
        // showing the previous topic.
        if(topic != null) {
            currentTopic = topic;
            todayUpdateLayout.setVisibility(View.VISIBLE);
            todayUpdateTitle1.setText(topic.getTitle());
            todayUpdateTitle2.setText(topic.getCategoryname());
        }
    }

    /**
     * Maps a part value of "1" or "2" to its badge drawable. Any other value, a null or empty
     * value, or a null view leaves the image view exactly as it was, so an earlier badge is not
     * cleared. Runtime exceptions are printed and swallowed, so a bad badge never stops the tile
     * update around it.
     */
    private void setTagImage(String flagValue, ImageView tagView){
        try {
            if (tagView != null && StringUtil.isNotEmpty(flagValue)) {
                switch (flagValue) {
                    case "1":
                        tagView.setImageResource(R.drawable.video_tag_part1);
                        break;
                    case "2":
                        tagView.setImageResource(R.drawable.video_tag_part2);
                        break;
                    default:
                        //什么也不做
                        break;
                }
            }
        }catch(RuntimeException e){
            e.printStackTrace();
        }
    }

    /**
     * Needs at least three items; a null list or one with fewer items leaves both jijingItems and
     * the tiles unchanged, so earlier content (for example from the cache) stays on screen. With
     * five items, jijingItems holds all five and the tiles show indexes 0, 1 and 2.
     */
    void showJijingList(List<JijingVideoItem> datas){
        if(datas != null && datas.size() >= 3){
            // The list is copied into the field rather than kept as a reference, so later changes
            // to the caller's list do not shift what onClick reads.
            jijingItems.clear();
            jijingItems.addAll(datas);

            jijingItem1Title.setText(datas.get(0) == null ? UNKNOWN_TEXT : datas.get(0).getTitle());
            jijingItem2Title.setText(datas.get(1) == null ? UNKNOWN_TEXT : datas.get(1).getTitle());
            jijingItem3Title.setText(datas.get(2) == null ? UNKNOWN_TEXT : datas.get(2).getTitle());
            // Badge and thumbnail come from the same element as the title. loadImage skips an
            // empty image URL, so such a tile keeps whatever picture it had.
            setTagImage(datas.get(0).getPart(), jijingItem1Flag);
            setTagImage(datas.get(1).getPart(), jijingItem2Flag);
            setTagImage(datas.get(2).getPart(), jijingItem3Flag);
            loadImage(datas.get(0).getImages(), jijingItem1Image);
            loadImage(datas.get(1).getImages(), jijingItem2Image);
            loadImage(datas.get(2).getImages(), jijingItem3Image);
         }
    }

    /**
     * 判断全部的列表是否都是空
     * @param lists 任意个List
     * @return 是否全部是空列表
     */
    boolean isAllEmpty(List ... lists){
        // Starts as true so that no lists at all, or a null array, count as all empty. The loop
        // stops at the first list that is non-null and has elements. Example: (empty, null, [x])
        // returns false when it reaches the third list.
        boolean result = true;

        if(lists != null){
            for(int i=0;i<lists.length;i++){
                List list = lists[i];
                if(list != null && list.size() > 0){
                    result = false;
                    break;
                }else{
                    result = true;
                }
            }
        }else{
            result = true;
        }

        return result;
    }

    /**
     * Stores the key both in fragmentName and in the arguments Bundle under "BaseFragment". The
     * return type means VideoFragment is usable as a BasePandaFragment through BaseMainFragment.
     */
    protected static BasePandaFragment newInstance(String key) {
        VideoFragment fragment = new VideoFragment();
        fragment.fragmentName = key;
        Bundle args = new Bundle();
        args.putString("BaseFragment", key);
        fragment.setArguments(args);
        Logger.debug("创建fragment " + key);
        return fragment;
    }

    /**
     * Both managers open database file "pangda.db" at version 1 and differ only in their response
     * type. They must exist before loadInBackground, requestVideoIndex or requestAdverts run.
     */
    private void initCaches(View view){
        database = new DataManager<>(getActivity(), "pangda.db", 1);
        advertCache = new DataManager<>(getActivity(), "pangda.db", 1);
    }

    /**
     * Does nothing for a null view or an empty URL. Otherwise the loader instance for
     * AppConstants.CACHE_DIR displays the image with the shared picture options, and the view
     * keeps its old content until the load completes.
     */
    private void loadImage(String imageUrl, ImageView imageView){
        if(imageView != null && !StringUtil.isEmpty(imageUrl)) {
            ImageLoaderManager.getInstance(AppConstants.CACHE_DIR).displayImage(imageUrl, imageView,
                    null, ImageOptions.getPicOptions());
        }
    }

    /**
     * Same pattern as showJijingList: fewer than three items changes nothing, and the full list is
     * copied into waijiaoItems for onClick.
     */
    void showWaijiaoList(List<WaijiaoVideoItem> datas){
        if(datas != null && datas.size() >= 3){
            waijiaoItems.clear();
            waijiaoItems.addAll(datas);

            waijiaoItem1Title.setText(datas.get(0) == null ? UNKNOWN_TEXT : datas.get(0).getTitle());
            waijiaoItem2Title.setText(datas.get(1) == null ? UNKNOWN_TEXT : datas.get(1).getTitle());
            waijiaoItem3Title.setText(datas.get(2) == null ? UNKNOWN_TEXT : datas.get(2).getTitle());
            setTagImage(datas.get(0).getPart(), waijiaoItem1Flag);
            setTagImage(datas.get(1).getPart(), waijiaoItem2Flag);
            setTagImage(datas.get(2).getPart(), waijiaoItem3Flag);
            loadImage(datas.get(0).getImages(), waijiaoItem1Image);
            loadImage(datas.get(1).getImages(), waijiaoItem2Image);
            loadImage(datas.get(2).getImages(), waijiaoItem3Image);
        }
    }

    /**
     * Same pattern for the silu section; siluItems is what the silu tile clicks read.
     */
    final void showSiluList(List<SiluVideoItem> datas){
        if(datas != null && datas.size() >= 3){
            siluItems.clear();
            siluItems.addAll(datas);

            siluItem1Title.setText(datas.get(0) == null ? UNKNOWN_TEXT : datas.get(0).getTitle());
            siluItem2Title.setText(datas.get(1) == null ? UNKNOWN_TEXT : datas.get(1).getTitle());
            siluItem3Title.setText(datas.get(2) == null ? UNKNOWN_TEXT : datas.get(2).getTitle());
            setTagImage(datas.get(0).getPart(), siluItem1Flag);
            setTagImage(datas.get(1).getPart(), siluItem2Flag);
            setTagImage(datas.get(2).getPart(), siluItem3Flag);
            loadImage(datas.get(0).getImages(), siluItem1Image);
            loadImage(datas.get(1).getImages(), siluItem2Image);
            loadImage(datas.get(2).getImages(), siluItem3Image);
        }
    }

    /**
     * A null or empty list hides the carousel. Otherwise every slide is rebuilt from scratch, one
     * BannerSliderView per item, so three items give exactly three slides.
     */
    final void showBanners(List<BannerItem> bannerItems){
        if(bannerItems != null && bannerItems.size() != 0) {
            Logger.logDebug("panda", "轮播图显示数量:" + (bannerItems == null ? 0 : bannerItems.size()));

            // Old slides are removed first, so a second call (cached banners, then server banners)
            // replaces the slides instead of appending duplicates.
            indicatorLayout.removeAllSliders();
            indicatorLayout.setVisibility(View.VISIBLE);
            //使用BannerSliderView设置轮播图数据
            for (BannerItem item : bannerItems) {
                String urlImg = item.getImg();
                BannerSliderView sliderView = new BannerSliderView(getActivity(), urlImg, indicatorLayout);
                sliderView.setOnSliderClickListener(this);
                //为给每个轮播图的view添加Bundle对象保存扩展属性的对象
                sliderView.getBundle().putString("extra_urlimg", urlImg);
                sliderView.getBundle().putString("extra_title", item.getTitle());
                sliderView.getBundle().putString("extra_url", item.getUrl());
                Logger.logDebug("panda", "轮播图添加元素" + sliderView);
                indicatorLayout.addSlider(sliderView);
            }

            //设置自动滚动
            if(autoScroll) {
                indicatorLayout.startAutoScroll();
            }

            // The carousel is notified once, after all slides are added, rather than once per
            // slide.
            indicatorLayout.notifyDataChange();
        }else{
			hideBanners();
        }
    }

    /**
     * 请求视频首页数据方法
     */
    private void requestVideoIndex(){
        // The stored username from the "userInfo" preferences (empty if none) is trimmed and put
        // in place of every literal "phonenumber" in the URL template. For example, a stored " 138
        // " becomes "138". With no stored user the placeholder becomes an empty string.
        String phoneNumber = SharedPrefsUtil.get(getActivity(), "userInfo", "username", "")
                .toString().trim();
        // The request declares UTF-8 parameters and a JSON content type.
        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");
        String url = AppConstants.URL_VIDEO_INDEX;
        //执行http请求
        database.request(url.replace("phonenumber", phoneNumber)
                        .replace("versionnumber", AndroidUtil.getVersionName(getActivity()))
                        .replace("imienumber", DeviceUtil.getDeviceId(getActivity())),
                params, VideoResponse.class, new VideoDataCallback(this, database));
    }

    /**
     * 请求视频首页顶部的广告数据方法
     */
    private void requestAdverts(){
        // Same username lookup as requestVideoIndex; the advert URL substitutes only
        // "phonenumber".
        String phoneNumber = SharedPrefsUtil.get(getActivity(), "userInfo", "username", "")
                .toString().trim();
        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");
        String url = AppConstants.URL_ADVERT;
        //执行http请求
        advertCache.request(url.replace("phonenumber", phoneNumber),
                params, BannerListResponse.class, new BannerDataCallback(this, database));
    }

    /**
     * Clears the slides as well as hiding the carousel, so no stale banners reappear when
     * showBanners later makes it visible again.
     */
    private void hideBanners(){
        indicatorLayout.removeAllSliders();
        indicatorLayout.setVisibility(View.GONE);
    }

    /**
     * Inflates the layout, binds the views and then creates the caches; both steps must be done
     * before loadInBackground or onLoadSuccess touch the views, database or advertCache.
     */
    @Override
    public View createView(){
        View view = AppUtils.inflateLayout(R.layout.activity_videofragment);
        initViews(view);
        initCaches(view);
        return view;
    }

    /**
     * Online, the advert request goes out before the index request. Offline, the error state is
     * set only when loadInBackground found nothing cached, so stored content stays visible without
     * a network. hasCachedData is false until loadInBackground has run.
     */
    @Override
    public void onLoadSuccess(){
        Logger.debug("onLoadSuccess");
        //如果有网络，则从服务器加载数据
        if(NetworkUtil.isNetworkAvailable(getActivity())) {
            requestAdverts();
            requestVideoIndex();
        }else{
            if(!hasCachedData) {
                setLoadState(STATE_NET_ERROR);
            }
        }
    }

    /**
     * The local lists shadow the fields of the same names, so the fields change only when the show
     * methods run. VideoDataApplier is posted to the UI thread because Android allows view changes
     * only there. The return value ignores banners: with only banners stored, the result is false
     * and hasCachedData stays false.
     */
    @Override
    public boolean loadInBackground(){
        List<NewsVideoItem> newsItems = database.query(NewsVideoItem.class);
        List<JijingVideoItem> jijingItems = database.query(JijingVideoItem.class);
        List<WaijiaoVideoItem> waijiaoItems = database.query(WaijiaoVideoItem.class);
        List<SiluVideoItem> siluItems = database.query(SiluVideoItem.class);

        List<BannerItem> banners = advertCache.query(BannerItem.class);

        AppUtils.runOnUiThread(new VideoDataApplier(this, newsItems, jijingItems, waijiaoItems, siluItems, banners));

        // Cached content counts as present if any one of the four video lists has a row, even when
        // the others are empty.
        if(isAllEmpty(newsItems, jijingItems, waijiaoItems, siluItems)){
            hasCachedData = false;
            return false;
        }else{
            hasCachedData = true;
            return true;
        }
    }

    /**
     * The flag is cleared before scrolling stops, so a showBanners call that arrives while paused
     * does not restart it.
     */
    @Override
    public void onPause(){
        super.onPause();
        autoScroll = false;

        indicatorLayout.stopAutoScroll();
    }

    /**
     * The flag is set again so later banner refreshes also scroll.
     */
    @Override
    public void onResume(){
        super.onResume();
        autoScroll = true;

        indicatorLayout.startAutoScroll();
    }

    /**
     * Every view registered in initViews has a case here. See-more ids open
     * VideoMoreTitleListActivity with "title", "typenumber" and "typenumberch". Tile ids open
     * VideoActivity with "levalnumber", "url_video", "title2" and "part", taken from the stored
     * list at the slot's index. Cases that return launch nothing; all others break to the single
     * startActivity at the end.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_jijingxiangjie_seemore:
                intent.setClass(getActivity(), VideoMoreTitleListActivity.class);
                intent.putExtra("title", "机经讲解(2016年5-8月)");
                intent.putExtra("typenumber", "jijing");
                intent.putExtra("typenumberch", "机经讲解(2016年5-8月)");
                break;
            case R.id.lin_jijingxiangjie_item1:
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("typenumber", "jijing");
                intent.putExtra("typenumberch", "机经讲解(2016年5-8月)");
                // Before any list with three items has arrived, jijingItems is empty and get
                // throws IndexOutOfBoundsException; the catch prints it and returns, so nothing is
                // launched. A null element at the slot ends the same way through
                // NullPointerException.
                try {
                    intent.putExtra("levalnumber", jijingItems.get(0).getId());
                    intent.putExtra("url_video", jijingItems.get(0).getAnswers_jijing());
                    intent.putExtra("title2", jijingItems.get(0).getCategoryname_e());
                    intent.putExtra("part", jijingItems.get(0).getPart());
                }catch(RuntimeException e){
                    e.printStackTrace();
                    return;
                }
                break;
            case R.id.lin_jijingxiangjie_item2:
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("typenumber", "jijing");
                intent.putExtra("typenumberch", "机经讲解(2016年5-8月)");
                try {
                    intent.putExtra("levalnumber", jijingItems.get(1).getId());
                    intent.putExtra("url_video", jijingItems.get(1).getAnswers_jijing());
                    intent.putExtra("title2", jijingItems.get(1).getCategoryname_e());
                    intent.putExtra("part", jijingItems.get(1).getPart());
                }catch(RuntimeException e){
                    e.printStackTrace();
                    return;
                }
                break;
            case R.id.lin_jijingxiangjie_item3:
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("typenumber", "jijing");
                intent.putExtra("typenumberch", "机经讲解(2016年5-8月)");
                try {
                    intent.putExtra("levalnumber", jijingItems.get(2).getId());
                    intent.putExtra("url_video", jijingItems.get(2).getAnswers_jijing());
                    intent.putExtra("title2", jijingItems.get(2).getCategoryname_e());
                    intent.putExtra("part", jijingItems.get(2).getPart());
                }catch(RuntimeException e){
                    e.printStackTrace();
                    return;
                }
                break;
            // Same layout as the jijing see-more case, with "silu" as the type.
            case R.id.tv_gengduosilu_seemore:
                intent.setClass(getActivity(), VideoMoreTitleListActivity.class);
                intent.putExtra("title", "更多思路(2016年5-8月)");
                intent.putExtra("typenumber", "silu");
                intent.putExtra("typenumberch", "更多思路(2016年5-8月)");
                break;
            case R.id.lin_gengduosilu_item1:
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("typenumber", "silu");
                intent.putExtra("typenumberch", "更多思路(2016年5-8月)");
                try {
                    intent.putExtra("levalnumber", siluItems.get(0).getId());
                    // The video URL getter depends on the section: getAnswers_silu here,
                    // getAnswers_jijing for jijing and getAnswers_waijiao for waijiao.
                    intent.putExtra("url_video", siluItems.get(0).getAnswers_silu());
                    intent.putExtra("title2", siluItems.get(0).getCategoryname_e());
                    intent.putExtra("part", siluItems.get(0).getPart());
                }catch(RuntimeException e){
                    e.printStackTrace();
                    return;
                }
                break;
            case R.id.lin_gengduosilu_item2:
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("typenumber", "silu");
                intent.putExtra("typenumberch", "更多思路(2016年5-8月)");
                try {
                    intent.putExtra("levalnumber", siluItems.get(1).getId());
                    intent.putExtra("url_video", siluItems.get(1).getAnswers_silu());
                    intent.putExtra("title2", siluItems.get(1).getCategoryname_e());
                    intent.putExtra("part", siluItems.get(1).getPart());
                }catch(RuntimeException e){
                    e.printStackTrace();
                    return;
                }
                break;
            case R.id.lin_gengduosilu_item3:
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("typenumber", "silu");
                intent.putExtra("typenumberch", "更多思路(2016年5-8月)");
                try {
                    intent.putExtra("levalnumber", siluItems.get(2).getId());
                    intent.putExtra("url_video", siluItems.get(2).getAnswers_silu());
                    intent.putExtra("title2", siluItems.get(2).getCategoryname_e());
                    intent.putExtra("part", siluItems.get(2).getPart());
                }catch(RuntimeException e){
                    e.printStackTrace();
                    return;
                }
                break;
            // Same layout as the other see-more cases, with "waijiao" as the type.
            case R.id.tv_waijiaoshifan_seemore:
                intent.setClass(getActivity(), VideoMoreTitleListActivity.class);
                intent.putExtra("title", "考官示范(2016年9-12月)");
                intent.putExtra("typenumber", "waijiao");
                intent.putExtra("typenumberch", "考官示范(2016年9-12月)");
                break;
            case R.id.lin_waijiaoshifan_item1:
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("typenumber", "waijiao");
                intent.putExtra("typenumberch", "考官示范(2016年9-12月)");
                try {
                    intent.putExtra("levalnumber", waijiaoItems.get(0).getId());
                    intent.putExtra("url_video", waijiaoItems.get(0).getAnswers_waijiao());
                    intent.putExtra("title2", waijiaoItems.get(0).getCategoryname_e());
                    intent.putExtra("part", waijiaoItems.get(0).getPart());
                }catch(RuntimeException e){
                    e.printStackTrace();
                    return;
                }
                break;
            case R.id.lin_waijiaoshifan_item2:
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("typenumber", "waijiao");
                intent.putExtra("typenumberch", "考官示范(2016年9-12月)");
                try {
                    intent.putExtra("levalnumber", waijiaoItems.get(1).getId());
                    intent.putExtra("url_video", waijiaoItems.get(1).getAnswers_waijiao());
                    intent.putExtra("title2", waijiaoItems.get(1).getCategoryname_e());
                    intent.putExtra("part", waijiaoItems.get(1).getPart());
                }catch(RuntimeException e){
                    e.printStackTrace();
                    return;
                }
                break;
            case R.id.lin_waijiaoshifan_item3:
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("typenumber", "waijiao");
                intent.putExtra("typenumberch", "考官示范(2016年9-12月)");
                try {
                    intent.putExtra("levalnumber", waijiaoItems.get(2).getId());
                    intent.putExtra("url_video", waijiaoItems.get(2).getAnswers_waijiao());
                    intent.putExtra("title2", waijiaoItems.get(2).getCategoryname_e());
                    intent.putExtra("part", waijiaoItems.get(2).getPart());
                }catch(RuntimeException e){
                    e.printStackTrace();
                    return;
                }
                break;
            // Today-update uses "new" as its type value.
            case R.id.tv_todayupdate_seemore:
                intent.setClass(getActivity(), VideoMoreTitleListActivity.class);
                intent.putExtra("title", "今日更新");
                intent.putExtra("typenumber", "new");
                intent.putExtra("typenumberch", "今日更新");
                break;
            case R.id.rel_todayupdate_itembar:
                // With no topic yet, the method returns and nothing is launched. This intent
                // carries no "part" extra, unlike the section tiles.
                if(currentTopic != null){
                    intent.setClass(getActivity(), VideoActivity.class);
                    intent.putExtra("typenumber", "new");
                    intent.putExtra("typenumberch", "今日更新");
                    intent.putExtra("levalnumber", currentTopic.getId());
                    intent.putExtra("url_video", currentTopic.getAnswers_jijing());
                    intent.putExtra("title2", currentTopic.getCategoryname_e());
                    break;
                }else{
                    return ;
                }
        }
        // The only launch point; it is reached only through a break, never through a return.
        startActivity(intent);
    }

    /**
     * Reads back the extras stored by showBanners. A slide whose title or URL was null makes
     * toString throw NullPointerException, which the catch prints, so such a slide opens nothing
     * instead of crashing.
     */
    @Override
    public void onSliderClick(BaseSliderView baseSliderView) {
        try {
            Logger.debug("slider=" + baseSliderView + ",extra_urlimg=" + baseSliderView.getBundle().get("extra_urlimg")
                    + ",extra_title=" + baseSliderView.getBundle().get("extra_title"));
            Intent intent = new Intent(getActivity(), H5Activity.class);
            String title = baseSliderView.getBundle().get("extra_title").toString();
            String url = baseSliderView.getBundle().get("extra_url").toString();
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            startActivity(intent);
        }catch(RuntimeException e){
            e.printStackTrace();
        }
    }
}
