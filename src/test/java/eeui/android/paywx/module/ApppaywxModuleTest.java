/*
 * Robolectric tests of the paywx Weex module over the WeChat open SDK: setUp registers the module
 * and builds it on an activity. Helpers install a fake WeChat package, read the intents the module
 * started from the application's shadow, and check the latest WeixinResult in results. Replies
 * come back the way WeChat sends them, through WXEntryActivity.onResp or by launching
 * WXPayEntryActivity with a reply intent, and each reaches the callback left waiting by the last
 * call. The tests cover app registration, install checks, signature digests, login, pay and
 * sharing to timeline or chat.
 */
package eeui.android.paywx.module;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.mividex.user.wxapi.WXEntryActivity;
import com.mividex.user.wxapi.WXPayEntryActivity;
import com.mividex.weixin.WeixinManager;
import com.mividex.weixin.WeixinResult;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import eeui.android.paywx.entry.paywxEntry;

@RunWith(RobolectricTestRunner.class)
public class ApppaywxModuleTest {
    private final List<Object> results = new ArrayList<>();
    private final JSCallback cb = results::add;
    private final Application app = RuntimeEnvironment.getApplication();
    private ApppaywxModule module;

    @Before
    public void setUp() throws Exception {
        new paywxEntry().init(app);
        module = (ApppaywxModule) WXSDKEngine.getModules().get("paywx").newInstance();
        module.mWXSDKInstance = new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private void installWeixin() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.metaData = new Bundle();
        // The pay request is started at the class named under this meta-data key, which is why the
        // pay test reads it from mm.Pay.
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "mm.Pay");
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private Bundle sent(String className) {
        // Pops the oldest started intent not yet read, so calls must follow the order in which the
        // module started them.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(className, intent.getComponent().getClassName());
        return intent.getExtras();
    }

    private WeixinResult last(int code, String msg) {
        WeixinResult r = (WeixinResult) results.get(results.size() - 1);
        assertEquals(code, r.getCode());
        assertEquals(msg, r.getMsg());
        return r;
    }

    private void replyToEntry(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        // A fresh entry activity takes each reply; its onResp hands the response to the module
        // callback that is waiting at that moment.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void initSetsAppIdThatRegistersTheApp() {
        module.init("wx0123");
        assertEquals("wx0123", WeixinManager.wx_login_app_id);
        // isInstalled registers the app, and the register broadcast carries the id that init set.
        module.isInstalled(cb);
        Intent register = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("weixin://registerapp?appid=wx0123", register.getStringExtra("_mmessage_content"));
    }

    @Test
    public void isInstalledAsksForWeixin() {
        module.isInstalled(cb);
        last(-1, "未安裝");
        installWeixin();
        // login leaves cb waiting, and the share response below is reported to it as a share
        // success: the message follows the response type, not the call made.
        module.login(cb);
        List<Object> installed = new ArrayList<>();
        module.isInstalled(installed::add);
        assertEquals("已安裝", ((WeixinResult) installed.get(0)).getMsg());
        replyToEntry(new SendMessageToWX.Resp());
        last(1, "分享成功");
    }

    @Test
    public void getAppInfoGivesMd5OfFirstSignature() {
        Signature sig = new Signature(new byte[]{0});
        // With a one-byte signature on package com.mividex.user, the digest below is the MD5 of
        // that byte, and it is the same through the module and through AppInfoUtils.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.mividex.user").signatures = new Signature[]{sig};
        module.getAppInfo("com.mividex.user", cb);
        last(0, "93b885adfe0da089cdf634904fd59f71");
        assertEquals("93b885adfe0da089cdf634904fd59f71",
                AppInfoUtils.getSignatureString(AppInfoUtils.getSignatures(app, "com.mividex.user")[0], "MD5"));
        // An unknown algorithm name gives error! rather than throwing.
        assertEquals("error!", AppInfoUtils.getSignatureString(sig, "NONE"));
        assertNull(AppInfoUtils.getSignatures(app, "no.such"));
        // A package that is not installed still gets a reply, whose msg contains null.
        module.getAppInfo("no.such", cb);
        assertTrue(((WeixinResult) results.get(1)).getMsg().contains("null"));
    }

    @Test
    public void loginSendsAuthRequestAndGivesCode() {
        module.init("wx0123");
        module.login(cb);
        // The auth request goes to com.tencent.mm.plugin.base.stub.WXEntryActivity even though no
        // WeChat package is installed in this test; rebuilt from the extras, it shows the
        // transaction and scope the module set.
        SendAuth.Req req = new SendAuth.Req(sent("com.tencent.mm.plugin.base.stub.WXEntryActivity"));
        assertEquals("login", req.transaction);
        assertEquals("snsapi_userinfo", req.scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.transaction = req.transaction;
        resp.code = "c0de";
        replyToEntry(resp);
        // The response's code comes back as the login code of a code 1 result.
        assertEquals("c0de", last(1, "登陸成功").getLoginCode());
    }

    @Test
    public void payPlaysReplyThroughPayEntry() {
        installWeixin();
        module.pay("{\"appid\":\"wx9\",\"partnerid\":\"p\",\"prepayid\":\"pre\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}", cb);
        PayReq req = new PayReq();
        req.fromBundle(sent("mm.Pay"));
        assertEquals("wx9", req.appId);
        assertEquals("pre", req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals("wx9", WeixinManager.wx_pay_app_id);
        PayResp resp = new PayResp();
        resp.errCode = -2;
        resp.errStr = "cancelled";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The reply WeChat would send: the PayResp in the extras, plus content, SDK version, app
        // package and token key, and under the checksum key the value a.a gives for that same
        // content, version and package.
        Intent fromWeixin = new Intent(app, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "c").putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a("c", 1, "com.tencent.mm"));
        // setup() creates the activity with this intent and the reply is checked right after, so
        // the reply is handled during creation.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeixin).setup();
        last(-2, "cancelled");
        assertNull(WXPayEntryActivity.wxPayCallback);
    }

    @Test
    public void shareSendsWebPageToTimelineOrChat() throws Exception {
        // The icon is a real PNG given as a plain path, which RequestBuilder.into decodes from
        // disk, so the thumbnail data is non-empty.
        File icon = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String json = "{\"title\":\"T\",\"info\":\"I\",\"iconUrl\":\"" + icon + "\",\"webUrl\":\"https://x.test/\",\"timeline\":";
        module.share(json + "\"1\"}", cb);
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent("com.tencent.mm.plugin.base.stub.WXEntryActivity"));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("T", req.message.title);
        assertEquals("I", req.message.description);
        assertTrue(req.message.thumbData.length > 0);
        assertEquals("https://x.test/", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        module.share(json + "\"0\"}", cb);
        assertEquals(SendMessageToWX.Req.WXSceneSession, new SendMessageToWX.Req(sent("com.tencent.mm.plugin.base.stub.WXEntryActivity")).scene);
        replyToEntry(new SendMessageToWX.Resp());
        last(1, "分享成功");
    }
}
