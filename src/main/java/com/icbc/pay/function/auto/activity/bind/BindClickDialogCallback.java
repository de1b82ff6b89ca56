/*
 * Dialog callback that keeps a BindClickListener rather than an activity; OK and No presses each
 * go to JniLib1571196465.cV with this callback.
 */
package com.icbc.pay.function.auto.activity.bind;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.manager.PromptManager;

class BindClickDialogCallback implements PromptManager.CommonDialogCallback{
    final BindClickListener listener;

    BindClickDialogCallback(BindClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onOkClick() {
        JniLib1571196465.cV(this, 2500);
    }

    @Override
    public void onNoClick() {
        JniLib1571196465.cV(this, 2499);
    }
}
