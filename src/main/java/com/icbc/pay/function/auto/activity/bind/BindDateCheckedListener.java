/*
 * Check-change listener tied to BindDateActivity. Each change passes the button and its new
 * checked state to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.widget.CompoundButton;

import com.bangcle.andJni.JniLib1571196465;

class BindDateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BindDateActivity this$0;

    BindDateCheckedListener(BindDateActivity bindDateActivity) {
        this.this$0 = bindDateActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1571196465.cV(this, buttonView, isChecked, 2569);
    }
}
