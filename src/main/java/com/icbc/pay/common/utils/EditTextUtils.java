/*
 * Lazily created singleton whose setters configure input rules and hint text on a given EditText.
 * Each setter forwards itself and the view, plus the hint for setHint, to JniLib1571196465.cV.
 */
package com.icbc.pay.common.utils;

import android.widget.EditText;

import com.bangcle.andJni.JniLib1571196465;

public class EditTextUtils {
    private static EditTextUtils Instance;
    static String digists = "1234567890qwertyuiopasd\u2013f\u00adg-hjk\u00adlzxcvbnmQWERTYUIOPASDFGHJKLZXCVBN[`~!_+={}:;,  -[\\\\]./?~\uff01\uffe5%\u2026\u2026+{}\u3010\u3011\u2018\uff1b\uff1a\u3002\uff0c\u3001\uff1f]";

    /**
     * Double-checked creation: the outer check skips locking once an instance exists, and the
     * inner check under the class lock keeps two racing threads from each building one.
     */
    public static EditTextUtils getInstance() {
        if (Instance == null) {
            synchronized (EditTextUtils.class) {
                if (Instance == null) {
                    Instance = new EditTextUtils();
                }
            }
        }
        return Instance;
    }


    /**
     * 只允许输入数字和处键盘可以输入的英文
     */
    public void setEditTextInhibitInputSpaChat(EditText editText) {
        JniLib1571196465.cV(this, editText, 2313);
    }

    /**
     * 只允许输入数字和英文字母
     */
    public void setDigists(EditText editText) {
        JniLib1571196465.cV(this, editText, 2312);
    }


    public void setHint(EditText editText, String hint) {
        JniLib1571196465.cV(this, editText, hint, 2314);
    }

}
