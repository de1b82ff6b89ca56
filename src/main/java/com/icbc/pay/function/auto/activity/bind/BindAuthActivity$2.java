/*
 * Checkbox listener bound to the owning activity. Every change in checked state is passed to a
 * native call, together with the button and its new state.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.widget.CompoundButton;

import com.bangcle.andJni.JniLib1571196465;

class BindAuthActivity$2 implements CompoundButton.OnCheckedChangeListener {
    final BindAuthActivity this$0;
    
    BindAuthActivity$2(BindAuthActivity activity) {
        this.this$0 = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        JniLib1571196465.cV(this, button, isChecked, 2525);
    }
}
