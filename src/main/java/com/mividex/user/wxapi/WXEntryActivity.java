/*
 * Receives WeChat login and share responses. onCreate and onNewIntent hand the incoming Intent to
 * the SDK, which then calls onReq or onResp. onResp turns the response code into a WeixinResult
 * and passes it to the callback held by WeixinManager.get(). The result is dropped if there is no
 * manager or no callback, and the activity finishes in every case.
 */
package com.mividex.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mividex.weixin.WeixinCallback;
import com.mividex.weixin.WeixinManager;
import com.mividex.weixin.WeixinResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the login app id from WeixinManager; the pay activity uses a separate pay id.
        api = WXAPIFactory.createWXAPI(this, WeixinManager.wx_login_app_id, false);
        api.handleIntent(getIntent(), this);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent keeps getIntent in step when this activity is reused instead
        // of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    public void onReq(BaseReq req) {
        Log.e("axa", "onReq " + req);
        finish();
    }

    public void onResp(BaseResp res) {
        Log.e("axa", "onResp " + res.errCode + ", " + res.errStr);
        WeixinManager weixinManager = WeixinManager.get();
        if (weixinManager != null) {
            WeixinCallback weixinCallback = weixinManager.getWeixinCallback();
            if (weixinCallback != null) {
                WeixinResult result = new WeixinResult();
                switch (res.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // Only a response whose transaction is exactly "login" is treated as a
                        // login and cast to SendAuth.Resp to read its code. Any other success is
                        // reported as a share.
                        if ("login".equals(res.transaction)) {
                            String loginCode = ((SendAuth.Resp) res).code;
                            result.setMsg("登陸成功");
                            result.setLoginCode(loginCode);
                        } else {
                            result.setMsg("分享成功");
                        }
                        result.setCode(1);
                        break;
                    // Codes are 1 for success, 0 for user cancel, and the SDK's ERR_COMM for
                    // denial and any other error. As a result, callers cannot tell a denial from
                    // other failures by code alone.
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        result.setCode(0);
                        result.setMsg("妳取消了授權");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        result.setCode(BaseResp.ErrCode.ERR_COMM);
                        result.setMsg("妳拒絕了授權");
                        break;
                    default:
                        result.setCode(BaseResp.ErrCode.ERR_COMM);
                        result.setMsg("未知原因，登陸失敗");
                }
                weixinCallback.onCallback(result);
            }
        }
        finish();
    }
}
