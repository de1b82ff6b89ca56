package com.macau.pay.sdk;

import android.app.Activity;

import com.macau.pay.sdk.base.PayResult;
import com.macau.pay.sdk.interfaces.MPaySdkInterfaces;

/**
 * Stand-in for the Macau Pass payment SDK, a payment service that can't be had here. It takes no
 * payment: each order is answered unpaid (status "6001", the user left the payment) through the
 * channel's interface, with the order text as the result.
 */
public class MPaySdk {
    private static int environmentType;
    private static String resultStatus = "6001";

    public static void setEnvironmentType(int type) {
        environmentType = type;
    }

    public static void aliPay(Activity activity, String order, MPaySdkInterfaces interfaces) {
        interfaces.AliPayInterfaces(new PayResult(resultStatus, order));
    }

    public static void mPay(Activity activity, String order, MPaySdkInterfaces interfaces) {
        interfaces.MPayInterfaces(new PayResult(resultStatus, order));
    }

    /** Only a test's own call sets another answer, to play a payment service that answers so. */
    public static void answerForTest(String status) {
        resultStatus = status;
    }
}
