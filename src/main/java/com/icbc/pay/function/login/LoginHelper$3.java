/*
 * Listener with no captured state. Failures go with itself to JniLib1571196465.cV under constant
 * 2744.
 */
package com.icbc.pay.function.login;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

final class LoginHelper$3
  implements BaseLoader.Listener
{
  public void onFailure(int code, String message)
  {
    JniLib1571196465.cV(this, code, message, 2744);
  }
  
  /**
   * The success result is ignored.
   */
  public void onSuccess(String result) {}
}
