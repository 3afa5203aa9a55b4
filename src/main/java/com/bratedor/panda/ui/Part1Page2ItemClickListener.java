/*
 * Opens JijingPart1ContentActivity for a tapped topic row. The row's id is passed as
 * "levalnumber", and the title is built from the row's Chinese and English names.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Part1Page2ItemClickListener implements AdapterView.OnItemClickListener{

    final JijingPart1Page2Activity activity;

    Part1Page2ItemClickListener(JijingPart1Page2Activity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes categoryList directly, so the list rows must match categoryList order
        // one to one.
        Intent intent = new Intent(activity,
                JijingPart1ContentActivity.class);
        intent.putExtra("levalnumber", activity.categoryList.get(position)
                .getId());
        // The title joins the two names with " - ", e.g. Chinese "X" and English "Food" give "X -
        // Food".
        intent.putExtra(
                "title",
                activity.categoryList.get(position)
                        .getChinese()
                        + " - "
                        + activity.categoryList.get(position)
                        .getEnglish());
        activity.startActivity(intent);
    }
}
