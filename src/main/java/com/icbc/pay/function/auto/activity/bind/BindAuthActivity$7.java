/*
 * Text watcher tied to the activity. The before-change and on-change callbacks pass all their
 * arguments to native calls under two separate indices, while the after-change callback does
 * nothing.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1571196465;

class BindAuthActivity$7 implements TextWatcher {
    final BindAuthActivity this$0;
    
    BindAuthActivity$7(BindAuthActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Deliberately empty, so a finished edit triggers no further work from this watcher.
     */
    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        JniLib1571196465.cV(this, sequence, start, count, after, 2530);
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        JniLib1571196465.cV(this, sequence, start, before, count, 2531);
    }
}
