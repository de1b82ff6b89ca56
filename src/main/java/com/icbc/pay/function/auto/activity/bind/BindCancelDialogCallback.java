/*
 * Dialog callback that holds a BindActivity; the OK and No responses are both handed to
 * JniLib1571196465.cV together with this callback.
 */
package com.icbc.pay.function.auto.activity.bind;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.manager.PromptManager;

class BindCancelDialogCallback implements PromptManager.CommonDialogCallback{
    final BindActivity activity;

    BindCancelDialogCallback(BindActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNoClick() {
        JniLib1571196465.cV(this, 2506);
    }

    @Override
    public void onOkClick() {
        JniLib1571196465.cV(this, 2507);
    }
}
