/*
 * Final step of password recovery: the user types the SMS code and a new password, both checked
 * locally before a reset request is sent. The code must equal the value FindPwd1Activity stored on
 * the application, and the password must be 6 to 20 characters. Any failure shows text in the
 * warning row instead of sending. The phone number is read from the "phonenumber" extra in
 * onCreate, and the server reply goes to FindPwd3ResetCallback.
 */
package com.bratedor.panda.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.MyApplication;
import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.RandomCodeUtil;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.net.URLEncoder;

/**
 * 重置密码界面
 */
public class FindPwd3Activity extends PandaBaseGeneralActivity implements View.OnClickListener {
	//============================title fields================================//
	private TextView titleTextView;//标题
	private ImageView titleLeftView;//左图
	private TextView titleRightView;//右文字
	private View titleLineView;

	private Intent intent ;

	String phoneNumber;
	
	//============================ui fields ================================//
	private Button okButton;
	EditText pwdEdit;
	private EditText codeEdit;

	private Dialog loadingDialog;
	
	private LinearLayout warnLayout;
	private TextView warnText;
	private MyApplication app;
	
	
	//请求服务端去更新密码
	private void requestUpdatePassword(String device){
		// A new string from RandomCodeUtil.createEncryptString(6) is made for each request.
		// Password and device text are URL-encoded before substitution; the phone and encrypt
		// values go in as they are.
		String encryptString =  RandomCodeUtil.createEncryptString(6);

		//设置网络请求参数
		String urlAddress =AppConstants.URL_UPDATE_PASSWORD;
		//拼接url
		urlAddress =urlAddress.replace("phonenumber",phoneNumber)
				.replace("encryptnumber",encryptString)
				.replace("pwdnumber",URLEncoder.encode(pwdEdit.getText().toString().trim()))
				.replace("devicenumber",URLEncoder.encode(device));

		//新建一个工具类
		DataManager dataManager = new DataManager<>(FindPwd3Activity.this, "pangda.db", 1);
		// A new DataManager is built for each request and passed to the callback with the
		// activity.
		RequestParams rp = new RequestParams("UTF-8");
		rp.addHeader("Content-Type", "application/json");
		//向服务端发送请求
		dataManager.request(urlAddress,  rp, null,
				new FindPwd3ResetCallback(FindPwd3Activity.this,dataManager));
	}
	
	//消息提示
	void showToast(String info){
		AppUtils.showToast(info);
	}

	//先初始化标题栏
	private void initTitleBar(){
        titleTextView=(TextView) findViewById(R.id.tv_title);
        titleLeftView=(ImageView) findViewById(R.id.imv_title_left);
        titleRightView=(TextView) findViewById(R.id.tv_title_right);
        titleLineView=findViewById(R.id.view_titleline);
        
        titleTextView.setText("修改密码");
        titleRightView.setVisibility(View.GONE);
        
        titleLeftView.setOnClickListener(new FindPwd3ClickListener(FindPwd3Activity.this));
	}
	
	@Override
	public void initViews() {
		//设置titlebar
		initTitleBar();
		app = (MyApplication)MyApplication.getInstance();
		
		pwdEdit = (EditText)findViewById(R.id.edt_pwd2);
		codeEdit = (EditText)findViewById(R.id.edt_yanzhengma);
		okButton = (Button)findViewById(R.id.btn_ok);
		warnLayout = (LinearLayout)findViewById(R.id.lin_warn);
		warnText = (TextView)findViewById(R.id.tv_warn);
	}
	
	@Override
	public void initListeners() {
		okButton.setOnClickListener(this);
	}
	
	@Override
	public void initLayout() {
		setContentView(R.layout.activity_findpwd3);
	}
	
	
	@Override
	public void onClick(View view) {
		// Only btn_ok is registered with this listener in initListeners, so one case is enough.
		switch (view.getId()) {
		case R.id.btn_ok:
			//验证码非空、非错
			if(StringUtil.isEmpty(codeEdit.getText().toString())){
				warnLayout.setVisibility(View.VISIBLE);
				warnText.setText("验证码不能为空");
			}else{
                // Checks run in a fixed order and stop at the first failure: empty code, a code
                // differing from app.getResetCode(), empty password, length outside 6 to 20, then
                // no network. With a matching code, "abc12" (5 characters) shows the length
                // warning while "abc123" passes.
                if (!codeEdit.getText().toString().equals("") && codeEdit.getText().toString().equals(app.getResetCode()))
				{
					//密码非空
					if(pwdEdit.getText().toString().equals("")){
						warnLayout.setVisibility(View.VISIBLE);
						warnText.setText("密码不能为空，请重新输入");
					}else if(pwdEdit.getText().toString().length()>20||pwdEdit.getText().toString().length()<6){
						warnLayout.setVisibility(View.VISIBLE);
						warnText.setText("密码长度不符，请重新输入");
					}else{
						warnLayout.setVisibility(View.INVISIBLE);//不可见，占位置
						if (NetworkUtil.isNetworkAvailable(FindPwd3Activity.this))
						{//网络状况检测
							// Device text is brand, underscore, then model with spaces removed.
							// Brand "B" with model "M 2" gives "B_M2".
							String deviceInfo = Build.MODEL;
							String brandInfo = Build.BRAND;
							requestUpdatePassword(brandInfo+"_"+deviceInfo.replace(" ", ""));//上传新密码
						}else {
							Toast.makeText(FindPwd3Activity.this, "网络不给力哦~", Toast.LENGTH_SHORT).show();
						}
					}
				}else
				{
					warnLayout.setVisibility(View.VISIBLE);
					warnText.setText("验证码填写有误");
				}
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				| android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//不自动弹出软键盘
		
		intent = getIntent();
		// Read once here and used only when building the reset url.
		phoneNumber = intent.getStringExtra("phonenumber");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissLoading();
	}

	/**
	 * Nulls the field after dismissing so later calls do nothing; onDestroy calls it to close a
	 * dialog still on screen.
	 */
	final void dismissLoading() {
		if (null != loadingDialog && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

}
