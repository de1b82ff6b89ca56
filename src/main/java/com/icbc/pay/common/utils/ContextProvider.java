/*
 * Pairs a getter and a setter for a static Context, both forwarded to JniLib1571196465. The
 * sContext field is static, so any value stored there is shared by the whole process for as long
 * as the class stays loaded.
 */
package com.icbc.pay.common.utils;

import android.content.Context;

import com.bangcle.andJni.JniLib1571196465;

/** 提供context的方法封装 */
public class ContextProvider {

    private static Context sContext;

    public static Context getContext() {
        return (Context) JniLib1571196465.cL(2307);
    }

    public static void holdContext(Context context) {
        JniLib1571196465.cV(context, 2308);
    }
}
