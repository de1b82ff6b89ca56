/*
 * init stores the activity and creates an API object registered under wx_login_app_id; login,
 * share and isWXAppInstalled use that object, so init must run first. pay creates its own API
 * object under the app id in the payment JSON. It also places a callback on WXPayEntryActivity
 * that wraps WeChat's reply into a WeixinResult for weixinCallback. Each constructor call makes
 * the new manager the one that get returns.
 */
package com.mividex.weixin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSONObject;
import com.mividex.user.wxapi.WXPayCallback;
import com.mividex.user.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sends login, share and pay requests to the WeChat app through its open SDK. WeChat replies to
 * WXEntryActivity (login, share) and WXPayEntryActivity (pay), which hand the result to the
 * callback of the manager in use.
 */
public class WeixinManager {
    /** App id for login and share, set by paywx.init. */
    public static String wx_login_app_id;
    /** App id of the latest payment, read by WXPayEntryActivity. */
    public static String wx_pay_app_id;
    private static final String ASSET = "file:///android_asset/";
    /**
     * Thumbnails are scaled to 150 by 150 pixels whatever the source's proportions.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Replaced by every constructor call, and null until the first manager is made.
     */
    private static WeixinManager current;

    private Activity activity;
    private IWXAPI api;
    private WeixinCallback weixinCallback;

    /**
     * The manager created last, whose callback receives WeChat's replies.
     */
    public static WeixinManager get() {
        return current;
    }

    /**
     * Registering itself as current means a new manager takes over WeChat's replies from any older
     * one.
     */
    public WeixinManager() {
        current = this;
    }

    public WeixinCallback getWeixinCallback() {
        return weixinCallback;
    }

    public void setWeixinCallback(WeixinCallback weixinCallback) {
        this.weixinCallback = weixinCallback;
    }

    public void init(Activity activity) {
        this.activity = activity;
        // Uses wx_login_app_id as it stands at this call; changing the field later does not change
        // this API object.
        api = createApi(wx_login_app_id);
    }

    public boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }

    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WXEntryActivity reads a success with this transaction as a login.
        req.transaction = "login";
        api.sendReq(req);
    }

    /**
     * Shares a web page to the timeline or to a chat. The icon becomes the thumbnail when it is a
     * local file or an asset; other icons are left out.
     */
    public void share(String title, String info, String iconUrl, String webUrl, boolean timeline) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = info;
        Bitmap icon = loadIcon(iconUrl);
        if (icon != null) {
            message.setThumbImage(Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        // WXSceneTimeline posts to the timeline, and WXSceneSession sends to a single chat.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Pays with the app-pay fields that the merchant's server gave (appid, partnerid, prepayid,
     * package, noncestr, timestamp, sign).
     */
    public void pay(String json) {
        // A key missing from the JSON leaves that request field null.
        JSONObject params = JSONObject.parseObject(json);
        PayReq req = new PayReq();
        req.appId = params.getString("appid");
        req.partnerId = params.getString("partnerid");
        req.prepayId = params.getString("prepayid");
        req.packageValue = params.getString("package");
        req.nonceStr = params.getString("noncestr");
        req.timeStamp = params.getString("timestamp");
        req.sign = params.getString("sign");
        // Stored before sending, so WXPayEntryActivity can read the payment's app id when WeChat
        // replies.
        wx_pay_app_id = req.appId;
        // This is a static slot, so a later pay call replaces it. The callback reads
        // weixinCallback only when the reply arrives, so whichever callback is set at that time
        // receives it.
        WXPayEntryActivity.wxPayCallback = new WXPayCallback() {
            @Override
            public void onResult(int code, String msg) {
                WeixinResult result = new WeixinResult();
                result.setCode(code);
                result.setMsg(msg);
                if (weixinCallback != null) {
                    weixinCallback.onCallback(result);
                }
            }
        };
        // A fresh API object is made for each payment, because the payment's app id can differ
        // from the login one.
        createApi(wx_pay_app_id).sendReq(req);
    }

    private IWXAPI createApi(String appId) {
        // Reads activity, so init must have run before this.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, appId, false);
        wxapi.registerApp(appId);
        return wxapi;
    }

    private Bitmap loadIcon(String iconUrl) {
        if (iconUrl == null) {
            return null;
        }
        try (InputStream in = iconUrl.startsWith(ASSET)
                ? activity.getAssets().open(iconUrl.substring(ASSET.length()))
                : new FileInputStream(iconUrl.startsWith("file://") ? iconUrl.substring(7) : iconUrl)) {
            // decodeStream returns null for data it cannot decode, which share treats as having no
            // icon.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
