/*
 * Dialog callback that calls setBtnback(false) on its AutoActivity whichever button is pressed, so
 * the next button ends up disabled and shown with the disabled background.
 */
package com.icbc.pay.function.auto.activity;

import com.icbc.pay.common.manager.PromptManager;

class AutoActivity$10 implements PromptManager.CommonDialogCallback {
     final  AutoActivity this$0;
    AutoActivity$10(AutoActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onOkClick() {
       this$0.setBtnback(false);
    }

    @Override
    public void onNoClick() {
       this$0.setBtnback(false);
    }
}
