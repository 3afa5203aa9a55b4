package com.ralvenor.lrmlibrary.widght;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ControllerHandler extends Handler {
    final StickyController owner;

    ControllerHandler(StickyController paramStickyController) {
        owner = paramStickyController;
    }

    /**
     * Overrides dispatchMessage, so this switch runs after the normal handling. For message 0,
     * msg.obj must be an Integer.
     */
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        switch (msg.what) {
            case 0:
                int move = ((Integer) msg.obj).intValue();
                Log.d("lrm", "move=" + move);
                if (owner.getContentView() != null)
                    owner.getContentView().setVisibility(8);

                owner.getScrollView().smoothScrollBy(0, move);
                break;
            case 1:

                if (owner.getContentView() != null)
                    owner.getContentView().setVisibility(0);
                break;

        }
    }
}
