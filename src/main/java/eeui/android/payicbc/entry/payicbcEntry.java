/*
 * Registers the payicbc plugin during init as a Weex module backed by ApppayicbcModule and as a
 * web-view call class backed by WebpayicbcModule.
 */
package eeui.android.payicbc.entry;

import android.content.Context;

import app.eeui.framework.extend.annotation.ModuleEntry;
import app.eeui.framework.extend.bean.WebCallBean;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import eeui.android.payicbc.module.ApppayicbcModule;
import eeui.android.payicbc.module.WebpayicbcModule;

@ModuleEntry
public class payicbcEntry {
    public void init(Context context) {
        //注册app插件
        try {
            // A failed Weex registration is only printed; the web registration below still
            // happens.
            WXSDKEngine.registerModule("payicbc", ApppayicbcModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
        //注册web插件
        WebCallBean.addClassData("payicbc", WebpayicbcModule.class);
    }
}
