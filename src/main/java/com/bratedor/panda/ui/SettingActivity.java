/*
 * Shows a settings screen with the app version and entries for about, feedback and logout, under a
 * title bar whose left icon goes back. Logout clears the stored username and opens the login
 * screen. onResume shows the logout entry only while a username is stored, so both rely on the
 * "username" key in the "userInfo" preferences.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

public class SettingActivity extends PandaBaseGeneralActivity implements View.OnClickListener {
    private TextView titleText;
    private ImageView leftButtonImage;
    private TextView rightButtonText;
    private View titleLine;
    private LinearLayout versionLayout;
    private TextView versionText,aboutText,ideaText,exitText;

    private void initTitleBar() {
        titleText = (TextView) findViewById(R.id.tv_title);
        leftButtonImage = (ImageView) findViewById(R.id.imv_title_left);
        rightButtonText = (TextView) findViewById(R.id.tv_title_right);
        titleLine = findViewById(R.id.view_titleline);

        // Only the left icon acts as a button here; the right-hand text is hidden.
        titleText.setText("设置");
        rightButtonText.setVisibility(View.GONE);

        leftButtonImage.setOnClickListener(new SettingBackListener(this));
    }

    /**
     * Must run before initData, which writes into the versionText found here.
     */
    private void initContentViews() {
        initTitleBar();

        versionLayout= (LinearLayout) findViewById(R.id.lin_version);
        versionText= (TextView) findViewById(R.id.tv_version);
        aboutText= (TextView) findViewById(R.id.tv_about);
        ideaText= (TextView) findViewById(R.id.tv_idea);
        exitText= (TextView) findViewById(R.id.tv_exit);

        versionLayout.setOnClickListener(this);
        aboutText.setOnClickListener(this);
        ideaText.setOnClickListener(this);
        exitText.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        initContentViews();
    }

    @Override
    public void initData() {
        versionText.setText(AndroidUtil.getVersionName(SettingActivity.this));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_setting);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_about:
                startActivity(new Intent(SettingActivity.this,AboutActivity.class));
                break;
            case R.id.tv_idea:
                startActivity(new Intent(SettingActivity.this,IdeaActivity.class));
                break;
            case R.id.tv_exit:
                // Storing an empty username is what logs the user out, since onResume treats an
                // empty value as logged out. The screen then finishes, so back does not return to
                // it.
                SharedPrefsUtil.put(SettingActivity.this, "userInfo", "username", "");
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so returning after a login elsewhere shows the entry
        // again; an empty or missing username hides it.
        if (StringUtil.isEmpty(SharedPrefsUtil.get(SettingActivity.this, "userInfo", "username", "").toString())){
            exitText.setVisibility(View.GONE);
        }else {
            exitText.setVisibility(View.VISIBLE);
        }
    }
}
