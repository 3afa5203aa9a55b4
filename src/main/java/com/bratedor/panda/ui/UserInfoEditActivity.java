/*
 * Edits the user's display name: the field is filled from the "name" entry of the "userInfo"
 * preferences. The header's right-hand text is turned into a save button handled by
 * UserInfoEditSaveListener, and back is handled by UserInfoEditBackListener.
 */
package com.bratedor.panda.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

/**
 * 个人信息
 */

public class UserInfoEditActivity extends PandaBaseGeneralActivity {

	//返回按钮
	private ImageView backButton;
	//标题
	private TextView titleText;
	//标头右边文字，用作保存按钮
	private TextView saveButton;
	//标头下面的line
	private View titleLine;

	/**
	 * Package-private, so classes in com.bratedor.panda.ui can reach it.
	 */
	EditText nameEdit;

	/**
	 * 处理控件
	 */
	private void bindViews() {
		titleText = (TextView) findViewById(R.id.tv_title);
		backButton = (ImageView) findViewById(R.id.imv_title_left);
		saveButton = (TextView) findViewById(R.id.tv_title_right);
		titleLine = findViewById(R.id.view_titleline);

		titleText.setText("更改名字");
		saveButton.setText("保存");

		backButton.setOnClickListener(new UserInfoEditBackListener(this));
		saveButton.setOnClickListener(new UserInfoEditSaveListener(this));


		nameEdit = (EditText) findViewById(R.id.edt_name);
	}

	@Override
	public void initViews() {

		bindViews();
	}

	@Override
	public void initData() {

		// nameEdit must be bound by initViews before this runs; an empty stored name leaves the
		// field as the layout defines it.
		String name = SharedPrefsUtil.get(this, "userInfo", "name", "").toString();
		if(StringUtil.isNotEmpty(name)) {
			nameEdit.setText(name);
		}

	}

	@Override
	public void initLayout() {

		setContentView(R.layout.activity_userinfoedit);

	}


}
