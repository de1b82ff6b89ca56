package com.safeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Stand-in for the bank's secure edit text, whose own keyboard library can't be had: an EditText
 * on the system keyboard.
 */
public class safeEditText extends EditText {

    public safeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the keyboard that this field brought up.
     */
    public void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
