/*
 * Runs a BaseMainFragment's loadInBackground as an ExecutorTask. Before the run it shows the
 * loading state. Afterwards it sets state 6 when data was found, always calls onLoadSuccess, and
 * then marks the fragment as loaded.
 */
package com.bratedor.panda.fragment;

import com.ralvenor.lrmlibrary.fragment.BaseFragment;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.task.ExecutorTask;

class LoadDataTask extends ExecutorTask {

    final BaseMainFragment owner;
    public LoadDataTask(BaseMainFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        owner.setLoadState(BaseFragment.STATE_LOADING);
    }

    @Override
    public Boolean runTask(Object... params) {
        boolean loaded = false;
        // A task cancelled before it starts skips loading and reports false.
        if (!isCancelled()) {
            loaded = owner.loadInBackground();

            try {
                Thread.sleep(500);//避免执行太快，闪屏
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return loaded;
    }

    @Override
    public void onCancel() {
        Logger.debug("oncanceled");
    }

    @Override
    public void onSuccess(Object result) {
        onResult((Boolean) result);
    }

    public void onResult(Boolean loaded) {
        if (loaded) {
            owner.setLoadState(6);
        }
        owner.onLoadSuccess();
        // Set after onLoadSuccess, so lazyLoad will not start another load unless a staging call
        // clears the flag.
        owner.hasLoadedOnce = true;
    }
}
