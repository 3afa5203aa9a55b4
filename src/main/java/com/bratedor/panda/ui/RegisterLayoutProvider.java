/*
 * Supplies StickyController with the registration screen's views: the register button as the
 * target, the agreement text as the content, and the screen's scroll view.
 */
package com.bratedor.panda.ui;

import android.view.View;
import android.widget.ScrollView;

import com.ralvenor.lrmlibrary.widght.StickyController;

class RegisterLayoutProvider extends StickyController {
    final RegisterActivity activity;

    RegisterLayoutProvider(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getTargetView() {
        return activity.registerButton;
    }

    @Override
    public View getContentView() {
        return activity.agreementText;
    }

    @Override
    public ScrollView getScrollView() {
        return activity.scrollView;
    }
}
