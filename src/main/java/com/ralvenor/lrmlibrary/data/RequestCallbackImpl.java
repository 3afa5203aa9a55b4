/*
 * Adapts an xUtils RequestCallBack<String> to a LoadCallback. Start, progress and HTTP failures
 * pass straight through, with a failure tagged as flag 2. On success the raw body goes first to
 * onParseResult. Then, if a result class was given, a ParseTask parses the body and reports either
 * the parsed success or a flag-0 failure.
 */
package com.ralvenor.lrmlibrary.data;

import android.annotation.SuppressLint;
import android.os.Build;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralvenor.lrmlibrary.task.ExecutorTask;

class RequestCallbackImpl  extends RequestCallBack<String> {
    final DataManager owner;
    final LoadCallback callback;
    final Class resultClass;

    RequestCallbackImpl(DataManager owner, LoadCallback callback, Class resultClass) {
        this.owner = owner;
        this.callback = callback;
        this.resultClass = resultClass;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        callback.onFailure(error,msg,2);
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        callback.onLoading(total, current, isUploading);
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    @SuppressLint("NewApi")
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Errors thrown by the caller's onParseResult are caught, so parsing still starts.
        try{
            callback.onParseResult(responseInfo.result);
        }catch (RuntimeException e){
            e.printStackTrace();
        }
        if (resultClass != null) {
            // parse the JSON into resultClass off the calling thread
            ExecutorTask task=new ParseTask(this,responseInfo);
            // API 11 and below use execute(); newer versions run the task on the executor from
            // ExecutorTask.getExecutor().
            if(Build.VERSION.SDK_INT<=11){
                task.execute();
            }else{
                task.executeOnExecutor(ExecutorTask.getExecutor());
            }
        }
    }
}
