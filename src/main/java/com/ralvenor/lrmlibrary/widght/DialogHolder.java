/*
 * Inflates a layout resource and shows an AlertDialog at once. It then puts the inflated view in
 * the dialog's window and keeps both the view and the window so callers can fill in or style them.
 */
package com.ralvenor.lrmlibrary.widght;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * 对话框容器
 *
 */
public class DialogHolder
{
  private View view;
  private AlertDialog dialog;
  private Window window;

  public DialogHolder(Context context,int resId){
    view=LayoutInflater.from(context).inflate(resId,null);
    dialog=new AlertDialog.Builder(context).create();
    // The dialog is shown before getWindow and setContentView are called, so the content goes into
    // a window that is already showing.
    dialog.show();
    window=dialog.getWindow();
    window.setContentView(view);
  }

  public View getView(){
    return view;
  }

  public Window getWindow(){
    return window;
  }

  public void dismissDialog(){
    // The dialog is dismissed only while it is showing, so a second call does nothing.
    if(dialog.isShowing()) dialog.dismiss();
  }
}
