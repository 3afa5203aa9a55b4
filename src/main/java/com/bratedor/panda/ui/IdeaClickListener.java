/*
 * Stores the activity and forwards each click of its view to that activity's exitActivity.
 */
package com.bratedor.panda.ui;

import android.view.View;

/**
 * Click handler that closes IdeaActivity via exitActivity.
 */
class IdeaClickListener implements View.OnClickListener{

    final IdeaActivity activity;

    IdeaClickListener(IdeaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }

}
