/*
 * Checks the entered phone number when the next button is tapped. If the number passes and a
 * network is available, it disables the shared ok button and asks the activity to request a
 * password reset. Each failed check shows a toast instead and sends nothing.
 */
package com.bratedor.panda.ui;

import android.view.View;
import android.widget.Toast;

import com.ralvenor.lrmlibrary.net.NetworkUtil;

class FindPwd1NextClickListener implements View.OnClickListener {
    final FindPwd1Activity activity;

    FindPwd1NextClickListener(FindPwd1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: empty input first, then exactly 11 characters that also pass
        // RegisterActivity.isValidPhone.
        if (activity.phoneEdit.getText().toString().equals("")) {
            Toast.makeText(activity, "用户名不能为空", Toast.LENGTH_SHORT).show();
        } else if (activity.phoneEdit.getText().toString().length() != 11 ||
                !RegisterActivity.isValidPhone(activity.phoneEdit.getText().toString())) {
            Toast.makeText(activity, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
        } else {
            if (NetworkUtil.isNetworkAvailable(activity)) {
                // Disabled before the request so repeat taps cannot start a second one; the
                // request callback enables it again when the answer arrives.
                FindPwd1Activity.okButton.setEnabled(false);
                activity.requestPassword();
            } else {
                Toast.makeText(activity, "网络不给力哦~", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
