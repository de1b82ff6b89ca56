/*
 * Receives WeChat pay responses under the pay app id. Each pay-type result is relayed to the
 * static wxPayCallback, and the activity then finishes.
 */
package com.mividex.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mividex.weixin.WeixinManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    /**
     * Set by the caller before starting a payment. It is cleared after one pay response, so it
     * must be set again for every payment.
     */
    public static WXPayCallback wxPayCallback;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.err.println("---wxpay---> onCreate");
        api = WXAPIFactory.createWXAPI(this, WeixinManager.wx_pay_app_id);
        api.handleIntent(getIntent(), this);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    public void onReq(BaseReq req) {
        System.err.println("---wxpay--->" + req.toString());
    }

    public void onResp(BaseResp resp) {
        System.err.println("---wxpay---> errCode=" + resp.errCode + ", errStr=" + resp.errStr);
        // Responses of other types are not relayed, but the activity still finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // -1:错误, 0:成功
            if (wxPayCallback != null) {
                wxPayCallback.onResult(resp.errCode, resp.errStr);
            }
            wxPayCallback = null;
        }
        finish();
    }
}
