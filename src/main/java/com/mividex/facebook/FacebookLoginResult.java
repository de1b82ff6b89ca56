/*
 * A plain result holder with getters and setters. create fills only code and msg, and the profile
 * fields stay null until the caller sets them.
 */
package com.mividex.facebook;

/**
 * A login, share or install-check outcome as handed to JS: code 1 success, 0 cancel, -1 error,
 * -10 app missing. The profile fields are set only by a successful login. JS reads it through the
 * getters.
 */
public class FacebookLoginResult {
    private int code;
    private String msg;
    private String userId;
    private String nickName;
    private String sex;
    private String headImageUrl;
    private String locale;

    /**
     * Leaves userId, nickName, sex, headImageUrl and locale null; after a successful login the
     * caller sets them through the setters.
     */
    public static FacebookLoginResult create(int code, String msg) {
        FacebookLoginResult result = new FacebookLoginResult();
        result.setCode(code);
        result.setMsg(msg);
        return result;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
