package com.ralvenor.lrmlibrary.widght;

/**
 * Runnable whose only work is to call show on the ActionPanel it was built with.
 */
class DelayedShowTask implements Runnable {
    final ActionPanel owner;

    DelayedShowTask(ActionPanel panel) {
        owner = panel;
    }

    public void run() {
        owner.show();
    }
}
