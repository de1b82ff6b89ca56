/*
 * Dialog callback bound to the activity. Its negative and positive buttons each reach a distinct
 * native call, so both choices stay separate from the other dialog callback's indices too.
 */
package com.icbc.pay.function.auto.activity.bind;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.manager.PromptManager;

class BindAuthActivity$9 implements PromptManager.CommonDialogCallback {
    final BindAuthActivity this$0;
    
    BindAuthActivity$9(BindAuthActivity activity) {
        this.this$0 = activity;
    }

    public void onNoClick() {
        JniLib1571196465.cV(this, 2534);
    }

    public void onOkClick() {
        JniLib1571196465.cV(this, 2535);
    }
}
