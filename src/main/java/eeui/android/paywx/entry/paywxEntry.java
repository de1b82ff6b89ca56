/*
 * Registers this module at app start: ApppaywxModule with the Weex engine and WebpaywxModule as
 * the web view plugin, both under "paywx".
 */
package eeui.android.paywx.entry;

import android.content.Context;

import app.eeui.framework.extend.annotation.ModuleEntry;
import app.eeui.framework.extend.bean.WebCallBean;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import eeui.android.paywx.module.ApppaywxModule;
import eeui.android.paywx.module.WebpaywxModule;

// Module entry point.
@ModuleEntry
public class paywxEntry {
  // Android App初始化入口
  public void init(Context context){

    try{
      // A registration failure is only printed; the web plugin is still added.
      WXSDKEngine.registerModule("paywx", ApppaywxModule.class);
    } catch (WXException e){
      e.printStackTrace();
    }

    // 注册webview插件
    WebCallBean.addClassData("paywx", WebpaywxModule.class);
  }
}
