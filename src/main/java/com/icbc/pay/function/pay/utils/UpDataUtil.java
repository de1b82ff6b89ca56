package com.icbc.pay.function.pay.utils;

/**
 * Reports a payment's result to the bank; PayHelper keeps one, and the protected flow drives it.
 */
public class UpDataUtil {
}
