/*
 * Runs phone-number sign-up. The user enters a phone and password, requests an SMS code, accepts
 * the agreement and submits. Pressing the code button checks the number and starts a one-second
 * timer. It also disables the button and has the server send a six-digit code that is generated
 * here and stored in MyApplication, together with the phone it went to. Register checks every
 * field locally, including the typed code and an unchanged phone, before calling the register URL.
 * Replies go to callback objects that receive this activity and its DataManager.
 */
package com.bratedor.panda.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.MyApplication;
import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseInputEditActivity;
import com.bratedor.panda.util.RandomCodeUtil;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.LoadingDialog;
import com.ralvenor.lrmlibrary.widght.vdoSoftKeyBoardSatusView;

import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class RegisterActivity extends PandaBaseInputEditActivity implements View.OnClickListener {
    public static final int REQUEST_CODE = 100;

    private vdoSoftKeyBoardSatusView keyboardStatusView;
    private LinearLayout loginLayout;

    ScrollView scrollView;
    MyApplication app;

    private ImageView agreementImage;
    /**
     * phoneEdit and codeButton are static. Every instance shares them, and they point at the views
     * of whichever instance last ran initViews, which lets static code such as
     * setCodeButtonEnabled reach them without an instance.
     */
    static EditText phoneEdit = null;
    private EditText passwordEdit, codeEdit;
    Button registerButton;
    static Button codeButton;
    TextView agreementText;
    /**
     * Read from the "phoneNub" and "password" extras in onCreate and written into the edit fields
     * by initViews.
     */
    private String presetPhone = null;

    private String presetPassword = null;

    /**
     * Starts true, so the register button can turn on as soon as 11 phone characters are typed;
     * each tap on the agreement image flips it.
     */
    private boolean agreementChecked = true;

    /**
     * Holds the loading dialog shown by doRegister or sendVerificationCode. dismissDialog closes
     * it and clears this field.
     */
    private Dialog progressDialog = null;

    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * The handler, timer and task are static and shared by all instances. Each code request
     * replaces timer and timerTask, and onDestroy cancels whichever timer is current.
     */
    public static RegisterCountdownHandler smsCountdownHandler;
    public static Timer timer;
    public static TimerTask timerTask;

    /**
     * Reset to 60 on each code request and set to 0 in onDestroy; the task made in initTimer
     * receives this activity.
     */
    int countdown = COUNTDOWN_SECONDS;
    private TextView titleText;
    private ImageView leftButtonImage;
    private TextView rightButtonText;
    private View titleLine;

    public static boolean isValidPhone(final String phoneNub) {
        // Accepts exactly 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more digits.
        // "13812345678" matches, "12812345678" fails on its second digit, and any 10-digit input
        // fails on length.
        final String regex = "^[1][34578][0-9]{9}$";
        final Pattern pattern = Pattern.compile(regex);
        final java.util.regex.Matcher matcher = pattern.matcher(phoneNub);
        return matcher.matches();
    }

    /**
     * Fills the login URL template by replacing its placeholder words. The password and device
     * name are URL-encoded, but the phone is inserted as typed. The "imienumber" and "tokennumber"
     * slots both get the same device id.
     */
    void login(String deviceNumber) {
        String url = AppConstants.URL_LOGIN;

        String finalUrl = url
                .replace("phonenumber", getPhone())
                .replace("passwordnumber", URLEncoder.encode(getPassword()))
                .replace("devicenumber", URLEncoder.encode(deviceNumber))
                .replace("imienumber", DeviceUtil.getDeviceId(RegisterActivity.this))
                .replace("tokennumber", DeviceUtil.getDeviceId(RegisterActivity.this));

        DataManager database = new DataManager<>(RegisterActivity.this, "pangda.db", 1);
        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");

        database.request(finalUrl, params, null, new RegisterResultCallback(this, database));
    }

    /**
     * The two states differ in both text color and background, so changing the button through this
     * method keeps its look in step with whether it can be pressed. codeButton must already be
     * found by initViews.
     */
    static void setCodeButtonEnabled(boolean enable) {
        codeButton.setEnabled(enable);
        if (enable) {
            codeButton.setTextColor(Color.parseColor("#242424"));
            codeButton.setBackgroundResource(R.drawable.drawable_snsbuttonclickripple);
        } else {
            codeButton.setTextColor(Color.parseColor("#b9b9b9"));
            codeButton.setBackgroundResource(R.drawable.roundbutton_kongxin_white_noclick);
        }
    }

    private void initTitleBar() {
        titleText = (TextView) findViewById(R.id.tv_title);
        leftButtonImage = (ImageView) findViewById(R.id.imv_title_left);
        rightButtonText = (TextView) findViewById(R.id.tv_title_right);
        titleLine = findViewById(R.id.view_titleline);

        titleText.setText("注册");
        rightButtonText.setVisibility(View.GONE);

        leftButtonImage.setOnClickListener(new RegisterBackListener(this));
    }

    /**
     * Enables the button only when the agreement is checked and the trimmed phone is exactly 11
     * characters; the format is checked later, on click. Both branches keep the same background,
     * so only the text color shows the difference.
     */
    final void updateRegisterButton() {
        if (agreementChecked && getPhone().length() == 11) {
            registerButton.setClickable(true);
            registerButton.setEnabled(true);
            registerButton.setBackgroundResource(R.drawable.drawable_longbuttonclickripple);
            registerButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            registerButton.setClickable(false);
            registerButton.setEnabled(false);
            registerButton.setBackgroundResource(R.drawable.drawable_longbuttonclickripple);
            registerButton.setTextColor(Color.parseColor("#b9b9b9"));
        }
    }

    /**
     * A TimerTask can be scheduled only once and a cancelled Timer cannot be reused, so each code
     * request gets a new pair.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new RegisterCountdownTask(this);
    }

    /**
     * The device name is BRAND, an underscore, then MODEL with spaces removed. For example, brand
     * "X" and model "A B 1" give "X_AB1", which is URL-encoded into the "devicenumber" slot. The
     * loading dialog is shown before the request is sent.
     */
    private void doRegister() {
        String brandName = Build.BRAND;
        String modelName = Build.MODEL;
        String deviceNumber = brandName + "_" + modelName.replace(" ", "");


        progressDialog = LoadingDialog.createLoadingDialog(this, "请稍候", getAssets());
        progressDialog.show();

        String url = AppConstants.URL_REGISTER;

        String finalUrl = url
                .replace("phonenumber", getPhone())
                .replace("passwordnumber", URLEncoder.encode(getPassword()))
                .replace("versionnumber", AndroidUtil.getVersionName(RegisterActivity.this))
                .replace("imienumber", DeviceUtil.getDeviceId(RegisterActivity.this))
                .replace("tokennumber", DeviceUtil.getDeviceId(RegisterActivity.this))
                .replace("devicenumber", URLEncoder.encode(deviceNumber));

        DataManager database = new DataManager<>(RegisterActivity.this, "pangda.db", 1);
        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");

        database.request(finalUrl, params, null, new RegisterSubmitCallback(this, database));
    }

    private void sendVerificationCode() {
        // The code is created on the device and stored in MyApplication before the request,
        // because the register check in onClick compares the typed code with this stored value.
        app.setRegisterCode(RandomCodeUtil.createVerifyCode(6));

        String url = AppConstants.URL_SEND_SMS;
        String finalUrl = url
                .replace("flagnumber", "0")
                .replace("randomnumber", app.getRegisterCode())
                .replace("phonenumber", getPhone())
                .replace("versionnumber", AndroidUtil.getVersionName(RegisterActivity.this));

        progressDialog = LoadingDialog.createLoadingDialog(this, "请稍候", getAssets());
        progressDialog.show();

        DataManager database = new DataManager<>(RegisterActivity.this, "pangda.db", 1);
        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");

        database.request(finalUrl, params, null, new RegisterSmsCallback(this, database));
    }

    /**
     * Trimmed, so surrounding spaces neither count toward the 11-character check nor reach the
     * URL.
     */
    final String getPhone() {
        return phoneEdit.getText().toString().trim();
    }

    private String getPassword() {
        return passwordEdit.getText().toString().trim();
    }

    /**
     * Does nothing when no dialog is showing; after dismissing it clears the field, so later calls
     * are no-ops.
     */
    final void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void setupKeyboardListener() {
        keyboardStatusView.setSoftKeyBoardListener(new RegisterLayoutProvider(this));
    }

    @Override
    public void initListeners() {
        // All four views must already be found by initViews; every click is routed to onClick by
        // view id.
        codeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        agreementImage.setOnClickListener(this);

        phoneEdit.addTextChangedListener(new RegisterPhoneWatcher(this));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initViews() {
        initTitleBar();

        phoneEdit = (EditText) findViewById(R.id.editText1);
        passwordEdit = (EditText) findViewById(R.id.editText2);
        codeEdit = (EditText) findViewById(R.id.editText3);
        registerButton = (Button) findViewById(R.id.btn_register);
        codeButton = (Button) findViewById(R.id.btn_yanzhengma);
        agreementText = (TextView) findViewById(R.id.tv_xieyi);
        agreementImage = (ImageView) findViewById(R.id.imv_xieyi);
        phoneEdit.setText(presetPhone);
        passwordEdit.setText(presetPassword);


        scrollView = (ScrollView) findViewById(R.id.scrollView1);
        loginLayout = (LinearLayout) findViewById(R.id.login_layout);
        // Giving the layout focus keeps the phone field from taking focus when the screen opens,
        // matching the hidden soft-input mode set in onCreate.
        loginLayout.setFocusable(true);
        loginLayout.setFocusableInTouchMode(true);
        loginLayout.requestFocus();
        keyboardStatusView = (vdoSoftKeyBoardSatusView) findViewById(R.id.login_soft_status_view);
        setupKeyboardListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The format is checked first, then the network. The button is disabled and the
            // countdown started before the request, and the phone is recorded so that register can
            // detect a later change to it.
            case R.id.btn_yanzhengma:
                if (!isValidPhone(getPhone())) {
                    Toast.makeText(RegisterActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (NetworkUtil.isNetworkAvailable(this)) {

                    countdown = COUNTDOWN_SECONDS;
                    setCodeButtonEnabled(false);

                    app.setRegisterCodePhone(getPhone());
                    initTimer();
                    // If scheduling throws, the error is only printed and the code is still
                    // requested, but the countdown-running flag is not set.
                    try {
                        timer.schedule(timerTask, 0, 1000);
                        app.setRegisterCountdownRunning(true);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }

                    sendVerificationCode();
                } else {
                    Toast.makeText(RegisterActivity.this, "网络不给力哦~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imv_xieyi:
                if (agreementChecked) {
                    agreementImage.setImageResource(R.drawable.register_xieyi_normal);
                } else {
                    agreementImage.setImageResource(R.drawable.register_xieyi_pressed);
                }
                // The image is chosen from the old value before the flag flips, so going from
                // checked to unchecked shows the normal image.
                agreementChecked = !agreementChecked;
                updateRegisterButton();
                break;
            case R.id.tv_xieyi:
                Intent intent = new Intent(RegisterActivity.this, DeclareActivity.class);
                intent.putExtra("titleflag", "用户协议");
                startActivity(intent);
                break;
            case R.id.btn_register: {
                // Checks run in order and stop at the first failure: empty fields, then phone
                // length and format, then password length of 6 to 20, then an empty or
                // non-matching code, then a phone changed since the code was sent. For example, a
                // 5-character password is rejected before the code is looked at.
                final String phoneNub = getPhone();
                final String password = getPassword();
                if (phoneNub.equals("") || password.equals("")) {
                    Toast.makeText(RegisterActivity.this, "用户名密码不能为空，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phoneNub.length() != 11 || !isValidPhone(phoneNub)) {
                    Toast.makeText(RegisterActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                } else if (password.length() > 20 || password.length() < 6) {
                    Toast.makeText(RegisterActivity.this, "密码长度不符，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                } else if (codeEdit.getText().toString().equals("") || !codeEdit.getText().toString().equals(app.getRegisterCode())) {
                    Toast.makeText(RegisterActivity.this, "验证码填写错误", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!app.getRegisterCodePhone().equals(phoneNub)) {
                    Toast.makeText(RegisterActivity.this, "手机号码被更改，请重新验证", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (NetworkUtil.isNetworkAvailable(RegisterActivity.this)) {
                    doRegister();
                } else {
                    Toast.makeText(RegisterActivity.this, "网络不给力哦~", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it applies when the window is first laid out; ADJUST_RESIZE
        // lets the layout shrink when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);

        app = (MyApplication) MyApplication.getInstance();
        // The application keeps this activity, and the new static handler gets both the activity
        // and the application.
        app.setRegisterActivity(this);
        smsCountdownHandler = new RegisterCountdownHandler(this, app);
        final Intent i = getIntent();
        presetPhone = i.getStringExtra("phoneNub");
        presetPassword = i.getStringExtra("password");

        if (app.isRegisterCountdownRunning()) {
            setCodeButtonEnabled(false);
        } else {
            setCodeButtonEnabled(false);
        }

        setCodeButtonEnabled(true);

        // Sets the register button's starting state from the current phone text and the agreement
        // flag.
        updateRegisterButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends any countdown: the counter goes to 0, the code button is usable again, the current
        // timer is cancelled and any loading dialog is closed.
        countdown = 0;
        setCodeButtonEnabled(true);
        if (timer != null) timer.cancel();
        dismissDialog();
    }
}
