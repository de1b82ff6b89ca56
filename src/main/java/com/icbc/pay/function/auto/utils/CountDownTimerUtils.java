/*
 * Only the finishLisenter callback is visible to Java code here.
 */
package com.icbc.pay.function.auto.utils;

/**
 * The SMS code countdown, run by the protected flow; it tells its finishLisenter when the time is
 * up.
 */
public class CountDownTimerUtils {

    public interface finishLisenter {
        void hidehint();
    }
}
