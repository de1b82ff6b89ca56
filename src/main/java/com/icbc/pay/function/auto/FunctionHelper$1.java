/*
 * Login callback that stores the Activity it is given when built. Success, and failure with its
 * integer code, are both handed to JniLib1571196465.cV with this listener as the receiver.
 */
package com.icbc.pay.function.auto;

import android.app.Activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.function.login.LoginHelper;

final class FunctionHelper$1 implements LoginHelper.LoginListener {

    final Activity val$activity;

    FunctionHelper$1(Activity activity) {
        this.val$activity = activity;
    }

    @Override
    public void success() {
        JniLib1571196465.cV(this, 2411);
    }

    @Override
    public void failure(int code) {
        JniLib1571196465.cV(this, code, 2410);
    }
}
