package com.ralvenor.lrmlibrary.data;

import com.google.gson.Gson;
import com.lidroid.xutils.http.ResponseInfo;
import com.ralvenor.lrmlibrary.entity.IdEntity;
import com.ralvenor.lrmlibrary.task.ExecutorTask;

class ParseTask extends ExecutorTask {
    final RequestCallbackImpl callback;
    final ResponseInfo response;

    ParseTask(RequestCallbackImpl callback, ResponseInfo response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPostExecute2(Object result) {
        // Null after a failed parse, which has already reported onFailure.
        if (result != null) {
            try{
                callback.callback.onSuccess((IdEntity) result);
            }catch (RuntimeException e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public Object doInBackground2(Object[] params) {
        Object result=null;
        Gson gson=new Gson();
        try{
            // A resultClass that does not extend IdEntity fails this cast with a RuntimeException,
            // handled like bad JSON.
            result=(IdEntity)gson.fromJson((String)response.result,callback.resultClass);
        }catch (RuntimeException e){
            e.printStackTrace();
            // Called from doInBackground2 with flag 0; result stays null.
            callback.callback.onFailure(e,"RuntimeException",0);
        }
        return result;
    }
}
