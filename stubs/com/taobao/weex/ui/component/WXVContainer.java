package com.taobao.weex.ui.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Weex's container component: the host calls createView to make the host view and
 * updateProperties to hand the page's properties on; events go out through the page instance.
 */
public abstract class WXVContainer<T extends ViewGroup> {
    private final WXSDKInstance mInstance;
    private final BasicComponentData mData;
    private T mHost;

    /**
     * The parent is ignored here; Weex keeps it as the component's parent.
     */
    public WXVContainer(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        mInstance = instance;
        mData = basicComponentData;
    }

    protected abstract T initComponentHostView(Context context);

    public T createView() {
        if (mHost == null) {
            mHost = initComponentHostView(mInstance.getContext());
        }
        return mHost;
    }

    public void addSubView(View child, int index) {
        mHost.addView(child, index);
    }

    public Set<String> getEvents() {
        return mData.getEvents();
    }

    public void fireEvent(String type, Map<String, Object> params) {
        mInstance.fireEvent(mData.getRef(), type, params);
    }

    /** Returns whether the key was taken; the base takes none. */
    protected boolean setProperty(String key, Object param) {
        return false;
    }

    public void updateProperties(Map<String, Object> properties) {
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            setProperty(entry.getKey(), entry.getValue());
        }
    }
}
