package com.bratedor.panda.ui;

import android.view.View;
import android.widget.Toast;

import java.net.URLEncoder;

class IdeaSubmitListener implements View.OnClickListener{

    final IdeaActivity activity;

    IdeaSubmitListener(IdeaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Content and contact are URL-encoded; the content before the empty check, empty input
        // stays empty, so the toast still shows.
        String content = URLEncoder.encode(activity.contentEdit.getText().toString());
        String phone = URLEncoder.encode(activity.phoneEdit.getText().toString());
        if (content.equals("")) {
            Toast.makeText(activity, "请先输入内容", Toast.LENGTH_SHORT).show();
        } else {
            activity.submitFeedback(content, phone);
        }
    }

}
