/*
 * Click handler for the gallery button of the picture demo.
 */
package com.ralvenor.lrmlibrary.test;

import android.view.View;

import com.ralvenor.lrmlibrary.DrawableRes;
import com.ralvenor.lrmlibrary.crop.CropHelper;

class PickImageClickListener implements View.OnClickListener{

    final TestBigPicShowActivity activity;

    PickImageClickListener(TestBigPicShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The preview is reset to the launcher icon, then the gallery picker opens without an output path.
        activity.imageView.setImageResource(DrawableRes.ic_launcher);
        // For any request code other than REQUEST_CAMERA, TestBigPicShowActivity.onActivityResult
        // reads the image URI from the returned intent.
        CropHelper.pickImage(activity);
    }
}
