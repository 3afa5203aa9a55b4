/*
 * Checks every touch before normal dispatch. On a finger-down outside the focused EditText, it
 * asks the input method manager to hide the keyboard.
 */
package com.ralvenor.lrmlibrary;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralvenor.lrmlibrary.util.ViewUtils;

/**
 * 输入界面模板：点击输入框以外的地方时收起软键盘。
 */
public abstract class BaseInputEditActivity extends BaseGeneralActivity {

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		View focus = getCurrentFocus();
		if (ev.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText
				&& !ViewUtils.isTouchInView(ev, focus)) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
		// The event is always passed on, so hiding the keyboard never swallows the tap.
		return super.dispatchTouchEvent(ev);
	}
}
