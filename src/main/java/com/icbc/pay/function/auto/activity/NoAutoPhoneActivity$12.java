/*
 * Text watcher bound to a NoAutoPhoneActivity; its before-change and on-change events forward
 * every argument plus their own fixed key to JniLib1571196465.cV, and the keys differ from those
 * in NoAutoPhoneActivity$13.
 */
package com.icbc.pay.function.auto.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1571196465;

class NoAutoPhoneActivity$12 implements TextWatcher {

    private final NoAutoPhoneActivity activity;

    NoAutoPhoneActivity$12(NoAutoPhoneActivity activity) {
        this.activity  = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after){

        JniLib1571196465.cV(this, s, start, count, after, 2467);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count){

        JniLib1571196465.cV(this, s, start, before, count, 2468);
    }

    /**
     * Left empty, so all handling happens in the two earlier callbacks and nothing runs once the
     * Editable has settled.
     */
    public void afterTextChanged(Editable s){
    }
}
