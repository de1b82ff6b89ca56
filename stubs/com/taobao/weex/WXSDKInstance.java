package com.taobao.weex;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for a Weex page instance: the context that modules and components run in. The host
 * overrides fireEvent to deliver a component's events to the page.
 */
public class WXSDKInstance {
    private final Context mContext;

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Empty here; in Weex it reaches the JS.
     */
    public void fireEvent(String ref, String type, Map<String, Object> data) {
    }
}
