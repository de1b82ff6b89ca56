package app.eeui.framework.extend.module;

/**
 * Stand-in for the eeui framework's value parsing.
 */
public class eeuiParse {
    public static String parseStr(Object value, String defaultValue) {
        return value == null ? defaultValue : value.toString();
    }
}
