/*
 * Base LoadCallback whose only active behaviour is user feedback: a network error shows a toast,
 * and a failure logs its flag, error and message before showing a toast. The progress, success,
 * raw-result and start hooks do nothing, leaving them for subclasses to override.
 */
package com.ralvenor.lrmlibrary.data;

import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;

public class DefaultCallback<T> implements LoadCallback<T> {
    final DataManager dataManager;

    public DefaultCallback(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onNetworkError() {
        AppUtils.showToast("网络错误");
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {

    }

    @Override
    public void onFailure(Exception error, String msg,int flag) {
        Logger.debug("onFailure flag="+flag+",error="+error.toString()+",msg="+msg);
        AppUtils.showToast("解析失败");
    }

    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onParseResult(String jsonData) {

    }

    @Override
    public void onStart() {

    }
}
