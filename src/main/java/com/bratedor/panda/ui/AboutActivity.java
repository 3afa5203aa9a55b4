/*
 * Shows the about screen. initLayout sets activity_about. initViews then fills the shared title
 * bar with a fixed title, hides the right-hand text and sends left-image clicks to
 * AboutBackClickListener.
 */
package com.bratedor.panda.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;

public class AboutActivity extends PandaBaseGeneralActivity{
	
	//============================title fields================================//
	private TextView titleTextView;//标题
	private ImageView titleLeftView;//左图
	private TextView titleRightView;//右文字
	private View titleLineView;
	
	/**
	 * Every lookup here reads views from activity_about, so this only works after setContentView
	 * in initLayout has run.
	 */
	private void initTitleBar(){
        titleTextView=(TextView) findViewById(R.id.tv_title);
        titleLeftView=(ImageView) findViewById(R.id.imv_title_left);
        titleRightView=(TextView) findViewById(R.id.tv_title_right);
        titleLineView=findViewById(R.id.view_titleline);
        
        titleTextView.setText("关于我们");
        titleRightView.setVisibility(View.GONE);
        
        titleLeftView.setOnClickListener(new AboutBackClickListener(AboutActivity.this));
	}

	@Override
	public void initViews() {
		//设置titlebar
		initTitleBar();
	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initLayout() {
        setContentView(R.layout.activity_about);

	}

	
}
