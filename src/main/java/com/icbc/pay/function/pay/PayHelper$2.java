/*
 * Stateless BaseLoader.Listener that passes each failure code and message, or each success result,
 * with itself to JniLib1571196465.cV, using constants 2758 and 2759.
 */
package com.icbc.pay.function.pay;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.pay.common.client.BaseLoader;

final class PayHelper$2
  implements BaseLoader.Listener
{
  public void onFailure(int code, String message)
  {
    JniLib1571196465.cV(this, code, message, 2758);
  }
  
  public void onSuccess(String result)
  {
    JniLib1571196465.cV(this, result, 2759);
  }
}
