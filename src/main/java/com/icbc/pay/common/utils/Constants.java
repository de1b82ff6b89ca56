/*
 * Holds two shared static values: a fixed string constant and a mutable keyboard flag that starts
 * false and any caller can change.
 */
package com.icbc.pay.common.utils;

public final class Constants {
	public static final String keyTmp = "<KEY_PLACEHOLDER>";
	public static boolean isUseSystemKeyboard = false;
}
