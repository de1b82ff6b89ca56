/*
 * Weex module that bridges JavaScript to WeixinManager for login, pay and share, plus install and
 * signature checks. Login, pay and share go through createWeixinManager, which stores the JS
 * callback in one shared field, builds the manager once and registers this module as its callback.
 * WeixinManager later answers through onCallback, which invokes and clears that field. isInstalled
 * and getAppInfo reply at once instead; simple, call and retMsg are demo methods.
 */
package eeui.android.paywx.module;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.mividex.weixin.WeixinCallback;
import com.mividex.weixin.WeixinManager;
import com.mividex.weixin.WeixinResult;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

// Weex method class, registered as module "paywx".
public class ApppaywxModule extends WXModule implements WeixinCallback {
    /**
     * Created on first use and reused afterwards, holding the Activity from that first call.
     */
    WeixinManager weixinManager;
    /**
     * The one pending JS callback; each login, pay or share call replaces it, so only the latest
     * caller receives a result.
     */
    JSCallback jscallback;

    @JSMethod
    public void init(String mAppId) {
        // Writes a static field, so the id is shared by every module instance.
        WeixinManager.wx_login_app_id = mAppId;
    }

    @JSMethod
    public void isInstalled(JSCallback jscallback){
        // Replies at once through onCallback with 1 if installed and -1 otherwise. A login, pay
        // or share still waiting for its result keeps its callback.
        JSCallback pending = this.jscallback;
        createWeixinManager(jscallback);
        boolean isInstalled = weixinManager.isWXAppInstalled();
        WeixinResult resultImpl = new WeixinResult();
        resultImpl.setCode(isInstalled?1:-1);
        resultImpl.setMsg(isInstalled?"已安裝":"未安裝");
        onCallback(resultImpl);
        // onCallback cleared the field after replying, so it is set back here.
        this.jscallback = pending;
    }

    @JSMethod
    public void getAppInfo(String package_name ,JSCallback jscallback){
        // Replies directly without touching the pending callback; msg holds the MD5 hex of the
        // package's first certificate or an exception message, and code is always 0.
        String appInfoStr = AppInfoUtils.getSingInfo(mWXSDKInstance.getContext(), package_name, AppInfoUtils.SHA1);
        WeixinResult resultImpl = new WeixinResult();
        resultImpl.setCode(0);
        resultImpl.setMsg(appInfoStr);
        jscallback.invoke(resultImpl);
    }

    @JSMethod
    public void login(JSCallback jscallback){
        createWeixinManager(jscallback);
        // Login and pay return at once; their result arrives later through onCallback.
        weixinManager.login();
    }

    @JSMethod
    public void pay(String param ,JSCallback jscallback){
        createWeixinManager(jscallback);
        weixinManager.pay(param);
    }

    @JSMethod
    public void share(String param ,JSCallback jscallback){
        Log.e("axa","params="+param);
        // Parsing and logging run outside the try, so a parse failure throws out of the method
        // instead of replying.
        JSONObject params =  JSONObject.parseObject(param);
        Log.e("axa",params.toString());
        createWeixinManager(jscallback);
        try {
            // timeline is true only for the exact string "1". A share error is replied with -1.
            weixinManager.share(
                    params.getString("title")
                    ,params.getString("info")
                    ,params.getString("iconUrl")
                    ,params.getString("webUrl")
                    , "1".equals(params.getString("timeline"))
            );
        }catch (Exception e){
            e.printStackTrace();
            WeixinResult resultImpl = new WeixinResult();
            resultImpl.setCode(-1);
            resultImpl.setMsg(e.getMessage());
            onCallback(resultImpl);
        }
    }

    private void createWeixinManager(JSCallback jscallback){
        // Replacing the callback first means an earlier pending request now replies to this
        // caller.
        this.jscallback = jscallback;
        if(weixinManager==null) {
            weixinManager = new WeixinManager();
            // The instance context must be an Activity, or this cast throws.
            weixinManager.init((Activity)mWXSDKInstance.getContext());
        }
        weixinManager.setWeixinCallback(this);
    }

    @Override
    public void onCallback(WeixinResult weixinResult) {
        // Read once so the check and invoke use the same reference; if invoke throws, the field is
        // kept.
        JSCallback callback = jscallback;
        if(null == callback){
            Toast.makeText(mWXSDKInstance.getContext(),  "code="+weixinResult.getCode()+", msg="+weixinResult.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        try{
            //成功后將callback置空 , 等待下一次调用
            callback.invoke(weixinResult);
            jscallback = null;
        } catch ( Exception e){
            e.printStackTrace();
        }
    }


    // An async api.
    @JSMethod
    public void simple(final String message){
        Toast.makeText(mWXSDKInstance.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    // An async api and use callback for result.
    @JSMethod
    public void call(final String msg, final JSCallback callback){
        // Not cancelable, so the callback runs only after the button is pressed.
        AlertDialog.Builder alterDia = new AlertDialog.Builder(mWXSDKInstance.getContext());
        alterDia.setTitle("demo");
        alterDia.setMessage(msg);
        alterDia.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(null!=callback)callback.invoke("返回："+msg);
            }
        });
        alterDia.setCancelable(false).create().show();
    }

    // The synchronously api with return value.
    @JSMethod(uiThread = false)
    public String retMsg(final String message){
        return "返回："+message;
    }
}
