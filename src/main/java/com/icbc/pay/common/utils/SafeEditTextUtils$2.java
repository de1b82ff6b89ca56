/*
 * Text watcher that captures a length, a safeEditText and a TextChangeListener. beforeTextChanged
 * and onTextChanged forward themselves and their arguments to JniLib1571196465.cV.
 */
package com.icbc.pay.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1571196465;
import com.safeview.safeEditText;

final class SafeEditTextUtils$2 implements TextWatcher {
    final int val$len;
    final safeEditText val$editText;
    final SafeEditTextUtils.TextChangeListener val$listener;

    SafeEditTextUtils$2(int len, safeEditText editText, SafeEditTextUtils.TextChangeListener listener) {
        val$len = len;
        val$editText = editText;
        val$listener = listener;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1571196465.cV(this, s, start, count, after, 2376);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1571196465.cV(this, s, start, before, count, 2377);
    }

    /**
     * Left empty, so nothing runs after the change has been applied.
     */
    public void afterTextChanged(Editable s) {
    }
}
