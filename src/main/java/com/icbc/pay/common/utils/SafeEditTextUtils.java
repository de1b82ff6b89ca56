/*
 * Helpers for safeEditText fields: input setup with a TextChangeListener, reading the entered text
 * as a String array, a card expiry check and a digit test.
 */
package com.icbc.pay.common.utils;

import android.content.Context;

import com.bangcle.andJni.JniLib1571196465;
import com.safeview.safeEditText;

public class SafeEditTextUtils {

    /**
     * 判断字符串除最后一位外是否都是数字
     */
    public static boolean splitNumber(String number) {
        // Stays false until a character passes, so strings of length 0 or 1 return false because
        // the loop never runs. For "1234X", it checks 1, 2, 3 and 4 and returns true. For "12a4",
        // it stops at 'a' and returns false. A null number throws.
        boolean isNumber = false;
        for (int i = 0; i < number.length() - 1; i++) {
            char c = number.charAt(i);
            // The char is boxed to Character to match isNumber's parameter.
            if (!isNumber(c)) {
                return false;
            }
            isNumber = true;
        }
        return isNumber;
    }

    /**
     * Receives text changes and keyboard visibility along with the keyboard height.
     */
    public interface TextChangeListener {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void onKeyBoardShow(boolean show, int keyBoardHeight);
    }

    /**
     * Forwards all five arguments to JniLib1571196465.cV.
     */
    public static void initSafeEditText(int length, int startInputLength,
                                        final safeEditText editText, final Context context,
                                        final TextChangeListener listener) {
        JniLib1571196465.cV(length, startInputLength, editText, context, listener, 2381);
    }

    /** 判断卡号有效期是否早于当前时间 */
    public static boolean checkDateExpiration(String date) {
        return JniLib1571196465.cZ(date, 2378);
    }

    /** 获取当前时间 */
    private static String getDate() {
        return (String) JniLib1571196465.cL(2379);
    }

    /**
     * Casts the JniLib1571196465.cL result for this field to a String array.
     */
    public static String[] getPwdText(safeEditText editText) {
        return (String[]) JniLib1571196465.cL(editText, 2380);
    }

    /**
     * 判断是否是数字
     */
    private static boolean isNumber(Character ch) {
        return JniLib1571196465.cZ(ch, 2382);
    }

}
