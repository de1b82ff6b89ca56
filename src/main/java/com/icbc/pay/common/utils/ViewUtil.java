/*
 * View and display helpers. A per-view double-click guard stores the last click time in the view's
 * tag, and int parsing, unit conversion and screen metrics are forwarded to JniLib1571196465.
 */
package com.icbc.pay.common.utils;

import android.content.Context;
import android.view.View;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;

public class ViewUtil {
    private static int sStatusBarHeight = -1;

    public static boolean isFastDoubleClick(View v) {
        // Uses an 800 ms window.
        return isFastDoubleClick(v, 800);
    }

    /**
     * lastTime is the window length in milliseconds, not a timestamp.
     */
    public static boolean isFastDoubleClick(View v, long lastTime) {
        // The tag under fast_click_id holds the previous click time. Before the first click it is
        // not a Long, so that call just stores the time and returns false.
        Object tag = v.getTag(R.id.fast_click_id);
        if (tag instanceof Long) {
            long oldClickTime = (long) tag;
            long clickTime = System.currentTimeMillis() - oldClickTime;
            // Refreshed on every call, so with the 800 ms default, taps spaced 500 ms apart keep
            // returning true, since each gap is measured from the tap just before it.
            v.setTag(R.id.fast_click_id, System.currentTimeMillis());
            // For example, a previous click at 1000 ms and a new one at 1500 ms give a 500 ms gap,
            // which is inside (0, 800), so the result is true. A zero or negative gap, such as a
            // same-millisecond repeat, returns false.
            if (clickTime > 0 && clickTime < lastTime) {
                return true;
            }
        }
        // Reached on a first click or when the gap falls outside the window, and stores the time
        // for the next call.
        v.setTag(R.id.fast_click_id, System.currentTimeMillis());
        return false;
    }

    public static int parseInt(String intStr) {
        return parseInt(intStr, 0);
    }

    public static int parseInt(String intStr, int defInt) {
        return JniLib1571196465.cI(intStr, defInt, 2389);
    }

    public static int dp2px(Context context, final float dpValue) {
        return JniLib1571196465.cI(context, dpValue, 2384);
    }

    public static int sp2px(Context context, final float spValue) {
        return JniLib1571196465.cI(context, spValue, 2392);
    }

    public static float px2dp(Context context, final float pxValue) {
        return JniLib1571196465.cF(context, pxValue, 2390);
    }

    public static float px2sp(Context context, final float pxValue) {
        return JniLib1571196465.cF(context, pxValue, 2391);
    }

    public static int getStatusBarHeight(Context context) {
        return JniLib1571196465.cI(context, 2388);
    }

    public static float getScreenDpi(Context context) {
        return JniLib1571196465.cF(context, 2385);
    }

    public static int getScreenWidth(Context context) {
        return JniLib1571196465.cI(context, 2387);
    }

    public static int getScreenHeight(Context context) {
        return JniLib1571196465.cI(context, 2386);
    }
}
