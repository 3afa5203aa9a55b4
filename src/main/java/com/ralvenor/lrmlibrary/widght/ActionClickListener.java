/*
 * Handles a click by logging it, running the owning ActionPanel's action, and then closing that
 * panel with true, in that order.
 */
package com.ralvenor.lrmlibrary.widght;

import android.view.View;

import com.ralvenor.lrmlibrary.log.Logger;

class ActionClickListener implements android.view.View.OnClickListener {

    final ActionPanel owner;

    ActionClickListener(ActionPanel panel) {
        owner = panel;
    }

    public void onClick(View view) {
        Logger.debug("click");
        owner.performAction();
        owner.close(true);
    }
}
