/*
 * Opens the photo-source dialog when clicked. It builds a DialogHolder from the general dialog
 * layout and stores it on the activity. It then labels the dialog's two text views for camera and
 * gallery and wires each one to a DialogOptionClickListener.
 */
package com.ralvenor.lrmlibrary.test;

import android.view.View;
import android.widget.TextView;

import com.ralvenor.lrmlibrary.LayoutIds;
import com.ralvenor.lrmlibrary.ViewIds;
import com.ralvenor.lrmlibrary.widght.DialogHolder;

class PhotoSourceDialogListener implements View.OnClickListener{

    final TestBigPicShowActivityDeprecated activity;

    PhotoSourceDialogListener(TestBigPicShowActivityDeprecated activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored on the activity's dialogHolder field, replacing any holder left by an earlier
        // click.
        activity.dialogHolder = new DialogHolder(activity, LayoutIds.vdo_generaldialog);
        View dialogView = activity.dialogHolder.getView();
        TextView text1 = (TextView) dialogView.findViewById(ViewIds.dialog_tv1);
        TextView text2 = (TextView) dialogView.findViewById(ViewIds.dialog_tv2);
        text1.setText("拍照");
        text2.setText("图库");
        // Option 0 leads to takePhoto and option 1 to pickFromGallery.
        text1.setOnClickListener(new DialogOptionClickListener(activity,0));
        text2.setOnClickListener(new DialogOptionClickListener(activity,1));
    }
}
