/*
 * Handles a tap on one option of the photo-source dialog: option 0 calls the activity's takePhoto,
 * and any other value calls pickFromGallery.
 */
package com.ralvenor.lrmlibrary.test;

import android.view.View;

class DialogOptionClickListener implements View.OnClickListener{

    final TestBigPicShowActivityDeprecated activity;
    private int option;

    public DialogOptionClickListener(TestBigPicShowActivityDeprecated activity, int option) {
        this.activity=activity;
        this.option=option;
    }

    @Override
    public void onClick(View v) {
        // PhotoSourceDialogListener passes 0 for the dialog's first text view and 1 for the
        // second.
        if(option==0){
            activity.takePhoto();
        }else{
            activity.pickFromGallery();
        }

    }
}
