/*
 * Text watcher that holds a BindActivity. The before and on change events are forwarded with all
 * their arguments to JniLib1571196465.cV, and afterTextChanged does nothing.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1571196465;

class BindTextWatcher implements TextWatcher {
    final BindActivity activity;

    BindTextWatcher(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1571196465.cV(this, s, start, count, after, 2503);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Under the TextWatcher contract, typing one character at the end of "1234" arrives here
        // as start 4, before 0, count 1, with s already "12345".
        JniLib1571196465.cV(this, s, start, before, count, 2504);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
