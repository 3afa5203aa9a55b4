/*
 * Background task that logs its first parameter, sleeps three seconds and returns "a", which
 * onSuccess then logs; onCancel only logs.
 */
package com.ralvenor.lrmlibrary.test;

import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.task.ExecutorTask;

class DelayedStringTask extends ExecutorTask<Object, String> {
    final MainActivity activity;
    public DelayedStringTask(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String result) {
        Logger.debug(result);
    }
    @Override
    public String runTask(Object... params) {
        if(params!=null&&params.length>0){
            Logger.debug("params0="+params[0]);
        }
        // Cancellation is checked once, before the sleep; if the task is already cancelled, the
        // empty string is returned at once.
        if(!isCancelled()) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return "a";
        }else{
            return "";
        }
    }
    @Override
    public void onCancel() {
        Logger.debug("oncanceled");
    }
}
