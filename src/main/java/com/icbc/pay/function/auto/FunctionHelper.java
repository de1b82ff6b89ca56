/*
 * Static entry points that pass an Activity and a licence string straight to JniLib1571196465.cV.
 * mActivity is a public static field, so every caller sees the same value.
 */
package com.icbc.pay.function.auto;

import android.app.Activity;

import com.bangcle.andJni.JniLib1571196465;

public class FunctionHelper {

    static String TAG = FunctionHelper.class.getSimpleName();
    public static Activity mActivity;

    public static void doAuth(Activity activity, String licence) {
        JniLib1571196465.cV(activity, licence, 2417);
    }

    public static void Bind(Activity activity, String licence) {
        JniLib1571196465.cV(activity, licence, 2416);
    }


}
