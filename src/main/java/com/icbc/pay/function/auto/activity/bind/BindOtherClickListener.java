/*
 * Second click listener that holds a BindActivity; each click hands this listener and the view to
 * JniLib1571196465.cV, with a different integer than BindClickListener uses.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.view.View;

import com.bangcle.andJni.JniLib1571196465;

class BindOtherClickListener implements View.OnClickListener {
    final BindActivity activity;

    BindOtherClickListener(BindActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JniLib1571196465.cV(this, v, 2502);
    }
}
