/*
 * Login callback built like FunctionHelper$1: it stores the given Activity and hands success, and
 * failure with its integer code, to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto;

import android.app.Activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.function.login.LoginHelper;

final class FunctionHelper$2 implements LoginHelper.LoginListener {

    final Activity val$activity;

    FunctionHelper$2(Activity activity) {
        this.val$activity = activity;
    }

    @Override
    public void success() {
       JniLib1571196465.cV(this, 2415);
    }

    @Override
    public void failure(int code) {
      JniLib1571196465.cV(this, code, 2414);
    }
}
