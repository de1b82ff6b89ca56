/*
 * Dialog callback for a BindActivity: OK turns the next button back on through setBtnback(true),
 * while No is passed to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity.bind;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.manager.PromptManager;

class BindEnableDialogCallback implements PromptManager.CommonDialogCallback{
    final BindActivity activity;

    BindEnableDialogCallback(BindActivity activity){
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        activity.setBtnback(true);
    }

    @Override
    public void onNoClick() {
        JniLib1571196465.cV(this, 2505);
    }
}
