/*
 * Saves the edited name to the "userInfo" preferences and closes the edit screen; names longer
 * than ten characters are rejected with a toast.
 */
package com.bratedor.panda.ui;

import android.view.View;

import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;

class UserInfoEditSaveListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    UserInfoEditSaveListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Length is checked after trimming, so " abc " counts as 3 and exactly 10 characters are
        // accepted.
        if (activity.nameEdit.getText().toString().trim().length() > 10) {
            AppUtils.showToast("长度不能大于10个字符");
        } else {
            SharedPrefsUtil.put(activity, "userInfo",
                    "name", activity.nameEdit.getText().toString().trim());
            activity.exitActivity();
        }
    }
}
