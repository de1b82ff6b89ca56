package app.eeui.framework.extend.module;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the eeui framework's JSON helpers.
 */
public class eeuiJson {
    /** Empty or bad text gives an empty object. */
    public static JSONObject parseObject(String text) {
        try {
            JSONObject object = JSON.parseObject(text);
            if (object != null) {
                return object;
            }
        } catch (Exception ignored) {
        }
        return new JSONObject();
    }
}
