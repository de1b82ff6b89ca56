package com.taobao.weex.ui.action;

import java.util.Set;

/**
 * Stand-in for the data a Weex page gives a component: its ref and the events the page listens to.
 */
public class BasicComponentData {
    private final String mRef;
    private final Set<String> mEvents;

    public BasicComponentData(String ref, Set<String> events) {
        mRef = ref;
        mEvents = events;
    }

    public String getRef() {
        return mRef;
    }

    public Set<String> getEvents() {
        return mEvents;
    }
}
