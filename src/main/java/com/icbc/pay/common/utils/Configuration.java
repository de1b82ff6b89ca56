/*
 * Exposes one static lookup that casts the JniLib1571196465.cL result to a boolean array.
 */
package com.icbc.pay.common.utils;

import com.bangcle.andJni.JniLib1571196465;

public class Configuration {
    public static boolean[] getKeyboardOrdered() {
        return (boolean[]) JniLib1571196465.cL(2306);
    }
}
