package com.ralvenor.lrmlibrary.util;

import android.widget.EditText;
import android.widget.TextView;

public class InputLimiter {
    /**
     * @param editText 输入框
     * @param textView 用来提示还能输入多少字
     * @param max      最多能输入多少字
     */
    public static void limitInput(EditText editText, TextView textView, int max) {
        // The counter shows how many characters are left; input beyond max is trimmed as it is
        // typed.
        editText.addTextChangedListener(new LimitTextWatcher(max, textView, editText));
    }
}
