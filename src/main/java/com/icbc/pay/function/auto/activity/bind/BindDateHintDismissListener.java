/*
 * Popup dismiss listener tied to BindDateActivity. Each dismissal calls JniLib1571196465.cV with
 * this listener and a fixed integer.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.widget.PopupWindow;

import com.bangcle.andJni.JniLib1571196465;

class BindDateHintDismissListener implements PopupWindow.OnDismissListener {
    final BindDateActivity this$0;

    BindDateHintDismissListener(BindDateActivity bindDateActivity) {
        this.this$0 = bindDateActivity;
    }

    @Override
    public void onDismiss() {
        JniLib1571196465.cV(this, 2562);
    }
}
