/*
 * Text watcher tied to BindDateActivity. beforeTextChanged and onTextChanged forward all of their
 * arguments to JniLib1571196465.cV, each with its own integer. afterTextChanged does nothing, so
 * every reaction happens while the text is changing rather than after.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1571196465;

class BindDateTextWatcher implements TextWatcher {
    final BindDateActivity this$0;

    BindDateTextWatcher(BindDateActivity bindDateActivity) {
        this.this$0 = bindDateActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        JniLib1571196465.cV(this, s, start, count, after, 2570);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1571196465.cV(this, s, start, before, count, 2571);
    }

    /**
     * Left empty; no work is done once an edit has finished.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
