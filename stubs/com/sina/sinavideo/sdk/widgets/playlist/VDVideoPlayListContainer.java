// A plain stand-in for the video player's play-list panel: an empty LinearLayout (the app's
// lists hold one video each).
package com.sina.sinavideo.sdk.widgets.playlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VDVideoPlayListContainer extends LinearLayout {
    public VDVideoPlayListContainer(Context context) {
        super(context);
    }

    public VDVideoPlayListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
