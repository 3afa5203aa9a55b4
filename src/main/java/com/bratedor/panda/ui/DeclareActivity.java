/*
 * Shows an agreement page in declare_layout. The title bar's back image uses DeclareBackListener,
 * and the title text comes from the starting intent.
 */
package com.bratedor.panda.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;

public class DeclareActivity extends PandaBaseGeneralActivity {
	//============================title fields================================//
	private TextView titleTextView;// 标题
	private ImageView titleLeftView;// 左图
	private TextView titleRightView;// 右文字
	private View titleLineView;

	//设置titlebar
	private void initTitleBar(){
		// Must follow setContentView in initLayout, since these views belong to declare_layout.
		titleTextView=(TextView) findViewById(R.id.tv_title);
		titleLeftView=(ImageView) findViewById(R.id.imv_title_left);
		titleRightView=(TextView) findViewById(R.id.tv_title_right);
		titleLineView=findViewById(R.id.view_titleline);

		titleTextView.setText("协议");
		titleRightView.setVisibility(View.GONE);

		titleLeftView.setOnClickListener(new DeclareBackListener(DeclareActivity.this));
	}

	@Override
	public void initViews() {
		initTitleBar();

		// Overwrites the fixed "协议" set in initTitleBar, so the caller's "titleflag" extra decides
		// the visible title.
		String flagpageTitle = getIntent().getStringExtra("titleflag");
		titleTextView.setText(flagpageTitle);
	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initLayout() {

		setContentView(R.layout.declare_layout);
	}
}
