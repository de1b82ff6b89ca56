/*
 * Static entry points for payment. bill and pay take an Activity and a JSON string, upDataPay
 * takes an int result, and clearData takes nothing. State is shared through the public static
 * mFirstResponse and mUpDataUtil, which start as null. Each body passes its arguments and a
 * distinct constant to JniLib1571196465.cV.
 */
package com.icbc.pay.function.pay;

import android.app.Activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.function.pay.bean.FirstRequestBean;
import com.icbc.pay.function.pay.bean.FirstResponseBean;
import com.icbc.pay.function.pay.utils.UpDataUtil;

/**
 * 支付辅助类
 */
public class PayHelper {

    /**
     * One value is shared by every caller of PayHelper in the process. It is null until something
     * assigns it, so readers must handle null.
     */
    public static FirstResponseBean mFirstResponse = null;
    public static UpDataUtil mUpDataUtil = null;

    // 供回调类调用 parseResponse，方法名由本地实现按名称查找
    static void access$000(Activity activity) {
        // Because this wrapper is package-private and static, code in this package can reach the
        // private parseResponse with only an Activity.
        parseResponse(activity);
    }

    public static void bill(final Activity activity,String jsonStr){
        JniLib1571196465.cV(activity, jsonStr, 2762);
    }

    public static void pay(final Activity activity, String jsonStr) {
        JniLib1571196465.cV(activity, jsonStr, 2766);
    }

    public static void upDataPay(int payResult) {
        JniLib1571196465.cV(payResult, 2768);
    }

    /**
     * 清理缓存
     */
    public static void clearData() {
        JniLib1571196465.cV(2763);
    }


    private static void firstRequest(Activity activity, String openUrl) {
        JniLib1571196465.cV(activity, openUrl, 2764);
    }

    private static void parseResponse(Activity activity) {
        JniLib1571196465.cV(activity, 2765);
    }

    private static void toRequest(FirstRequestBean firstRequestBean, Activity activity) {
        JniLib1571196465.cV(firstRequestBean, activity, 2767);
    }

}
