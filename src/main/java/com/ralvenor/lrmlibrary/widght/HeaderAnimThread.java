/*
 * Background thread that animates a vdoStickyLayout header's height. For each of steps frames it
 * posts a HeaderHeightTask to the layout and then sleeps 10 ms. Intermediate heights grow linearly
 * from startHeight by increment per step, and the final frame uses targetHeight exactly. When
 * updateOriginal is set, the thread afterwards records targetHeight as the original header height.
 */
package com.ralvenor.lrmlibrary.widght;

class HeaderAnimThread extends Thread {
    final vdoStickyLayout layout;
    final int steps;
    final int targetHeight;
    final int startHeight;

    final float increment;

    final boolean updateOriginal;

    HeaderAnimThread(vdoStickyLayout layout, String name, int steps, int targetHeight, int startHeight,
                     float increment, boolean updateOriginal) {
        super(name);
        this.layout = layout;
        this.steps = steps;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
        this.increment = increment;
        this.updateOriginal = updateOriginal;

    }

    public void run() {
        for (int i = 0; i < this.steps; ++i) {
            int targetHeight = 0;
            // Example: start 100, increment 20, steps 4, target 170 posts 100, 120, 140 and then
            // 170.
            if (i == this.steps - 1)
                targetHeight = this.targetHeight;
            else {
                targetHeight = (int) (this.startHeight + this.increment
                        * i);
            }
            this.layout.post(new HeaderHeightTask(this, targetHeight));
            try {
                sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (this.updateOriginal) {
            this.layout.setOriginalHeaderHeight(this.targetHeight);
        }
    }
}
