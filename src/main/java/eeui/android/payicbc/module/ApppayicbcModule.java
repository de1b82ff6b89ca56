/*
 * Bridges ICBCPayHelper's pay, bind and bill flows to Weex JavaScript. Each entry stores the
 * caller's JSCallback, initializes the helper once per module instance, and records a callType of
 * 1, 2 or 3. It then registers payListener and starts the flow on the instance's Activity. Status
 * events from the helper are moved to the UI thread and delivered through notifyCallback as a
 * PayResultImpl. pay also hands its callback to IcbcResponseReceiver, whose broadcast path reports
 * results separately.
 */
package eeui.android.payicbc.module;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.icbc.pay.common.listener.IcbcPayListener;
import com.icbc.pay.common.utils.ICBCPayHelper;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import eeui.android.payicbc.entry.PayResultImpl;

public class ApppayicbcModule extends WXModule {

    JSCallback jsCallback;
    /**
     * Stays 0 until a flow starts; payListener only logs it, so it does not change delivery.
     */
    int callType = 0;
    boolean initBool = false;

    /**
     * Returns true once init has succeeded; on failure it reports code "0" to the pending callback
     * and leaves initBool false, so the next call retries.
     */
    private boolean initICBC(){
        if(initBool){
            return true;
        }
        try{
            ICBCPayHelper.init(mWXSDKInstance.getContext(), true);
            Log.e("ax", "icbc 初始化成功");
        }catch (Throwable e){
            notifyCallback("0", "init error："+e.getMessage());
            return false;
        }
        initBool = true;
        return true;
    }

    @JSMethod
    public void pay(String payText, JSCallback callback){
        jsCallback = callback;
        // Only pay sets the receiver's static callback; bind and bill rely on payListener alone.
        IcbcResponseReceiver.icbcCallback = callback;
        if(!initICBC()){
            return;
        }
        try{
            callType = 1;
            ICBCPayHelper.setResponseListener(payListener);
            // The context must be an Activity; a ClassCastException or any helper failure is
            // reported as code "0" with a "pay error" message.
            ICBCPayHelper.pay((Activity) mWXSDKInstance.getContext(), payText);
        }catch (Throwable e){
            notifyCallback("0", "pay error："+e.getMessage());
        }
    }

    @JSMethod
    public void bind(String payText, JSCallback callback){
        jsCallback = callback;
        if(!initICBC()){
            return;
        }
        try{
            callType = 2;
            ICBCPayHelper.setResponseListener(payListener);
            ICBCPayHelper.Bind((Activity) mWXSDKInstance.getContext(), payText);
        }catch (Throwable e){
            notifyCallback("0", "bind error："+e.getMessage());
        }
    }

    @JSMethod
    public void bill(String payText, JSCallback callback){
        jsCallback = callback;
        if(!initICBC()){
            return;
        }
        try{
            callType = 3;
            ICBCPayHelper.setResponseListener(payListener);
            ICBCPayHelper.bill((Activity) mWXSDKInstance.getContext(), payText);
        }catch (Throwable e){
            notifyCallback("0", "bill error："+e.getMessage());
        }
    }

    IcbcPayListener payListener = new IcbcPayListener() {
        @Override
        public void status(final int status, final String code, final String message) {
            Log.e("ax", "-----> i="+status+", s="+code+", s1="+message+", callType="+callType);
            ((Activity)mWXSDKInstance.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("ax", "-----> 1 i="+status+", s="+code+", s1="+message);
                    // The SDK's code and message go to JS; status is only logged.
                    notifyCallback(code, message);
                }
            });
        }
    };

    void notifyCallback(String code, String msg) {
        // Without a callback the result is only shown as a toast, for example code="0", msg="init
        // error：...".
        if(jsCallback == null){
            Log.e("ax", "-----> 2 i= jsCallback is null");
            Toast.makeText(mWXSDKInstance.getContext(), "code="+code+", msg="+msg, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            PayResultImpl result = new PayResultImpl();
            result.code = code;
            result.msg = msg;
            Log.e("ax", "-----> 回调成功");
            jsCallback.invoke(result);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
