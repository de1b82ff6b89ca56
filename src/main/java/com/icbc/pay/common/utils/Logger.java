/*
 * Static logging facade. The one-argument methods use the class's simple name as the tag and route
 * to the two-argument overloads, which forward to JniLib1571196465.cV. The split variant of i cuts
 * long text into chunks before logging.
 */
package com.icbc.pay.common.utils;

import com.bangcle.andJni.JniLib1571196465;

/** 日志 */
public class Logger {
    /**
     * getSimpleName yields "Logger", so untagged messages carry that tag.
     */
    private final static String TAG = Logger.class.getSimpleName();
    /**
     * Chunk size in characters that i(String, boolean) uses when split is true.
     */
    private static final int LOG_MAX_LENGTH = 2000;

    public static boolean DEBUG;

    public static void i(String info) {
        i(TAG, info);
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void v(String message) {
        v(TAG, message);
    }

    public static void w(String message) {
        w(TAG, message);
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void e(Throwable throwable) {
        JniLib1571196465.cV(throwable, 2363);
    }

    /**
     * With split set, text is logged in 2000-character pieces. For 4500 characters, 4500/2000 = 2,
     * so three passes log [0,2000), [2000,4000) and [4000,4500). Empty text still logs one empty
     * piece, and a null info throws on length().
     */
    public static void i(String info, boolean split) {
        if (split) {
            int strLength = info.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            for (int i = 0; i <= strLength / LOG_MAX_LENGTH; i++) {
                // Clamps the last piece to the string's end so substring does not go out of range.
                if (end >= info.length()) {
                    String logContent = info.substring(start, info.length());
                    i(TAG, logContent);
                } else {
                    String logContent = info.substring(start, end);
                    i(TAG, logContent);
                }
                start += LOG_MAX_LENGTH;
                end += LOG_MAX_LENGTH;
            }
        } else {
            i(TAG, info);
        }
    }

    public static void e(String tag, String message) {
        JniLib1571196465.cV(tag, message, 2362);
    }

    public static void i(String tag, String message) {
        JniLib1571196465.cV(tag, message, 2364);
    }

    public static void d(String tag, String message) {
        JniLib1571196465.cV(tag, message, 2360);
    }

    public static void v(String tag, String message) {
        JniLib1571196465.cV(tag, message, 2365);
    }

    public static void w(String tag, String message) {
        JniLib1571196465.cV(tag, message, 2366);
    }

    public static void debugEnabled(boolean debug) {
        JniLib1571196465.cV(debug, 2361);
    }

}
