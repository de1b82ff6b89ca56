/*
 * Finish callback handed to CountDownTimerUtils on behalf of the activity; when hidehint fires, it
 * passes only itself and a fixed key to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.function.auto.utils.CountDownTimerUtils;

class NoAutoPhoneActivity$11 implements CountDownTimerUtils.finishLisenter {

    private final NoAutoPhoneActivity activity;

    NoAutoPhoneActivity$11(NoAutoPhoneActivity activity) {
        this.activity  = activity;
    }

    public void hidehint(){

        JniLib1571196465.cV(this, 2466);
    }
}
