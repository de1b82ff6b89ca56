package com.taobao.weex.common;

/**
 * Stand-in for Weex's registration error.
 */
public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
