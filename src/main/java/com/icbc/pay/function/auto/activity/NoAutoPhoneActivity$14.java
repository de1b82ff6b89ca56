/*
 * Two-button dialog callback for NoAutoPhoneActivity via PromptManager.CommonDialogCallback;
 * onNoClick and onOkClick each pass only this object and their own fixed key to
 * JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.manager.PromptManager;

class NoAutoPhoneActivity$14 implements PromptManager.CommonDialogCallback {

    private final NoAutoPhoneActivity activity;

    NoAutoPhoneActivity$14(NoAutoPhoneActivity activity) {
        this.activity  = activity;
    }

    public void onNoClick(){

        JniLib1571196465.cV(this, 2471);
    }

    public void onOkClick(){

        JniLib1571196465.cV(this, 2472);
    }
}
