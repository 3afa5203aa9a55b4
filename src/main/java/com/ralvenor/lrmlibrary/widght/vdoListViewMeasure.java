/*
 * ListView that passes a large AT_MOST height spec to the base measure, so the list's reported
 * height covers all of its rows instead of being limited by the height the parent offers.
 */
package com.ralvenor.lrmlibrary.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class vdoListViewMeasure extends ListView
{
  public vdoListViewMeasure(Context context) {
    super(context);
  }

  public vdoListViewMeasure(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public vdoListViewMeasure(Context context, AttributeSet attrs,

      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    try {
      // Only the height spec is replaced; the parent's width spec is passed through unchanged.
      int expandSpec = View.MeasureSpec.makeMeasureSpec(0x1fffffff,  MeasureSpec.AT_MOST);
      super.onMeasure(widthMeasureSpec, expandSpec);
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }
}
