/*
 * Integer result codes, with errors negative. SUCCESS and FINISH both equal 0, so a receiver
 * cannot tell them apart by value.
 */
package com.icbc.pay.common.utils;

public interface ErrorCode {
    int SUCCESS = 0;
    int FINISH = 0;
    int LOGIN_DATA_ERROR = -10000;
    int LOGIN_RESPONSE_ERROR = -10001;
    int RESPONSE_NULL_ERROR = -10003;
    int GIVE_UP_ERROR = -200;
}
