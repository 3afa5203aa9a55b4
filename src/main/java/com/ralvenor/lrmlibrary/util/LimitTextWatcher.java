package com.ralvenor.lrmlibrary.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

final class LimitTextWatcher implements TextWatcher {
    final int maxLength;
    final TextView counterView;
    final EditText editText;

    LimitTextWatcher(int maxLength, TextView counterView, EditText editText) {
        this.maxLength = maxLength;
        this.counterView = counterView;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged always runs before afterTextChanged, so lastText is set by then.
        lastText = s;
    }

    private CharSequence lastText;
    private int selStart;
    private int selEnd;

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // This can be negative for one pass, e.g. max 10 with 12 characters shows -2 until the
            // text is trimmed.
            int laveLimit = maxLength - s.length();
            counterView.setText("" + laveLimit);
            selStart = editText.getSelectionStart();
            selEnd = editText.getSelectionEnd();
            if (lastText.length() > maxLength) {
                // Removes the character before the cursor plus any selection, or with the cursor at
                // the start (text set by code) the part past maxLength; setText below fires this
                // watcher again, which keeps trimming until the text is within maxLength.
                if (selStart > 0) {
                    s.delete(selStart - 1, selEnd);
                } else {
                    s.delete(maxLength, s.length());
                }
                int tempSelection = selEnd;
                editText.setText(s);
                editText.setSelection(tempSelection);//恢复光标位置
            }
        } catch (StackOverflowError ignored) {
            ignored.printStackTrace();
        }
    }

}
