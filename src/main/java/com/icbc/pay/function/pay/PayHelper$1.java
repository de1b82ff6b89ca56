/*
 * Listener that keeps the Activity it was built with. It passes each failure code and message, or
 * each success result, with itself to JniLib1571196465.cV under separate constants.
 */
package com.icbc.pay.function.pay;

import android.app.Activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

final class PayHelper$1
  implements BaseLoader.Listener
{
  // 字段名由本地实现按名称访问
  final Activity val$activity;

  PayHelper$1(Activity activity)
  {
    val$activity = activity;
  }
  
  public void onFailure(int code, String message)
  {
    JniLib1571196465.cV(this, code, message, 2756);
  }
  
  public void onSuccess(String result)
  {
    JniLib1571196465.cV(this, result, 2757);
  }
}
