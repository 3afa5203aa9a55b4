/*
 * Shows a two-page pager screen built from two cached fragments, with two tab labels that switch
 * pages and a title bar whose only action closes the screen. The fragment, tab-count and
 * start-index overrides feed the base pager activity. initViews assigns the pager and wires the
 * tabs before initListeners attaches the page listener to that same pager. Every way of closing
 * the screen finishes the activity and then plays the top-exit transition.
 */
package com.bratedor.panda.ui;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.fragment.FragmentCache;
import com.bratedor.panda.ui.base.PandaBaseGeneralFragmentActivity;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.transition.ActivityTransitions;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.data.DataManager;

import java.io.File;
import java.util.List;

public class NewJijingActivity extends PandaBaseGeneralFragmentActivity {

    TextView part1Tab,part2Tab;
    private TextView titleText;
    private ImageView leftButtonImage;
    private TextView rightButtonText;
    private View titleLine;

    /**
     * Posts the file at filePath to the user-info URL, with the file as body part "file" and a
     * "name" header of "files". NewJijingUploadCallback receives both this activity and the
     * DataManager that made the request. A new DataManager on "pangda.db", version 1, is built on
     * every call.
     */
    private void uploadImageFile(final String filePath) {
        Logger.debug("path=" + filePath);

        String url=AppConstants.URL_UPDATE_USER_INFO;

        DataManager database = new DataManager<>(NewJijingActivity.this, "pangda.db", 1);
        RequestParams params = new RequestParams();
        params.addHeader("name", "files");
        params.addBodyParameter("file", new File(filePath));

        database.request(url, params, null, new NewJijingUploadCallback(this, database));
    }

    /**
     * Must equal the number of fragments added in addFragments, which is two, so the tab count and
     * the page list agree.
     */
    private static final int PAGE_COUNT = 2;

    @Override
    public List<Fragment> addFragments(List<Fragment> fragmentList) {
        // Pages follow list order: the first fragment is page 0, reached from part1Tab, and the
        // second is page 1, reached from part2Tab.
        fragmentList.add(FragmentCache.getFragment(3));
        fragmentList.add(FragmentCache.getFragment(4));
        return fragmentList;
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_newjijing);
    }

    @Override
    public List<String> addTitles(List<String> titleList) {
        return null;
    }

    @Override
    public void initViews() {
        // Assigns the inherited viewPager field; initListeners later attaches the page listener to
        // it, so it must be set first.
        viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        part1Tab=(TextView)findViewById(R.id.tv_part1);
        part2Tab=(TextView)findViewById(R.id.tv_part2);
        // Each tab's listener carries its page index, 0 or 1, matching the order used in
        // addFragments.
        part1Tab.setOnClickListener(new NewJijingTabClickListener(this,0));
        part2Tab.setOnClickListener(new NewJijingTabClickListener(this, 1));


        initTitleBar();
    }

    @Override
    public List<Integer> addIcons(List<Integer> iconList) {
        return null;
    }


    @Override
    public void initListeners() {
        super.initListeners();

        // super runs first. ViewPager keeps a single listener through this setter, so this one
        // replaces any listener set earlier the same way.
        viewPager.setOnPageChangeListener(new NewJijingPageListener(this));
    }

    private void initTitleBar() {
        titleText = (TextView) findViewById(R.id.tv_title);
        leftButtonImage = (ImageView) findViewById(R.id.imv_title_left);
        rightButtonText = (TextView) findViewById(R.id.tv_title_right);
        titleLine = findViewById(R.id.view_titleline);

        // Only the right-hand text acts as a button here; the left icon and the divider under the
        // title are hidden.
        titleLine.setVisibility(View.GONE);
        leftButtonImage.setVisibility(View.GONE);

        titleText.setText("本季新题");
        rightButtonText.setText("取消");
        rightButtonText.setOnClickListener(new NewJijingClickListener(this));
    }

    /**
     * Sets both tabs to their unchecked backgrounds and the same text color; it never marks a tab
     * as checked, so any highlight for the current page has to be applied after this call.
     */
    protected void updateTabStyle() {
        part1Tab.setBackgroundResource(R.drawable.bg_newjijing_left_unchecked);
        part2Tab.setBackgroundResource(R.drawable.bg_newjijing_right_unchecked);


        part1Tab.setTextColor(Color.parseColor("#fe5213"));
        part2Tab.setTextColor(Color.parseColor("#fe5213"));
    }

    @Override
    public int getTabCount() {
        return PAGE_COUNT;
    }

    @Override
    public int getStartIndex() {
        return 2;
    }


    @Override
    public void exitActivity() {
        Logger.debug("newjijing finishAndAnimation");
        finish();
        ActivityTransitions.finishFromTop(this);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                ActivityTransitions.finishFromTop(this);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
