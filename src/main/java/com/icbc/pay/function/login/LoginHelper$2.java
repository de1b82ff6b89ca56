/*
 * Listener that wraps another BaseLoader.Listener. It passes each failure code and message, or
 * each success result, with itself to JniLib1571196465.cV, using a different constant for each
 * callback.
 */
package com.icbc.pay.function.login;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

final class LoginHelper$2
  implements BaseLoader.Listener
{
  // 字段名由本地实现按名称访问
  final BaseLoader.Listener val$listener;

  LoginHelper$2(BaseLoader.Listener listener)
  {
    val$listener = listener;
  }
  
  public void onFailure(int code, String message)
  {
    JniLib1571196465.cV(this, code, message, 2742);
  }
  
  public void onSuccess(String result)
  {
    JniLib1571196465.cV(this, result, 2743);
  }
}
