/*
 * A second dialog callback tied to BindDateActivity. Its OK and No clicks each forward to
 * JniLib1571196465.cV with integers different from those used by the first callback.
 */
package com.icbc.pay.function.auto.activity.bind;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.manager.PromptManager;

class BindDateCallbackSecond implements PromptManager.CommonDialogCallback {
    final BindDateActivity this$0;

    BindDateCallbackSecond(BindDateActivity bindDateActivity) {
        this.this$0 = bindDateActivity;
    }

    @Override
    public void onOkClick() {
        JniLib1571196465.cV(this, 2552);
    }

    @Override
    public void onNoClick() {
        JniLib1571196465.cV(this, 2551);
    }
}
