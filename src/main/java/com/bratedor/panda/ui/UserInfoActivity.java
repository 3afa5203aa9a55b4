/*
 * Shows the user's profile: avatar, name and id come from the "userInfo" shared preferences.
 * Tapping the avatar row opens UserInfoAvatarActivity for a result, and tapping the name row opens
 * UserInfoEditActivity. A new avatar comes back through onActivityResult, where it is shown, saved
 * under "avatar" and passed to UriListenerRegistry listeners. onResume rereads name and id each
 * time the screen returns, so a name saved in UserInfoEditActivity shows up on return.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.event.UriListenerRegistry;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

/**
 * 个人信息
 */
public class UserInfoActivity extends PandaBaseGeneralActivity implements View.OnClickListener {

	//返回按钮
	private ImageView backButton;
	//标题
	private TextView titleText;
	//标头右边文字，这里不需要
	private TextView titleRightText;
	//标头下面的line
	private View titleLine;

	//姓名显示区域
	private TextView nameText;
	//id显示区域
	private TextView idText;

	//头像区域所在的layout
	private RelativeLayout avatarLayout;
	//姓名区域所在的layout
	private RelativeLayout nameLayout;

	//头像显示区域
	private ImageView avatarImage;

	/**
	 * 处理控件
	 */
	private void bindViews() {
		titleText = (TextView) findViewById(R.id.tv_title);
		backButton = (ImageView) findViewById(R.id.imv_title_left);
		titleRightText = (TextView) findViewById(R.id.tv_title_right);
		titleLine = findViewById(R.id.view_titleline);

		titleText.setText("个人信息");
		titleRightText.setVisibility(View.GONE);

		backButton.setOnClickListener(new UserInfoBackListener(this));

		nameText = (TextView) findViewById(R.id.tv_name);
		idText = (TextView) findViewById(R.id.tv_id);

		avatarLayout = (RelativeLayout) findViewById(R.id.rel_avatar);
		nameLayout = (RelativeLayout) findViewById(R.id.rel_name);

		avatarImage = (ImageView) findViewById(R.id.imv_avatar);

		avatarLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
	}

	@Override
	public void initViews() {

		bindViews();
	}

	@Override
	public void initData() {

		// bindViews must have run in initViews first, since avatarImage and nameText are used
		// here.
		String avatarUri = SharedPrefsUtil.get(this, "userInfo", "avatar", "").toString();
		if(StringUtil.isNotEmpty(avatarUri)) {
			Uri uri = Uri.parse(avatarUri);
			if(uri != null) {
				avatarImage.setImageURI(uri);
			}

			// The name is read only inside the avatar branch, so with no saved avatar it is left
			// to onResume, which sets it on every resume.
			String name = SharedPrefsUtil.get(this, "userInfo", "name", "").toString();
			if(StringUtil.isNotEmpty(name)) {
				nameText.setText(name);
			}
		}

	}

	@Override
	public void initLayout() {

		setContentView(R.layout.activity_userinfo);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 100, from the avatar row in onClick, with result 555, which
		// UserInfoAvatarActivity sets after a crop, is handled; any other reply leaves the avatar
		// unchanged.
		if(requestCode == 100) {
			if(resultCode == 555) {
				if(data != null) {
					String uriStr = data.getStringExtra("uri");
					Logger.logDebug("panda", "收到uri=" + uriStr);
					if(StringUtil.isNotEmpty(uriStr)) {
						Uri uri = Uri.parse(uriStr);
						if(uri != null) {
							if(avatarImage != null) {
								//把uri保存起来
								avatarImage.setImageURI(uri);
								// The URI is stored as a string so initData can restore it with
								// Uri.parse on a later visit; listeners are told only after the
								// image and preference are updated.
								SharedPrefsUtil.put(this, "userInfo", "avatar", uri.toString());
								UriListenerRegistry.notifyListeners(uri);
							}
						}
					}
				}
			}
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rel_avatar:
				// Request code 100 ties the reply to the check in onActivityResult.
				startActivityForResult(new Intent(UserInfoActivity.this, UserInfoAvatarActivity.class), 100);
				break;
			case R.id.rel_name:
				// Started without a result; the edited name is picked up in onResume on return.
				startActivity(new Intent(this, UserInfoEditActivity.class));
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		String str = SharedPrefsUtil.get(this, "userInfo", "name", "").toString();
		if(StringUtil.isNotEmpty(str)) {
			nameText.setText(str);
		} else {
			// With no saved name the fallback "panda" is shown, while an empty id just leaves the
			// field blank.
			nameText.setText("panda");
		}

		str = SharedPrefsUtil.get(this, "userInfo", "userid", "").toString();
		if(StringUtil.isEmpty(str)) {
			idText.setText("");
		} else {
			idText.setText(str);
		}

	}
}
