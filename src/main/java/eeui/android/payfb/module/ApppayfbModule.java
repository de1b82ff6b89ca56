/*
 * Exposes a FacebookManager to Weex JavaScript for an install check, login and sharing, plus demo
 * toast, dialog and echo methods. Each FacebookManager-backed method first calls
 * createFacebookManager. That call stores the caller's JSCallback in a shared field and lazily
 * builds one manager per module instance. Results come back through a single
 * FacebookManagerCallback, which invokes the stored callback and then clears it, so only the most
 * recent caller is answered. onActivityResult forwards activity results to FacebookManager so its
 * flows can finish.
 */
package eeui.android.payfb.module;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.mividex.facebook.FacebookLoginResult;
import com.mividex.facebook.FacebookManager;
import com.mividex.facebook.FacebookManagerCallback;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

public class ApppayfbModule extends WXModule {

    @JSMethod
    public void isInstalled(JSCallback callback) {
        createFacebookManager(callback);

        // Code is 1 when the check returns true and -1 otherwise, and the result goes through the
        // same callback path as login and share.
        boolean isInstalled = FacebookManager.isApplicationAvilible(mWXSDKInstance.getContext(), FacebookManager.facebookPkgName);
        FacebookLoginResult loginResult = new FacebookLoginResult();
        loginResult.setCode(isInstalled?1:-1);
        loginResult.setMsg(isInstalled?"已安裝":"未安裝");
        facebookManagerCallback.onCallback(loginResult);
    }

    @JSMethod
    public void login(JSCallback callback) {
        createFacebookManager(callback);

        // The result arrives later through facebookManagerCallback, not from this call.
        facebookManager.login();
    }

    @JSMethod
    public void share(String params, final JSCallback callback) {
        Log.e("axa", "params="+params);
        JSONObject json = JSONObject.parseObject(params);
        Log.e("axa", json.toString());
        createFacebookManager(callback);
        // timeline must be exactly the string "1" to select isMoment; any other or absent value
        // shares with isMoment false.
        boolean isMoment = false;
        if ("1".equals(json.getString("timeline"))) {
            isMoment = true;
        }
        facebookManager.share(json.getString("title"),json.getString("info"),json.getString("webUrl"),isMoment);
    }

    void createFacebookManager(JSCallback callback) {
        jscallback = callback;
        // The instance context must be an Activity for init; the manager is built once and then
        // reused, while the listener is re-set on every call.
        if (facebookManager == null) {
            facebookManager = new FacebookManager();
            facebookManager.init((Activity) mWXSDKInstance.getContext());
        }
        facebookManager.setFacebookManagerCallback(facebookManagerCallback);
    }

    private FacebookManagerCallback facebookManagerCallback = new FacebookManagerCallback() {
        @Override
        public void onCallback(FacebookLoginResult result) {
            // With no pending JS callback, the result is shown as a toast such as "code=1,
            // msg=..." instead.
            if(jscallback == null){
                Toast.makeText(mWXSDKInstance.getContext(), "code="+result.getCode()+", msg="+result.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                jscallback.invoke(result);
                // Cleared only after a successful invoke, so later results without a new caller
                // fall back to the toast.
                jscallback = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    public ApppayfbModule() {
    }

    // 暴露方法给js
    @JSMethod
    public void simple(String msg) {
        Toast.makeText(mWXSDKInstance.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @JSMethod
    public void call(final String msg, final JSCallback callback) {
        AlertDialog.Builder b = new AlertDialog.Builder(mWXSDKInstance.getContext());
        b.setTitle("demo");
        b.setMessage(msg);
        b.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.invoke("返回：" + msg);
                }
            }
        });
        b.setCancelable(false).create().show();
    }

    @JSMethod(uiThread = false)
    public String retMsg(String msg) {
        return "返回："+msg;
    }

    private FacebookManager facebookManager;
    private JSCallback jscallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookManager.onActivityResult(requestCode, resultCode, data);
    }
}
