/*
 * Turns an HTTP response body into an object of the caller's result class as an ExecutorTask, then
 * reports to the wrapped LoadCallback. runTask parses the body and records any RuntimeException in
 * error. onSuccess reads that field afterwards and sends either onFailure or onSuccess. The two
 * methods share state through error and must run in that order.
 */
package com.ralvenor.lrmlibrary.data;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.ResponseInfo;
import com.ralvenor.lrmlibrary.entity.IdEntity;
import com.ralvenor.lrmlibrary.task.ExecutorTask;

class ParseTask extends ExecutorTask {
    final RequestCallbackImpl callback;
    final ResponseInfo response;
    // 解析失败时在后台线程记下，在主线程回调onFailure
    private RuntimeException error;

    ParseTask(RequestCallbackImpl callback, ResponseInfo response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(Object result) {
        if (error != null) {
            callback.callback.onFailure(error,"RuntimeException",0);
        } else if (result != null) {
            try{
                callback.callback.onSuccess((IdEntity) result);
            }catch (RuntimeException e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public Object runTask(Object[] params) {
        Object result=null;
        Gson gson=new Gson();
        try{
            // A result class that is not an IdEntity makes the cast throw ClassCastException,
            // which lands in the catch below as a parse failure.
            result=(IdEntity)gson.fromJson((String)response.result,callback.resultClass);
            // Gson gives null for an empty or null body; that is a failure too, not silence.
            if(result==null){
                throw new JsonSyntaxException("empty response");
            }
        }catch (RuntimeException e){
            e.printStackTrace();
            // Reported with flag 0 from onSuccess, on the main thread; result stays null.
            error=e;
        }
        return result;
    }
}
