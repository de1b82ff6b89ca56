/*
 * Every call returns defaultText unchanged, and code is never read.
 */
package com.icbc.pay.language.utils;

/**
 * Texts of the screens in the user's language. The dictionary of codes comes from the bank's
 * server through the protected flow only, so here no code has a text and the default is given.
 */
public class LanguageUtils {

    public static String getTrans(String code, String defaultText) {
        return defaultText;
    }
}
