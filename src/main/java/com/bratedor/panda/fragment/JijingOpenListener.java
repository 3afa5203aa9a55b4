/*
 * On a click, builds an intent for NewJijingActivity with JijingFragment's activity as context. It
 * hands the intent to the fragment's openActivity instead of starting it directly.
 */
package com.bratedor.panda.fragment;

import android.content.Intent;
import android.view.View;

import com.bratedor.panda.ui.NewJijingActivity;

class JijingOpenListener implements View.OnClickListener {

  final JijingFragment fragment;

  JijingOpenListener(JijingFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(View view) {
   Intent intent = new Intent(this.fragment.getActivity(), NewJijingActivity.class);
   this.fragment.openActivity(intent);
  }
}
