/*
 * Click listener kept alongside its activity. Each click forwards the view to a native call, and
 * only the index tells it apart from the other listeners.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.view.View;

import com.bangcle.andJni.JniLib1571196465;

class BindAuthActivity$5 implements View.OnClickListener {
    final BindAuthActivity this$0;
    
    BindAuthActivity$5(BindAuthActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View view) {
        JniLib1571196465.cV(this, view, 2528);
    }
}
