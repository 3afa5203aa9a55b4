/*
 * Handler that StickyController messages after a delay. A message with what 0 carries a scroll
 * distance: it hides the content view and smooth-scrolls the scroll view by that distance. A
 * message with what 1 shows the content view again.
 */
package com.ralvenor.lrmlibrary.widght;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

class ControllerHandler extends Handler {
    final StickyController owner;

    ControllerHandler(StickyController controller) {
        owner = controller;
    }

    public void dispatchMessage(Message msg) {
        // The base dispatch runs before the switch, so any message callback runs first.
        super.dispatchMessage(msg);
        switch (msg.what) {
            case 0:
                // msg.obj must be an Integer for what 0, or this cast throws.
                int move = ((Integer) msg.obj).intValue();
                Log.d("lrm", "move=" + move);
                if (owner.getContentView() != null)
                    owner.getContentView().setVisibility(View.GONE);

                owner.getScrollView().smoothScrollBy(0, move);
                break;
            case 1:

                if (owner.getContentView() != null)
                    owner.getContentView().setVisibility(View.VISIBLE);
                break;

        }
    }
}
