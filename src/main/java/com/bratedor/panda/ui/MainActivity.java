/*
 * Main screen with three bottom tabs over a ViewPager that the base class manages. initLayout,
 * initViews and initData set up the layout, the tab views with their click listeners, and the
 * page-change listener. The base class gets the tab count, the offscreen limit and the fragment
 * list from the overrides below. Tabs 0 to 2 map to FragmentCache entries 0 to 2 in the same
 * order.
 */
package com.bratedor.panda.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.fragment.FragmentCache;
import com.bratedor.panda.ui.base.PandaBaseDoubleClickExitFragmentActivity;
import com.umeng.update.UmengUpdateAgent;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.List;

public class MainActivity extends PandaBaseDoubleClickExitFragmentActivity {
    private ImageView bottomLine;
    /**
     * Must match the three fragments added in addFragments and the three tab listeners wired in
     * initViews.
     */
    private static final int tabCount = 3;
    private RelativeLayout bottomTabLayout;
    private LinearLayout tab1Layout;
    ImageView tab1Image;
    TextView tab1Text;
    private LinearLayout tab2Layout;
    ImageView tab2Image;
    TextView tab2Text;
    private LinearLayout tab3Layout;
    ImageView tab3Image;
    TextView tab3Text;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initViews() {
        initBottomTabs();
        // viewPager is inherited from the base class and must be set here before initData attaches
        // the page listener.
        viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        tab1Layout.setOnClickListener(new MainTabClickListener(this, 0));
        tab2Layout.setOnClickListener(new MainTabClickListener(this, 1));
        tab3Layout.setOnClickListener(new MainTabClickListener(this, 2));
    }

    @Override
    public void initData() {
        // The base setup runs before the page listener is attached. The Umeng agent then checks
        // for an app update.
        super.initData();
        UmengUpdateAgent.update(this);
        viewPager.setOnPageChangeListener(new MainPageListener(this));
    }

    private void initBottomTabs() {
        bottomTabLayout = findViewById(R.id.ly_main_tab_bottom);
        bottomLine = findViewById(R.id.imv_main_line);
        tab1Layout = findViewById(R.id.lin_tabbottom1);
        tab1Image = findViewById(R.id.imv_tabbottom1);
        tab1Text = findViewById(R.id.tv_tabbottom1);
        tab2Layout = findViewById(R.id.lin_tabbottom2);
        tab2Image = findViewById(R.id.imv_tabbottom2);
        tab2Text = findViewById(R.id.tv_tabbottom2);
        tab3Layout = findViewById(R.id.lin_tabbottom3);
        tab3Image = findViewById(R.id.imv_tabbottom3);
        tab3Text = findViewById(R.id.tv_tabbottom3);


    }



    /**
     * Sets all three tabs to their normal icon and text color; it highlights none of them.
     */
    protected void resetTabColors() {
        tab1Image.setImageResource(R.drawable.main_bottom_book_normal);
        tab2Image.setImageResource(R.drawable.main_bottom_video_normal);
        tab3Image.setImageResource(R.drawable.main_bottom_mine_normal);
        tab1Text.setTextColor(AppUtils.getColor(R.color.main_bottom_txtcolor_normal));
        tab2Text.setTextColor(AppUtils.getColor(R.color.main_bottom_txtcolor_normal));
        tab3Text.setTextColor(AppUtils.getColor(R.color.main_bottom_txtcolor_normal));
    }

    @Override
    public int getTabCount() {
        return tabCount;
    }

    @Override
    public int getOffscreenPageLimit() {
        // With three pages, a limit of 2 keeps every page alive on either side of the current one.
        return 2;
    }

    @Override
    public List<Fragment> addFragments(List<Fragment> mList) {
        // The list order defines the page index, which lines up with the tab index given to each
        // MainTabClickListener.
        mList.add(FragmentCache.getFragment(0));
        mList.add(FragmentCache.getFragment(1));
        mList.add(FragmentCache.getFragment(2));
        return mList;
    }

    @Override
    public List<Integer> addIcons(List<Integer> mList) {
        // No icons are supplied; the tab images come from the layout.
        return null;
    }


    @Override
    public List<String> addTitles(List<String> mList) {
        // No titles are supplied; the tab labels come from the layout.
        return null;
    }

}
