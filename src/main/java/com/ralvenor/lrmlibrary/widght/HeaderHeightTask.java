package com.ralvenor.lrmlibrary.widght;

/**
 * Runnable posted by HeaderAnimThread that, when run, sets the animator's layout header height to
 * the value of one frame.
 */
class HeaderHeightTask implements Runnable {
    final HeaderAnimThread animator;
    final int height;

    HeaderHeightTask(HeaderAnimThread animator, int height) {
        this.animator = animator;
        this.height = height;
    }

    public void run() {
        this.animator.layout.setHeaderHeight(this.height);
    }
}
