/*
 * Weex module that starts a payment through MPaySdk and reports the outcome to JavaScript. pay
 * parses the JSON params, sets the SDK environment and starts the request, keeping the JS callback
 * in one field. The SDK later answers through one of three handlers, which map the status to a
 * code and pass it to notifyCallback. notifyCallback invokes and then clears that field, or shows
 * a Toast when it is unset. simple, call and retMsg are demo methods unrelated to payment.
 */
package eeui.android.payomt.module;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.macau.pay.sdk.MPaySdk;
import com.macau.pay.sdk.base.PayResult;
import com.macau.pay.sdk.interfaces.MPaySdkInterfaces;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import eeui.android.payomt.entry.PayResultImpl;

import org.json.JSONObject;

// Weex method class, registered as module "payomt".
public class ApppayomtModule extends WXModule {
    /**
     * Callback of the latest pay call; a newer pay call replaces it before an earlier result
     * arrives.
     */
    private  JSCallback callback;

    /**
     * Maps the status: "9000" gives 1 and "6001" gives 0, another number such as "4000" passes on
     * as 4000, and null or non-numeric text gives -1. The message is always payResult.getResult().
     */
    private void notifyPayResult(PayResult payResult){
        String oddNumber = payResult.getResult();
        int code;
        if ("9000".equals(payResult.getResultStatus())) {
            code = 1;
        } else if ("6001".equals(payResult.getResultStatus())) {
            code = 0;
        } else {
            try {
                code = Integer.parseInt(payResult.getResultStatus());
            }catch (Exception e){
                //转换状态失败 返回 -1
                code = -1;
            }
        }
        notifyCallback(code, oddNumber);
    }
    /**
     * All three result handlers share notifyPayResult, so JS gets the same shape whichever route
     * answered.
     */
    private MPaySdkInterfaces mPaySdkInterfaces = new MPaySdkInterfaces(){

        @Override
        public void AliPayInterfaces(PayResult payResult) { //支付宝返回结果
            notifyPayResult(payResult);
        }

        @Override
        public void MPayInterfaces(PayResult payResult) { //MPay返回结果
            notifyPayResult(payResult);

        }

        @Override
        public void WeChatPayInterfaces(PayResult payResult) {	 //微信返回结果
            notifyPayResult(payResult);

        }
    };

    @JSMethod
    public void pay(String params, JSCallback callback){
        // Stored before parsing, so unparseable params leave the callback set but never invoked.
        this.callback = callback;
        JSONObject paramsMap = null;
        try {
            paramsMap  = new JSONObject( params);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (null == paramsMap) {
            Log.e("impl", getModuleName() + " pay方法異常，params無法轉爲json");
            return ;
        }
        try{
            // All three keys are required; a missing one throws JSONException, replied with -1 and
            // its message.
            String payType = paramsMap.getString("payType");
            int sdkType = paramsMap.getInt("sdkType");
            String response = paramsMap.getString("response");
            // Set on every call, ahead of starting the request.
            MPaySdk.setEnvironmentType(sdkType);
            // The instance context must be an Activity. Otherwise the cast throws, and like a
            // missing key it is replied with -1.
            Activity activity = (Activity) mWXSDKInstance.getContext();
            // Only the exact payType "MACAU_ALIPAY" uses aliPay; any other value, unknown ones
            // included, goes to mPay.
            if ("MACAU_ALIPAY".equals(payType)) {
                MPaySdk.aliPay(activity, response,mPaySdkInterfaces);
            } else {
                MPaySdk.mPay(activity, response,mPaySdkInterfaces);
            }
        }catch (Exception e){
            e.printStackTrace();
            notifyCallback(-1, e.getMessage());
        }

    }


    void notifyCallback(int code , String msg){
        if(null == callback){
            Toast.makeText(mWXSDKInstance.getContext(),  "code="+code+", msg="+msg, Toast.LENGTH_SHORT).show();
            return;
        }

        PayResultImpl result = new PayResultImpl();
        result.code = code;
        result.msg = msg;

        // If invoke throws, the field stays set and the error is only printed.
        try{
            //成功后將callback置空 , 等待下一次调用
            callback.invoke(result);
            callback = null;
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
        // The dialog is not cancelable, so only its button closes it and triggers the callback.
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
        // Runs off the UI thread and returns straight to JS, with no callback.
        return "返回："+message;
    }
}
