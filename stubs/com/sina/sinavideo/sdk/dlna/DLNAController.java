// A plain stand-in for the video player's casting (DLNA) control: there is no casting device
// here, so mIsDLNA stays false and play taps stay on the phone.
package com.sina.sinavideo.sdk.dlna;

import android.content.Context;

public class DLNAController {
    public static boolean mIsDLNA;
    private static final DLNAController INSTANCE = new DLNAController();

    public static DLNAController getInstance(Context context) {
        return INSTANCE;
    }

    public void onClickPlay() {
    }
}
