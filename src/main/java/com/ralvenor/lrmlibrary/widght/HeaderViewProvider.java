package com.ralvenor.lrmlibrary.widght;

import android.view.View;

/**
 * Declares how to supply a header view and how to bind a view with an int argument.
 */
public interface HeaderViewProvider {
    void bindView(View v, int right);

    View getHeaderView();
}
