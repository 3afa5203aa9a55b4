/*
 * Checks on click whether a username is stored under the "userInfo" preferences. It opens
 * LoginActivity only when that value is empty, and otherwise does nothing.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.view.View;

import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

class H5LoginCheckListener implements View.OnClickListener{

    final H5Activity activity;

    H5LoginCheckListener(H5Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The default "" makes a missing key count as not logged in. The cast below requires the
        // stored value to be a String.
        Object username = SharedPrefsUtil.get(activity, "userInfo", "username", "");
        if (!StringUtil.isNotEmpty((String) username)){
            //未登陆
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

}
