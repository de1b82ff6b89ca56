package com.taobao.weex.bridge;

/**
 * Stand-in for Weex's callback into JS: invoke hands one result to the page.
 */
public interface JSCallback {
    void invoke(Object data);
}
