package app.eeui.framework.extend.bean;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the eeui framework's web bridge registry: the classes whose static methods web
 * pages may call, by name.
 */
public class WebCallBean {
    private static final Map<String, Class<?>> classData = new LinkedHashMap<>();

    public static void addClassData(String name, Class<?> cls) {
        classData.put(name, cls);
    }

    public static Map<String, Class<?>> getClassData() {
        return Collections.unmodifiableMap(classData);
    }
}
