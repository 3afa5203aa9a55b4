/*
 * Passes every finished edit to the activity; the two earlier TextWatcher hooks do nothing.
 */
package com.bratedor.panda.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 手机号或密码改变时刷新登录按钮的状态。
 */
class LoginInputWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginInputWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after the Editable has been updated, so the activity sees the new text.
        activity.updateLoginButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
