/*
 * AsyncTask that shows the loading state, waits one second in the background and always reports
 * true. Back on the UI thread it sets state 6, writes the owner's fragmentName into contentText
 * and marks the owner as loaded.
 */
package com.bratedor.panda.fragment;

import android.os.AsyncTask;

import com.ralvenor.lrmlibrary.fragment.BaseFragment;
import com.ralvenor.lrmlibrary.log.Logger;

class SetTitleTask extends AsyncTask<Void, Void, Boolean>{

    final BasePandaFragment owner;
    SetTitleTask(BasePandaFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        owner.setLoadState(BaseFragment.STATE_LOADING);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // The wait is the only background work, so the loading state shows for about a second.
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        owner.setLoadState(6);
        Logger.debug("********setText "+owner.fragmentName);
        owner.contentText.setText(owner.fragmentName);
        // Marking the owner as loaded stops its lazy-load guard from running this work again.
        owner.hasLoadedOnce = true;
    }
}
