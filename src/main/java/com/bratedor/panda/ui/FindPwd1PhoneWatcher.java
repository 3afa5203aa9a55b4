package com.bratedor.panda.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.bratedor.panda.R;

class FindPwd1PhoneWatcher implements TextWatcher {
    final FindPwd1Activity activity;

    FindPwd1PhoneWatcher(FindPwd1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Enabled only at exactly 11 characters while no reset countdown runs. That flag is set once
        // a code request succeeds, keeping the button gray during the countdown.
        if (s.length() != 11) {
            FindPwd1Activity.okButton.setEnabled(false);
            FindPwd1Activity.okButton.setBackgroundResource(R.drawable.roundbutton_gray);
        } else {
            if (activity.app.isResetCountdownRunning()) {
                FindPwd1Activity.okButton.setEnabled(false);
                FindPwd1Activity.okButton.setBackgroundResource(R.drawable.roundbutton_gray);
            } else {
                FindPwd1Activity.okButton.setEnabled(true);
                FindPwd1Activity.okButton.setBackgroundResource(R.drawable.drawable_longbuttonclickripple);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
