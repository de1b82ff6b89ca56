/*
 * Registers this module at app start: ApppayomtModule with the Weex engine as "payomt", and
 * WebpayomtModule as the web view plugin of the same name.
 */
package eeui.android.payomt.entry;

import android.content.Context;

import app.eeui.framework.extend.annotation.ModuleEntry;
import app.eeui.framework.extend.bean.WebCallBean;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import eeui.android.payomt.module.ApppayomtModule;
import eeui.android.payomt.module.WebpayomtModule;

// Module entry point.
@ModuleEntry
public class payomtEntry {
    // Android App初始化入口
    public void init(Context context) {

        try {
            // A failed Weex registration is only printed, so the web view plugin is still added.
            WXSDKEngine.registerModule("payomt", ApppayomtModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }

        // 注册webview插件
        WebCallBean.addClassData("payomt", WebpayomtModule.class);
    }
}
