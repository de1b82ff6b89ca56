/*
 * Dialog callback tied through this$1 to the AutoActivity$1 given to its constructor. Both the
 * confirm and the dismiss button hand their work to JniLib1571196465.cV with this callback.
 */
package com.icbc.pay.function.auto.activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.manager.PromptManager;

class AutoActivity$1$1 implements PromptManager.CommonDialogCallback {

    final AutoActivity$1 this$1;

    AutoActivity$1$1(AutoActivity$1 clickListener) {
        this.this$1 = clickListener;
    }

    @Override
    public void onNoClick() {
       JniLib1571196465.cV(this, 2418);

    }

    @Override
    public void onOkClick() {
       JniLib1571196465.cV(this, 2419);
    }
}
