/*
 * Click handler for the camera button of the picture demo.
 */
package com.ralvenor.lrmlibrary.test;

import android.view.View;

import com.ralvenor.lrmlibrary.DrawableRes;
import com.ralvenor.lrmlibrary.crop.CropHelper;

class TakePhotoClickListener implements View.OnClickListener{

    final TestBigPicShowActivity activity;

    TakePhotoClickListener(TestBigPicShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The preview is reset to the launcher icon before the camera opens with imagePath as
        // output.
        activity.imageView.setImageResource(DrawableRes.ic_launcher);
        // REQUEST_CAMERA tells onActivityResult to read the photo from imagePath, which initData
        // set before any click.
        CropHelper.takePhoto(activity,TestBigPicShowActivity.REQUEST_CAMERA,activity.imagePath);
    }
}
