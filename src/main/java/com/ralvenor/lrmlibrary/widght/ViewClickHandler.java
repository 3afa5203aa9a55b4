/*
 * Single-method callback that is handed the view a click landed on.
 */
package com.ralvenor.lrmlibrary.widght;

import android.view.View;

/**
 * 处理一次点击
 */
public interface ViewClickHandler {
    void handle(View v);
}
