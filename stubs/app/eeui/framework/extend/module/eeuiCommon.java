package app.eeui.framework.extend.module;

/**
 * Stand-in for the eeui framework's common helpers.
 */
public class eeuiCommon {
    /** "zoom-level" and "zoom_level" give "zoomLevel". */
    public static String camelCaseName(String name) {
        StringBuilder result = new StringBuilder();
        boolean upper = false;
        for (char c : name.toCharArray()) {
            if (c == '-' || c == '_') {
                upper = result.length() > 0;
            } else {
                result.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return result.toString();
    }
}
