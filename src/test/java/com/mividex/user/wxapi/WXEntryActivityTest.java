/*
 * Exercises login from the paywx Weex module to WXEntryActivity. The module's login call takes a
 * JSCallback, then a newly set-up WXEntryActivity receives a SendAuth reply and hands the result
 * to that callback as a WeixinResult. Each login is paired with exactly one reply, in that order.
 * A reply with no login pending does not reach the callback and is shown as a toast instead.
 */
package com.mividex.user.wxapi;

import static org.junit.Assert.*;

import android.app.Activity;

import com.mividex.weixin.WeixinResult;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import eeui.android.paywx.entry.paywxEntry;
import eeui.android.paywx.module.ApppaywxModule;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final List<WeixinResult> results = new ArrayList<>();

    /**
     * Each reply goes through a fresh activity, so only state held outside the activity links a
     * reply to the earlier login.
     */
    private void reply(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.transaction = "login";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void failedRepliesReachCallbackThenToast() throws Exception {
        // The entry registers the module under paywx, so the test builds it from that registration
        // instead of constructing it by hand.
        new paywxEntry().init(RuntimeEnvironment.getApplication());
        ApppaywxModule module = (ApppaywxModule) WXSDKEngine.getModules().get("paywx").newInstance();
        module.mWXSDKInstance = new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
        JSCallback cb = result -> results.add((WeixinResult) result);
        int[] codes = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_UNSUPPORT};
        for (int errCode : codes) {
            module.login(cb);
            reply(errCode);
        }
        // A cancel gives code 0, while a denial and an unsupported reply both give ERR_COMM, each
        // with its own message.
        assertEquals(0, results.get(0).getCode());
        assertEquals("妳取消了授權", results.get(0).getMsg());
        assertEquals(BaseResp.ErrCode.ERR_COMM, results.get(1).getCode());
        assertEquals("妳拒絕了授權", results.get(1).getMsg());
        assertEquals(BaseResp.ErrCode.ERR_COMM, results.get(2).getCode());
        assertEquals("未知原因，登陸失敗", results.get(2).getMsg());
        // A fourth reply with no login before it: the callback list stays at three, and the toast
        // shows the code and message in the code=..., msg=... form.
        reply(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(3, results.size());
        assertEquals("code=0, msg=妳取消了授權", ShadowToast.getTextOfLatestToast());
    }
}
