/*
 * LoginHelper.LoginListener that holds an Activity. It passes failure codes, and calls to success,
 * with itself to JniLib1571196465.cV under separate constants.
 */
package com.icbc.pay.function.pay;

import android.app.Activity;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.function.login.LoginHelper;

final class PayHelper$3
  implements LoginHelper.LoginListener
{
  // 字段名由本地实现按名称访问
  final Activity val$activity;

  PayHelper$3(Activity activity)
  {
    val$activity = activity;
  }
  
  /**
   * The int parameter is named code here, while the interface declares it as ret.
   */
  public void failure(int code)
  {
    JniLib1571196465.cV(this, code, 2760);
  }
  
  public void success()
  {
    JniLib1571196465.cV(this, 2761);
  }
}
