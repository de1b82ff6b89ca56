/*
 * Receives the "NotifyMerchantResponse" broadcast and maps its responseCode extra to a
 * PayResultImpl for the JS callback that ApppayicbcModule.pay stored in the static icbcCallback.
 * It also shows a toast for each known code.
 */
package eeui.android.payicbc.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.taobao.weex.bridge.JSCallback;

import eeui.android.payicbc.entry.PayResultImpl;

public class IcbcResponseReceiver extends BroadcastReceiver
{
	/**
	 * Shared across instances; set by pay and cleared after one successful invoke.
	 */
	public static JSCallback icbcCallback;

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent == null || !intent.getAction().equals("NotifyMerchantResponse")){
			return;
		}

		// A missing extra defaults to 3, the order-check failure case; values outside 0 to 3 fall
		// through with no callback or toast.
		int responseCode = intent.getIntExtra("responseCode", 3); // 判断支付成功与否
		switch(responseCode){
			case 0:
				callBack(context, 1, "支付成功");
				Toast.makeText(context, "pay success", Toast.LENGTH_SHORT).show();
				break;
			case 1:
				callBack(context, -1, "支付失敗");
				Toast.makeText(context, "pay error", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				callBack(context, 2, "支付取消");
				Toast.makeText(context, "pay cancle", Toast.LENGTH_SHORT).show();
				break;
			case 3:
				callBack(context, 3, "訂單校驗失敗");
				Toast.makeText(context, "pay order error", Toast.LENGTH_SHORT).show();
				break;
		}
	}

	private void callBack(Context context, int code, String msg){
		if(icbcCallback == null){
			Toast.makeText(context, "code="+code+", msg="+msg, Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			PayResultImpl result = new PayResultImpl();
			result.code = String.valueOf(code);
			result.msg = msg;
			icbcCallback.invoke(result);
			icbcCallback = null;
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
