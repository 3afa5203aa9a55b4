/*
 * DefaultCallback for a data request that logs start, progress and failures through Logger.debug,
 * and does nothing on network errors. Success casts the result to ListResult before passing it on,
 * so a result of another type would throw ClassCastException.
 */
package com.ralvenor.lrmlibrary.test;

import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.data.DataManager;

class UploadProgressCallback extends DefaultCallback{
    final MainActivity activity;
    UploadProgressCallback(MainActivity activity, DataManager dataManager) {
        super(dataManager);
        this.activity = activity;
    }
    @Override
    public void onNetworkError() {}

    @Override
    public void onLoading(long total, long current, boolean upload) {
        // upload tells whether bytes are being sent or received; total and current are logged as
        // given.
        Logger.debug("onLoading total="+total+",current="+current+",isUploading="+upload);
    }
    public void onDataReceived(ListResult result) {
        if (result == null || result.getList() == null) {}
    }
    @Override
    public void onFailure(Exception error, String msg, int flag) {
        // error is dereferenced here, so a null exception would throw.
        Logger.debug("onFailure flag="+flag+",error="+error.toString()+",msg="+msg);
    }
    @Override
    public void onSuccess(Object result) {
        onDataReceived((ListResult) result);
    }
    @Override
    public void onStart() {
        Logger.debug("onStart");
    }
}
