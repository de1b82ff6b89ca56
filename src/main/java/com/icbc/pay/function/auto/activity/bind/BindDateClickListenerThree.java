/*
 * Click listener tied to BindDateActivity. Each click passes the view to JniLib1571196465.cV with
 * this class's own fixed integer.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.view.View;

import com.bangcle.andJni.JniLib1571196465;

class BindDateClickListenerThree implements View.OnClickListener {
    final BindDateActivity this$0;

    BindDateClickListenerThree(BindDateActivity bindDateActivity) {
        this.this$0 = bindDateActivity;
    }

    @Override
    public void onClick(View v) {
        JniLib1571196465.cV(this, v, 2568);
    }
}
