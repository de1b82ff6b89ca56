/*
 * Registers the payfb plugin under one name twice during init: as a Weex module backed by
 * ApppayfbModule and as a web-view call class backed by WebpayfbModule.
 */
package eeui.android.payfb.entry;

import android.content.Context;

import app.eeui.framework.extend.annotation.ModuleEntry;
import app.eeui.framework.extend.bean.WebCallBean;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import eeui.android.payfb.module.ApppayfbModule;
import eeui.android.payfb.module.WebpayfbModule;

@ModuleEntry
public class payfbEntry {
    public void init(Context context) {
        //注册app插件
        try {
            // A WXException here is only printed, so the web registration below still runs.
            WXSDKEngine.registerModule("payfb", ApppayfbModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
        //注册web插件
        WebCallBean.addClassData("payfb", WebpayfbModule.class);
    }
}
