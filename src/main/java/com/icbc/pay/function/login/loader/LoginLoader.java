/*
 * BaseLoader subclass that offers login with a user-info string, sign-out and a parameter query.
 * Each method hands its inputs and a Listener to JniLib1571196465.cV with its own constant.
 */
package com.icbc.pay.function.login.loader;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

/**
 * 登录
 */
public class LoginLoader extends BaseLoader {

    public void toLogin(final String userInfo, final Listener listener){
        JniLib1571196465.cV(this, userInfo, listener, 2754);
    }

    public void signOut(final Listener listener){
        JniLib1571196465.cV(this, listener, 2753);
    }

    public void toQueryParam(final Listener listener){
        JniLib1571196465.cV(this, listener, 2755);
    }

}
