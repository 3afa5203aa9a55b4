/*
 * Smoothly scrolls the activity's listView back to its first row each time it is run.
 */
package com.bratedor.panda.ui;

class Part2ContentScrollTopRunnable implements Runnable {

    final JijingPart2ContentActivity activity;

    Part2ContentScrollTopRunnable(JijingPart2ContentActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.smoothScrollToPosition(0);
    }
}
