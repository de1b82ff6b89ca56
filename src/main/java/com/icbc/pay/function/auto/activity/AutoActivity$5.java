/*
 * A second text watcher with the same shape as AutoActivity$4. beforeTextChanged and onTextChanged
 * forward the text and its position and count arguments to JniLib1571196465.cV. afterTextChanged
 * does nothing.
 */
package com.icbc.pay.function.auto.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1571196465;

class AutoActivity$5 implements  TextWatcher {

    final  AutoActivity this$0;

    AutoActivity$5(AutoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1571196465.cV(this, s, start, count, after, 2427);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1571196465.cV(this, s, start, before, count, 2428);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
