/*
 * Listener that keeps the LoginHelper and LoginListener it was built with. It passes each failure
 * code and message, or each success result, together with itself, to JniLib1571196465.cV under its
 * own constant.
 */
package com.icbc.pay.function.login;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

class LoginHelper$1
  implements BaseLoader.Listener
{
  // 字段名由本地实现按名称访问
  final LoginHelper this$0;
  final LoginHelper.LoginListener val$listener;

  LoginHelper$1(LoginHelper helper, LoginHelper.LoginListener listener)
  {
    this$0 = helper;
    val$listener = listener;
  }
  
  /**
   * Reports a loader failure as an int code plus a message.
   */
  public void onFailure(int code, String message)
  {
    JniLib1571196465.cV(this, code, message, 2740);
  }
  
  public void onSuccess(String result)
  {
    JniLib1571196465.cV(this, result, 2741);
  }
}
