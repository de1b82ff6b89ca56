package com.bangcle.andJni;

/**
 * Stand-in for the protected native library that holds the bank SDK's method bodies. That library
 * can't be had: each call here takes its arguments (the last one the body's index) and returns the
 * type's default. Nothing else runs.
 */
public class JniLib1571196465 {
    public static void cV(Object... args) {
    }

    public static Object cL(Object... args) {
        return null;
    }

    public static int cI(Object... args) {
        return 0;
    }

    public static boolean cZ(Object... args) {
        return false;
    }

    public static long cJ(Object... args) {
        return 0;
    }

    public static float cF(Object... args) {
        return 0;
    }
}
