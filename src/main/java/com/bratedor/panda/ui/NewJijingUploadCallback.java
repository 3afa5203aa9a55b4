/*
 * Reports the outcome of an upload request from NewJijingActivity. After DefaultCallback's
 * handling, failures are logged and toasted with their message, and a parsed result is logged and
 * toasted as raw data.
 */
package com.bratedor.panda.ui;

import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;

class NewJijingUploadCallback extends DefaultCallback {
    final NewJijingActivity activity;

    NewJijingUploadCallback(NewJijingActivity activity, DataManager listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onNetworkError() {
        // Network errors get only the base handling; nothing is logged or toasted here.
        super.onNetworkError();
    }

    @Override
    public void onFailure(Exception e, String msg, int ecode) {
        super.onFailure(e, msg, ecode);
        Logger.debug("test_upload.failure=" + msg);
        AppUtils.showToast("回调失败：" + msg);
    }

    @Override
    public void onParseResult(String data) {
        Logger.debug("test_upload.result=" + data);
        AppUtils.showToast("回调成功：" + data);
    }
}
