/*
 * Builds a Dialog from the loading layout but does not show it. It finds the container, the image
 * and the message view, starts the loading animation on the image, and sets the message text in
 * white. The dialog uses the loading_dialog style, and the caller shows and dismisses it.
 */
package com.ralvenor.lrmlibrary.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvenor.lrmlibrary.AnimRes;
import com.ralvenor.lrmlibrary.LayoutIds;
import com.ralvenor.lrmlibrary.StyleIds;
import com.ralvenor.lrmlibrary.ViewIds;

public class LoadingDialog {
	
	/**
	 * 得到自定义的progressDialog
	 * 
	 * @param context 上下文
	 * @param msg 提示文字
	 * @return 加载dialog
	 */
	public static Dialog createLoadingDialog(Context context, String msg,AssetManager assetManager) {

		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with a null root, so the layout params of the file's root view are not applied.
		View v = inflater.inflate(LayoutIds.vdo_lrm_main_loadingdialog2, null);// 得到加载view
		
		LinearLayout layout = (LinearLayout) v.findViewById(ViewIds.dialog_view);// 加载布局
		ImageView spaceshipImage = (ImageView) v.findViewById(ViewIds.img);
		TextView tipTextView = (TextView) v.findViewById(ViewIds.tipTextView); // 提示文字
		
		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, AnimRes.vdo_loading_animation);
		// 使用ImageView显示动画
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);
		// Opaque white in ARGB form.
		tipTextView.setTextColor(Color.parseColor("#ffffffff"));
		tipTextView.setText(msg);// 设置加载信息

		Dialog loadingDialog = new Dialog(context, StyleIds.loading_dialog);// 创建自定义样式dialog

		// A touch outside the dialog leaves it open, while the back key cancels it (next line).
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setCancelable(true);// 可以用“返回键”取消
		// The container fills the dialog window in both directions.
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;

	}
}
