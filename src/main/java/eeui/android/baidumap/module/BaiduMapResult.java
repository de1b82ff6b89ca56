/*
 * Wraps every reply sent to the JS callbacks in this plugin. Success is code 1 with "成功" and
 * optional data, and the generic error is code 0 with "失敗". Other codes come from the location
 * module, such as -1 for denied permission or the SDK's location type code together with its
 * description.
 */
package eeui.android.baidumap.module;

public class BaiduMapResult {
    public int code;
    public String msg;
    public Object data;

    public BaiduMapResult() {
    }

    public BaiduMapResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public BaiduMapResult(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns this so calls can be chained, unlike setCode, which returns nothing.
     */
    public BaiduMapResult setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public static BaiduMapResult createSuccess() {
        return new BaiduMapResult(1, "成功");
    }

    public static BaiduMapResult createSuccess(Object data) {
        return new BaiduMapResult(1, "成功", data);
    }

    public static BaiduMapResult createError() {
        return new BaiduMapResult(0, "失敗");
    }
}
