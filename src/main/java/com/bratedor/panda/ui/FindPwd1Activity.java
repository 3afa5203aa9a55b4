/*
 * First step of password recovery: the user enters a phone number and asks for a verification
 * code. sendVerifyCode stores a code from RandomCodeUtil on the application, sends it in the SMS
 * url and passes the reply to FindPwd1SendCallback. requestPassword sends its reply to
 * FindPwd1RequestCallback. The countdown timer, task and handler live in static fields so objects
 * built from this activity reach the same instances. The application's reset-countdown flag
 * decides whether the next button starts enabled.
 */
package com.bratedor.panda.ui;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.MyApplication;
import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.RandomCodeUtil;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 找回密码界面1，输入手机号码
 */
public class FindPwd1Activity extends PandaBaseGeneralActivity {

	public final static int REQUEST_CODE = 100;
	private final static int COUNTDOWN_SECONDS = 60;

	/**
	 * Remaining countdown seconds for this instance, starting at COUNTDOWN_SECONDS (60); onDestroy
	 * sets it to 0.
	 */
	int countdown = COUNTDOWN_SECONDS;

	//获取验证码倒计时
	public static Timer timer;
	/**
	 * Being static, a new activity instance replaces the timer, task and handler left by an
	 * earlier one. initTimer sets the first two and initViews the handler.
	 */
	public static TimerTask timerTask;
	public static VerifyCodeTimerHandler countdownHandler;
	
	MyApplication app;
	static MyApplication sharedApp;
	//============================title fields================================//
	private TextView titleTextView;//标题
	private ImageView titleLeftView;//左图
	private TextView titleRightView;//右文字
	private View titleLineView;
	
	//============================ui fields ================================//
	static Button okButton;//下一步按钮
	EditText phoneEdit;
	
	private Dialog loadingDialog;
	
	//先初始化标题栏
	private void initTitleBar(){
        titleTextView=(TextView) findViewById(R.id.tv_title);
        titleLeftView=(ImageView) findViewById(R.id.imv_title_left);
        titleRightView=(TextView) findViewById(R.id.tv_title_right);
        titleLineView=findViewById(R.id.view_titleline);
        
        titleTextView.setText("找回密码");
        titleRightView.setVisibility(View.GONE);
        
        titleLeftView.setOnClickListener(new FindPwd1BackListener(FindPwd1Activity.this));
	}
	
	//				/*====================发送验证码倒计时部分代码 Start====================*/
	/**
	 * 为找回密码界面的倒计时做准备的几个方法操作
	 */
	final void initTimer(){
		// A cancelled Timer cannot schedule again, so each call builds a fresh Timer and task.
		timer = new Timer();
		timerTask = new FindPwd1CountdownTask(FindPwd1Activity.this);
	}

	final void sendVerifyCode(){
		// The code is stored on the application before the url is built. FindPwd3Activity later
		// compares the user's entry with app.getResetCode(). The url template's flagnumber,
		// randomnumber, phonenumber and versionnumber placeholders are replaced as plain text,
		// with the phone trimmed.
		String randCodeStr = RandomCodeUtil.createVerifyCode(6);
		app.setResetCode(randCodeStr);//验证码持久化
		//用自定义包装类发送请求
		String urlAddress =AppConstants.URL_SEND_SMS;
		//拼接url
		urlAddress =urlAddress.replace("flagnumber","1")
				.replace("randomnumber",app.getResetCode())
				.replace("phonenumber",phoneEdit.getText().toString().trim())
				.replace("versionnumber",AndroidUtil.getVersionName(FindPwd1Activity.this));

		// Kept in a field so dismissLoading can close it later.
		loadingDialog = LoadingDialog.createLoadingDialog(FindPwd1Activity.this, "请稍候", getAssets());
		loadingDialog.show();

		//新建一个工具类
		DataManager dataManager = new DataManager<>(FindPwd1Activity.this, "pangda.db", 1);
		// A new DataManager is made for each request and handed to the callback together with the
		// activity.
		RequestParams rp = new RequestParams("UTF-8");
		rp.addHeader("Content-Type", "application/json");
		//向服务端发送请求
		dataManager.request(urlAddress,  rp, null,
				new FindPwd1SendCallback(FindPwd1Activity.this,dataManager));
	}
	
	final void dismissLoading(){
		// Nulling the field after dismissing makes repeated calls do nothing. A dialog that exists
		// but is not showing stays in the field.
		if (null != loadingDialog && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
//				/*====================发送验证码倒计时部分代码 End====================*/
	
	@Override
	public void initViews() {
		//设置titlebar
		initTitleBar();
		app = (MyApplication)MyApplication.getInstance();

		//不自动弹出软键盘，界面随软键盘调整大小
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		// The application keeps a reference to this activity, and the handler receives both
		// activity and application.
		app.setFindPwd1Activity(FindPwd1Activity.this);
		countdownHandler = new VerifyCodeTimerHandler(this,app);
		
		//初始化
		okButton = (Button)findViewById(R.id.btn_ok);
		phoneEdit = (EditText)findViewById(R.id.edt_phone);
		
		// A running countdown takes priority over phone length: the button stays gray and disabled
		// even for an 11-digit number. Otherwise exactly 11 characters enable it. A 10-character
		// entry stays disabled, and one more digit enables it.
		if(app.isResetCountdownRunning()){
			okButton.setEnabled(false);
			okButton.setBackgroundResource(R.drawable.roundbutton_gray);
		}else{
			if(phoneEdit.getText().toString().length()==11){
				okButton.setEnabled(true);
				//调用drawable里的背景图
				okButton.setBackgroundResource(R.drawable.drawable_longbuttonclickripple);
			}else{
				okButton.setEnabled(false);
				okButton.setBackgroundResource(R.drawable.roundbutton_gray);
			}
		}
	}
	
	@Override
	public void initListeners() {
		//点击下一步的监听
		okButton.setOnClickListener(new FindPwd1NextClickListener(FindPwd1Activity.this));
		//输入手机号的监听
		phoneEdit.addTextChangedListener(new FindPwd1PhoneWatcher(FindPwd1Activity.this));
		
	}
	
	@Override
	public void initLayout() {
		setContentView(R.layout.activity_findpwd1);
	}

	//向服务端请求找回密码
	protected void requestPassword() {

		loadingDialog = LoadingDialog.createLoadingDialog(FindPwd1Activity.this, "请稍候", getAssets());
		loadingDialog.show();

		String urlAddress =AppConstants.URL_GET_PASSWORD;
		//拼接url
		urlAddress =urlAddress.replace("phonenumber",phoneEdit.getText().toString());

		//新建一个工具类
		DataManager dataManager = new DataManager<>(FindPwd1Activity.this, "pangda.db", 1);
		RequestParams rp = new RequestParams("UTF-8");
		rp.addHeader("Content-Type", "application/json");
		//向服务端发送请求
		dataManager.request(urlAddress,  rp, null, new FindPwd1RequestCallback(FindPwd1Activity.this,dataManager));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissLoading();
		// Ends the countdown state: the counter is zeroed, the application's running flag is
		// cleared so a later screen starts with the length rule, and the static timer is
		// cancelled.
		countdown = 0;

		sharedApp.setResetCountdownRunning(false);
		if (null != timer){
			timer.cancel();
		}	
	}

}
