/*
 * A process-wide static flag that stays 0 until the login flow sets it.
 */
package com.icbc.pay.common.manager;

/**
 * The signed-in user's status, set by the login flow. realNameFlg is 1 once the user's real name
 * is bound; only then are bills listed.
 */
public class UserStatusManager {
    public static int realNameFlg;
}
