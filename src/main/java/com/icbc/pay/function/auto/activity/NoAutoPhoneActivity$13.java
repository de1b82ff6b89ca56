/*
 * Second text watcher for a NoAutoPhoneActivity; its before-change and on-change events forward
 * all arguments with keys distinct from NoAutoPhoneActivity$12, so the two watched fields are
 * routed separately in JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1571196465;

class NoAutoPhoneActivity$13 implements TextWatcher {

    private final NoAutoPhoneActivity activity;

    NoAutoPhoneActivity$13(NoAutoPhoneActivity activity) {
        this.activity  = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after){

        JniLib1571196465.cV(this, s, start, count, after, 2469);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count){

        JniLib1571196465.cV(this, s, start, before, count, 2470);
    }

    /**
     * Empty on purpose in effect: no work is done after the text has changed.
     */
    public void afterTextChanged(Editable s){
    }
}
