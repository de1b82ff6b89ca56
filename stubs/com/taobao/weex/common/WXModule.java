package com.taobao.weex.common;

import android.content.Intent;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import java.util.Map;

/**
 * Stand-in for Weex's module base: the host creates one per name and sets its page instance.
 */
public class WXModule {
    public WXSDKInstance mWXSDKInstance;

    /** The JS name this module's class is registered under. */
    public String getModuleName() {
        for (Map.Entry<String, Class<? extends WXModule>> entry : WXSDKEngine.getModules().entrySet()) {
            if (entry.getValue() == getClass()) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Called when the page's Activity is destroyed. */
    public void onActivityDestroy() {
    }
}
