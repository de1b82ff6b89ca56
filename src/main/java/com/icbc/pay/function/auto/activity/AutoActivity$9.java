/*
 * Dialog callback that disables its AutoActivity's next button through setBtnback(false) on either
 * the OK or the No choice, exactly as AutoActivity$10 does.
 */
package com.icbc.pay.function.auto.activity;

import com.icbc.pay.common.manager.PromptManager;

class AutoActivity$9 implements PromptManager.CommonDialogCallback {

    final AutoActivity this$0;

    AutoActivity$9(AutoActivity activity) {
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
