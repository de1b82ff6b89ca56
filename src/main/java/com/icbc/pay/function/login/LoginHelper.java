/*
 * Coordinates login. The public Login call takes an open URL and a LoginListener, while private
 * helpers turn a URL into a JSONObject and send that user data with the listener. Each body hands
 * its arguments and its own constant to JniLib1571196465, using cL plus a cast where a value is
 * returned.
 */
package com.icbc.pay.function.login;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

import org.json.JSONObject;

/**
 * 登录辅助类
 */
public class LoginHelper {
    static String TAG = "LoginHelper";
    /**
     * Callback for login outcomes: success carries no data, and failure gets an int code.
     */
    public interface LoginListener {
        void success();

        void failure(int ret);
    }

    public void Login(String openUrl, final LoginListener listener) {
        JniLib1571196465.cV(this, openUrl, listener, 2745);
    }

    private JSONObject getUserData(String openUrl) {
        // The cast throws ClassCastException if cL returns anything other than a JSONObject or
        // null.
        return (JSONObject) JniLib1571196465.cL(this, openUrl, 2746);
    }

    private void toRequest(JSONObject userInfo, final LoginListener listener) {
        JniLib1571196465.cV(this, userInfo, listener, 2749);
    }

    public static void queryParam(final BaseLoader.Listener listener) {
        JniLib1571196465.cV(listener, 2747);
    }

    public static void signOut() {
        JniLib1571196465.cV(2748);
    }
}
