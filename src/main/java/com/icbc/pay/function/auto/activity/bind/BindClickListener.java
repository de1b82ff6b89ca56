/*
 * Click listener that holds a BindActivity; each click passes this listener and the clicked view
 * to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.view.View;

import com.bangcle.andJni.JniLib1571196465;

class BindClickListener implements View.OnClickListener{
    final BindActivity activity;

    BindClickListener(BindActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JniLib1571196465.cV(this, v, 2501);
    }
}
