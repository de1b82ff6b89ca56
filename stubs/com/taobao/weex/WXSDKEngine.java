package com.taobao.weex;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.component.WXVContainer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Weex engine, which hosts the plugins and is served by no registry: the
 * registry of modules and components by JS name, which the host reads to serve a page.
 */
public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> modules = new LinkedHashMap<>();
    private static final Map<String, Class<? extends WXVContainer>> components = new LinkedHashMap<>();

    public static void registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        checkName(name);
        modules.put(name, moduleClass);
    }

    public static void registerComponent(String type, Class<? extends WXVContainer> componentClass) throws WXException {
        checkName(type);
        components.put(type, componentClass);
    }

    public static Map<String, Class<? extends WXModule>> getModules() {
        return Collections.unmodifiableMap(modules);
    }

    public static Map<String, Class<? extends WXVContainer>> getComponents() {
        return Collections.unmodifiableMap(components);
    }

    private static void checkName(String name) throws WXException {
        if (name == null || name.isEmpty()) {
            throw new WXException("empty name");
        }
    }
}
