/*
 * Click listener for an AutoActivity, held in this$0. On every click it forwards this listener and
 * the tapped view to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1571196465;

class AutoActivity$3 implements  View.OnClickListener {

    final  AutoActivity this$0;

    AutoActivity$3(AutoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        JniLib1571196465.cV(this, v, 2424);
    }
}
