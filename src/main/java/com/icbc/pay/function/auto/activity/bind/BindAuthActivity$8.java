/*
 * Dialog callback that holds the activity. The no and ok choices each route to their own native
 * call, so the receiver can tell which button closed the dialog.
 */
package com.icbc.pay.function.auto.activity.bind;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.manager.PromptManager;

class BindAuthActivity$8 implements PromptManager.CommonDialogCallback {
    final BindAuthActivity this$0;
    
    BindAuthActivity$8(BindAuthActivity activity) {
        this.this$0 = activity;
    }

    public void onNoClick() {
        JniLib1571196465.cV(this, 2532);
    }

    public void onOkClick() {
        JniLib1571196465.cV(this, 2533);
    }
}
