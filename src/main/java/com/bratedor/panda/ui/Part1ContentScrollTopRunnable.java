/*
 * Smoothly scrolls the activity's listView back to its first row whenever this runnable is run.
 */
package com.bratedor.panda.ui;

class Part1ContentScrollTopRunnable implements Runnable {

    final JijingPart1ContentActivity activity;

    Part1ContentScrollTopRunnable(JijingPart1ContentActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.smoothScrollToPosition(0);
    }
}
