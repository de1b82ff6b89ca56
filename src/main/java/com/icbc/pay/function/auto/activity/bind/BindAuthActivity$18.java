/*
 * Dismiss listener for a popup window. It keeps a reference to its owning activity and sends each
 * dismissal to a native call under a fixed index.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.widget.PopupWindow;

import com.bangcle.andJni.JniLib1571196465;

class BindAuthActivity$18 implements PopupWindow.OnDismissListener {
    final BindAuthActivity this$0;
    
    BindAuthActivity$18(BindAuthActivity activity) {
        this.this$0 = activity;
    }

    public void onDismiss() {
        JniLib1571196465.cV(this, 2523);
    }
}
