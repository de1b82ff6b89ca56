/*
 * Text watcher tied to an AutoActivity. The before-change and on-change notifications pass their
 * text, start and length arguments to JniLib1571196465.cV. afterTextChanged is empty, so no work
 * happens once the edit has been applied.
 */
package com.icbc.pay.function.auto.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1571196465;

class AutoActivity$4 implements  TextWatcher {

    final  AutoActivity this$0;

    AutoActivity$4(AutoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         JniLib1571196465.cV(this, s, start, count, after, 2425);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1571196465.cV(this, s, start, before, count, 2426);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
