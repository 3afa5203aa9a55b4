/*
 * Feedback screen: the user enters contact text and feedback content. submitFeedback sends them,
 * with the stored username and the app version, by replacing placeholders in the feedback url.
 * initData finds the title bar and input views, and initListeners relies on okButton already being
 * found to attach IdeaSubmitListener. The reply goes to IdeaSubmitCallback together with the
 * DataManager that made the request.
 */
package com.bratedor.panda.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseInputEditActivity;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.LoadingDialog;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;

/**
 * 提出意见反馈界面
 */

public class IdeaActivity extends PandaBaseInputEditActivity {

//============================title fields================================//
	private TextView titleTextView;//标题
	private ImageView titleLeftView;//左图
	private TextView titleRightView;//右文字
	
	private View titleLineView;
	
//============================ui fields ================================//
	private Button okButton;//提交
	EditText phoneEdit;//联系方式
	EditText contentEdit;
	
	private Dialog loadingDialog;
	
	//提交意见反馈
	final void submitFeedback(String content, String contacts){
		String userName = ""; 
		// The username comes from the "userInfo" shared preferences, defaulting to an empty
		// string, and is trimmed before filling the phonenumber placeholder.
		userName = SharedPrefsUtil.get(IdeaActivity.this, "userInfo", "username", "").toString();
		userName = userName.trim();
		
		String urlAddress =AppConstants.URL_FEEDBACK;
		// Contact and content text are substituted as passed in. Content "hi" with contacts "123"
		// replaces edt_contentnumber with "hi" and edt_contactnumber with "123".
		urlAddress =urlAddress.replace("phonenumber",userName)
				.replace("edt_contactnumber",contacts)
				.replace("edt_contentnumber",content)
				.replace("versionnumber",AndroidUtil.getVersionName(IdeaActivity.this));

		// A new dialog replaces whatever the field held, including the unshown one from
		// initListeners.
		loadingDialog = LoadingDialog.createLoadingDialog(IdeaActivity.this, "请稍候", getAssets());
		loadingDialog.show();

		//新建一个工具类
		DataManager dataManager = new DataManager<>(IdeaActivity.this, "pangda.db", 1);
		RequestParams rp = new RequestParams("UTF-8");
		rp.addHeader("Content-Type", "application/json");
		//向服务端发送请求
		dataManager.request(urlAddress,  rp, null,
                new IdeaSubmitCallback(IdeaActivity.this,dataManager));
	}
	
	private void initTitleBar(){
		//init view
        titleTextView=(TextView) findViewById(R.id.tv_title);
        titleLeftView=(ImageView) findViewById(R.id.imv_title_left);
        titleRightView=(TextView) findViewById(R.id.tv_title_right);
        titleLineView=findViewById(R.id.view_titleline);
        
        //set title
        titleTextView.setText("意见反馈");
        titleRightView.setVisibility(View.GONE);
        titleLeftView.setOnClickListener(new IdeaClickListener(IdeaActivity.this));
        
        //初始化控件
        okButton = (Button)findViewById(R.id.btn_ok);
		phoneEdit = (EditText)findViewById(R.id.edt_phone);
        
        contentEdit = (EditText)findViewById(R.id.edt_content);
        
	}

	final void dismissLoading(){
		// Nulling after dismissing makes repeated calls do nothing; a dialog that is not showing
		// stays in the field.
		if (null != loadingDialog && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
	
	
	@Override
	public void initListeners() {
		
		// Created here but never shown; submitFeedback builds its own dialog before sending.
		loadingDialog = LoadingDialog.createLoadingDialog(IdeaActivity.this, "请稍候", getAssets());
		
		//点击提交意见反馈
		okButton.setOnClickListener(new IdeaSubmitListener(IdeaActivity.this));
		
	}
	
	@Override
	public void initLayout() {
		setContentView(R.layout.activity_idea);
	}
	
	@Override
	public void initData() {
		// Looks up the title bar, the button and both input fields.
		initTitleBar();
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the loading dialog if it is still showing when the screen is destroyed.
		dismissLoading();
	}
	
}
