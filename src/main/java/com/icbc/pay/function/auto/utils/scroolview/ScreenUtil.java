/*
 * Reads the whole display's size in pixels from the system resources, so callers need no Context.
 */
package com.icbc.pay.function.auto.utils.scroolview;

import android.content.res.Resources;

/**
 * Size of the device's screen in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
