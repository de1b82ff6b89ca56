/*
 * Wraps one private SharedPreferences file behind a singleton that getInstance returns. The
 * constructor opens the file, and the typed save and get methods for int, String and long forward
 * the key and value to JniLib1571196465. The key names are instance fields, so callers reach them
 * through the instance.
 */
package com.icbc.pay.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bangcle.andJni.JniLib1571196465;

/** 获取、保存SharePreferences的封装 */
public class OperateSharePreferences {
    private final String SHARE_PREFERENCE_FILE_NAME = "IcbcPaySDKSharePreferences";

    public final String KEYBOARD_ORDERED = "keyboardOrdered";//键盘的顺序
    public final String QUERY_PARAM_TIME = "query_param_time";


    public final String AREA_CODE = "areaCode_icbc";

    public final String LANGUAGE = "lang_icbc";// 语言

    public final String P_VALUE = "p_value";

    private SharedPreferences mPreferences;
    private static OperateSharePreferences mSingleInstance;
    public static OperateSharePreferences getInstance() {
        return (OperateSharePreferences) JniLib1571196465.cL(2373);
    }
    /**
     * Private constructor. With a null context, mPreferences is never assigned and stays null.
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private OperateSharePreferences(Context context) {
        if (context != null) {
            mPreferences = context.getSharedPreferences(
                    SHARE_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        }
    }


    public void saveInt(String key, int val) {
        JniLib1571196465.cV(this, key, val, 2370);
    }

    public void saveString(String key, String val) {
        JniLib1571196465.cV(this, key, val, 2372);
    }

    public void saveLong(String key, long val) {
        JniLib1571196465.cV(this, key, val, 2371);
    }

    public String getString(String key) {
        return (String) JniLib1571196465.cL(this, key, 2369);
    }

    public int getInt(String key) {
        return JniLib1571196465.cI(this, key, 2367);
    }

    public long getLong(String key) {
        return JniLib1571196465.cJ(this, key, 2368);
    }

}
