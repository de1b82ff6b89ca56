/*
 * Initializes the Baidu map SDK with GCJ02 as its coordinate type, then registers this plugin's
 * Weex modules, map component and web-bridge class under the names that JavaScript uses. Each step
 * runs in its own try block, so a failure only prints a stack trace and the later registrations
 * still run. It also supplies the coordinate-to-string helper that the modules use for every
 * latitude and longitude they return.
 */
package eeui.android.baidumap.entry;

import android.content.Context;

import app.eeui.framework.extend.annotation.ModuleEntry;
import app.eeui.framework.extend.bean.WebCallBean;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import eeui.android.baidumap.component.BaidumapView;
import eeui.android.baidumap.module.AppbaidumapModule;
import eeui.android.baidumap.module.MapNavigationModule;
import eeui.android.baidumap.module.WebbaidumapModule;
import eeui.android.baidumap.module.Z;

/**
 * 模塊入口方法
 */
@ModuleEntry
public class baidumapEntry {

    public void init (Context mContext) {
        try{
            // The SDK is initialized and given its coordinate type before any module or component
            // is registered, so pages that use them start with the SDK ready.
            SDKInitializer.initialize(mContext);
            SDKInitializer.setCoordType(CoordType.GCJ02);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            WXSDKEngine.registerModule("mapNavigation", MapNavigationModule.class);
            WXSDKEngine.registerModule("baiduLoc", AppbaidumapModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
        try {
            WXSDKEngine.registerComponent("map", BaidumapView.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
        // Z.read gets the Context and runs after the registrations; its failures are only logged.
        try{
            Z.read(mContext);
        }catch (Exception e){
            e.printStackTrace();
        }
        WebCallBean.addClassData("baiduLoc", WebbaidumapModule.class);
    }

    /**
     * Turns a coordinate into text cut to at most 11 characters, with no rounding. For example,
     * 39.123456789012 becomes "39.12345678" and 116.40 stays "116.4".
     */
    public static String changeLatLng (double val) {
        String _val = String.valueOf(val);
        if (_val.length() > 11) {
            _val = _val.substring(0, 11);
        }
        return _val;
    }
}
