/*
 * Dialog callback tied to an AutoActivity through this$0. Unlike AutoActivity$10, it leaves the
 * button alone and sends both choices to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.manager.PromptManager;

class AutoActivity$11 implements PromptManager.CommonDialogCallback {
    final  AutoActivity this$0;
    AutoActivity$11(AutoActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onNoClick() {
      JniLib1571196465.cV(this, 2420);

    }

    @Override
    public void onOkClick() {
       JniLib1571196465.cV(this, 2421);

    }
}
