/*
 * Static entry point for the payment flow. init takes a Context and a release flag,
 * setResponseListener and getListener handle the result callback, and bill, pay and Bind each
 * start an operation from an Activity with an orgNo. Every method forwards its arguments to
 * JniLib1571196465. All fields are static, so one state is shared across the process.
 */
package com.icbc.pay.common.utils;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.listener.IcbcPayListener;

public class ICBCPayHelper {
    private static IcbcPayListener mListener;
    private static int s;
    /**
     * Public and static, so any class can read or replace this Activity directly.
     */
    public static Activity mActivity;
    public static int where;
    /**
     * 初始化
     */
    public static void init(Context context, boolean isRelease) {
        JniLib1571196465.cV(context, isRelease, 2331);
    }

    public static void setResponseListener(IcbcPayListener listener) {
        JniLib1571196465.cV(listener, 2335);
    }

    public static IcbcPayListener getListener() {
        return (IcbcPayListener) JniLib1571196465.cL(2329);
    }

    public static void clearData() {
        JniLib1571196465.cV(2328);
    }

    private static void setEnvironment(int type) {
        JniLib1571196465.cV(type, 2333);
    }

    public static void bill(Activity activity, String orgNo) {
        JniLib1571196465.cV(activity, orgNo, 2327);
    }

    public static void pay(Activity activity, String orgNo) {
        JniLib1571196465.cV(activity, orgNo, 2332);
    }

    public static void Bind(Activity activity, String orgNo) {
        JniLib1571196465.cV(activity, orgNo, 2326);
    }


    /**
     * Takes a status together with a Context, while getStutas reads an int back with no arguments.
     */
    public static void setStutas(int status, Context context) {
        JniLib1571196465.cV(status, context, 2336);
    }

    public static int getStutas() {
        return JniLib1571196465.cI(2330);
    }

    public static void setListenerStatus(String payType, String result) {
        JniLib1571196465.cV(payType, result, 2334);
    }
}
