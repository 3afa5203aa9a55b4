/*
 * Handles phone-and-password sign-in. Two text watchers call updateLoginButton as the user types,
 * to enable or disable the login button. A tap on login validates the input locally, checks the
 * network and then builds a login URL that carries the device identity. The request and its result
 * go through a fresh DataManager and LoginCallback, and finishLogin closes the screen.
 */
package com.bratedor.panda.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.ui.base.PandaBaseInputEditActivity;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.util.LoadingDialog;
import com.ralvenor.lrmlibrary.util.StringUtil;
import com.ralvenor.lrmlibrary.widght.vdoSoftKeyBoardSatusView;

import java.net.URLEncoder;

public class LoginActivity extends PandaBaseInputEditActivity implements View.OnClickListener {
    EditText phoneEdit;
    private EditText passwordEdit;
    private ImageView backImage;
    Button loginButton;
    private TextView registerText;
    TextView forgetPwdText;
    private vdoSoftKeyBoardSatusView softKeyBoardView;
    private LinearLayout loginLayout;
    private Dialog loadingDialog;
    ScrollView scrollView;
    private String presetPassword;
    String presetPhone;

    @Override
    public void initViews() {
        phoneEdit = (EditText) this.findViewById(R.id.editText1);
        passwordEdit = (EditText) this.findViewById(R.id.editText2);
        backImage = (ImageView) this.findViewById(R.id.imv_back);
        loginButton = (Button) this.findViewById(R.id.btn_login);
        registerText = (TextView) this.findViewById(R.id.tv_register);
        forgetPwdText = (TextView) this.findViewById(R.id.textView_forget);
        scrollView = (ScrollView) this.findViewById(R.id.scrollView1);
        // Giving focus to the container means neither input field holds focus when the screen
        // opens.
        loginLayout = (LinearLayout) this.findViewById(R.id.login_layout);
        loginLayout.setFocusable(true);
        loginLayout.setFocusableInTouchMode(true);
        loginLayout.requestFocus();
        softKeyBoardView = (vdoSoftKeyBoardSatusView) this.findViewById(R.id.login_soft_status_view);
        setupKeyboardListener();
    }

    private void showToast(final String text) {
        AppUtils.showToast(text);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_login);

    }

    @Override
    public void initData() {
        loadingDialog = LoadingDialog.createLoadingDialog(this, "请稍候", getAssets());
        backImage.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerText.setOnClickListener(this);
        forgetPwdText.setClickable(true);
        forgetPwdText.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new LoginInputWatcher(this));
        passwordEdit.addTextChangedListener(new LoginInputWatcher(this));
        // 修改密码后带来的手机号和新密码
        phoneEdit.setText(getIntent().getStringExtra("phonenumber"));
        passwordEdit.setText(getIntent().getStringExtra("edt_pwd"));
    }


    /**
     * Enables the button only when the phone field has at least 11 characters and the password at
     * least 6; for example, 11 and 5 leaves it disabled. Both branches use the same background,
     * and only the text color differs.
     */
    protected void updateLoginButton() {
        int phoneLength = phoneEdit.getText().toString().length();
        int passwordLength = passwordEdit.getText().toString().length();
        if (phoneLength >= 11 && passwordLength >= 6) {
            loginButton.setClickable(true);
            loginButton.setEnabled(true);
            loginButton.setBackgroundResource(R.drawable.roundbutton_red_bg);
            loginButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            loginButton.setClickable(false);
            loginButton.setEnabled(false);
            loginButton.setBackgroundResource(R.drawable.roundbutton_red_bg);
            loginButton.setTextColor(Color.parseColor("#b9b9b9"));
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_back:
                exitActivity();
                break;
            case R.id.textView_forget:
                startActivity(new Intent(this, FindPwd1Activity.class));
                break;
            case R.id.btn_login:
                // Checks run in this order: empty fields, a phone number of exactly 11 characters
                // that RegisterActivity.isValidPhone accepts, a password of 6 to 20 characters,
                // and finally network availability. Only the first failure shows a toast.
                if (StringUtil.isEmpty(getPhone()) || StringUtil.isEmpty(getPassword())) {
                    showToast("用户名密码不能为空，请重新输入");
                } else if (getPhone().length() != 11 || !RegisterActivity.isValidPhone(getPhone())) {
                    showToast("手机号码格式不正确");
                } else if (getPassword().length() > 20 || getPassword().length() < 6) {
                    showToast("密码长度不符，请重新输入");
                } else {
                    if (NetworkUtil.isNetworkAvailable(this)) {

                        String model = Build.MODEL;
                        // Brand and model are joined with an underscore, and spaces are removed
                        // from the model only: a brand "X" and a model "A B" give "X_AB".
                        String deviceString = Build.BRAND + "_" + model.replace(" ", "");
                        requestLogin(deviceString);//请求登陆接口
                    } else {
                        showToast("网络不给力哦~");
                    }
                }
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * The dialog is dismissed and dropped only if it is currently showing.
     */
    final void dismissDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    /**
     * A non-empty presetPhone takes priority over the field's text; getPassword follows the same
     * rule for presetPassword.
     */
    final String getPhone() {
        return StringUtil.isNotEmpty(presetPhone) ? presetPhone : phoneEdit.getText().toString();
    }

    private String getPassword() {
        return StringUtil.isNotEmpty(presetPassword) ? presetPassword : passwordEdit.getText().toString();
    }

    private void setupKeyboardListener() {
        softKeyBoardView.setSoftKeyBoardListener(new LoginViewProvider(this));
    }


    /**
     * Password and device string are URL-encoded but the phone number is not, and the device id
     * fills both the IMEI and the token placeholders. A new DataManager is created for each
     * request, the response class is null, and LoginCallback receives the activity and that
     * manager.
     */
    private void requestLogin(final String deviceString) {
        String urlString = AppConstants.URL_LOGIN;
        String urlFinal = urlString.replace("phonenumber", getPhone()).replace("passwordnumber", URLEncoder.encode(getPassword())).replace("devicenumber", URLEncoder.encode(deviceString)).replace("imienumber", DeviceUtil.getDeviceId(this)).replace("tokennumber", DeviceUtil.getDeviceId(this));
        DataManager dbManager = new DataManager<>(this, "pangda.db", 1);
        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");
        dbManager.request(urlFinal, params, null, new LoginCallback(this, dbManager));
    }

    /**
     * Finishes first, then posts LoginTransitionRunnable to the UI thread only when the SDK
     * version is above 5.
     */
    final void finishLogin() {
        finish();
        if (AndroidUtil.getSdkVersion() > 5)
            AppUtils.runOnUiThread(new LoginTransitionRunnable(this));
    }

}
