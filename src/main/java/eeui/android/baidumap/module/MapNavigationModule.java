/*
 * Lets Weex JavaScript check whether the Baidu, Gaode or Google map apps are installed, and start
 * route navigation in them. Each start method parses a JSON string, builds an app-specific URI
 * from the destination fields, and launches it with an ACTION_VIEW intent from the Weex instance
 * context. The install checks go through isInstalled, which scans the installed package list.
 * Every outcome goes through onCallback. Any exception thrown inside a start method, such as
 * malformed JSON or no activity for the intent, becomes an error result whose message carries the
 * raw param.
 */
package eeui.android.baidumap.module;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.ArrayList;
import java.util.List;

public class MapNavigationModule extends WXModule {

    @JSMethod
    public void isInstalledBaidu(final JSCallback callback) {
        // Result code is 1 when this package is found and -1 otherwise.
        this.isInstalled("com.baidu.BaiduMap", callback);
    }

    @JSMethod
    public void startBaiduMap(String param, final JSCallback callback) {
        try {
            // Missing numeric keys read as 0 through getDoubleValue and getIntValue, so an absent
            // destination becomes coordinates 0,0 rather than an error.
            JSONObject data = JSONObject.parseObject(param);
            double startLatitude = data.getDoubleValue("startLatitude");
            double startLongitude = data.getDoubleValue("startLongitude");
            String startName = data.getString("startName");
            double endLatitude = data.getDoubleValue("endLatitude");
            double endLongitude = data.getDoubleValue("endLongitude");
            String endName = data.getString("endName");
            if (endName == null) endName = "";
            int type = data.getIntValue("type");

            // Maps type 1 to transit, 2 to walking and 3 to riding; any other value, including a
            // missing type read as 0, keeps driving.
            String navTypeStr = "driving";
            if (type == 1) navTypeStr = "transit";
            if (type == 2) navTypeStr = "walking";
            if (type == 3) navTypeStr = "riding";
            // Only the destination goes into the URI, and the origin is left to the app. The name
            // is URI-encoded and the coordinates are appended as Java double text, so 39.9 and
            // 116.4 give "latlng:39.9,116.4".
            String url = "baidumap://map/direction?destination=name:" + Uri.encode(endName) + "|latlng:" + endLatitude + "," + endLongitude + "&mode=" + navTypeStr + "&sy=3&index=0&target=1";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // No package is set, so whichever app handles the baidumap scheme receives the intent.
            // If none does, startActivity throws and the catch reports an error.
            mWXSDKInstance.getContext().startActivity(intent);

            // Success means the activity was started, not that navigation finished.
            this.onCallback(BaiduMapResult.createSuccess(), callback);
        } catch (Exception e) {
            this.onCallback(BaiduMapResult.createError().setMsg("参数异常：" + param), callback);
        }
    }

    @JSMethod
    public void isInstalledGaode(final JSCallback callback) {
        this.isInstalled("com.autonavi.minimap", callback);
    }

    @JSMethod
    public void startGaodeMap(String param, final JSCallback callback) {
        try {
            JSONObject data = JSONObject.parseObject(param);
            String appName = data.getString("appName");
            // A missing appName or endName becomes an empty string, so the literal text "null" never
            // reaches the URI.
            if (appName == null) appName = "";
            double startLatitude = data.getDoubleValue("startLatitude");
            double startLongitude = data.getDoubleValue("startLongitude");
            String startName = data.getString("startName");
            double endLatitude = data.getDoubleValue("endLatitude");
            double endLongitude = data.getDoubleValue("endLongitude");
            String endName = data.getString("endName");
            if (endName == null) endName = "";
            int type = data.getIntValue("type");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Restricting the intent to this package keeps another app from handling the
            // androidamap URI.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The start point is a fixed label rather than coordinates. Unlike the Baidu path,
            // type is passed through unchanged as t, so type 2 yields "&t=2".
            intent.setData(Uri.parse("androidamap://route?" + "sourceApplication=" + Uri.encode(appName) + "&sname=" + "我的位置" + "&dlat=" + endLatitude + "&dlon=" + endLongitude + "&dname=" + Uri.encode(endName) + "&dev=0&m=0&t=" + type));
            mWXSDKInstance.getContext().startActivity(intent);
            this.onCallback(BaiduMapResult.createSuccess(), callback);
        } catch (Exception e) {
            this.onCallback(BaiduMapResult.createError().setMsg("参数异常：" + param), callback);
        }
    }

    @JSMethod
    public void isInstalledGoogle(final JSCallback callback) {
        this.isInstalled("com.google.android.apps.maps", callback);
    }

    @JSMethod
    public void startGoogleMap(String param, final JSCallback callback) {
        try {
            JSONObject data = JSONObject.parseObject(param);
            String appName = data.getString("appName");
            double startLatitude = data.getDoubleValue("startLatitude");
            double startLongitude = data.getDoubleValue("startLongitude");
            String startName = data.getString("startName");
            double endLatitude = data.getDoubleValue("endLatitude");
            double endLongitude = data.getDoubleValue("endLongitude");
            String endName = data.getString("endName");
            int type = data.getIntValue("type");

            // Only destination coordinates go into the URI, for example
            // "google.navigation:q=51.5,-0.12".
            Uri uri = Uri.parse("google.navigation:q=" + endLatitude + "," + endLongitude);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.setPackage("com.google.android.apps.maps");
            mWXSDKInstance.getContext().startActivity(it);
            this.onCallback(BaiduMapResult.createSuccess(), callback);
        } catch (Exception e) {
            this.onCallback(BaiduMapResult.createError().setMsg("参数异常：" + param), callback);
        }
    }

    /**
     * With no callback, the result is shown as a short Toast of code and message instead.
     * Exceptions from invoke are printed and swallowed, so a failing callback never escapes the JS
     * method.
     */
    private void onCallback(BaiduMapResult result, JSCallback callback) {
        if (callback == null) {
            Toast.makeText(mWXSDKInstance.getContext(), "code=" + result.getCode() + ", msg=" + result.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            callback.invoke(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void isInstalled(String pkg, final JSCallback callback) {
        boolean isInstall = isInstalledApp(mWXSDKInstance.getContext(), pkg);
        BaiduMapResult result = new BaiduMapResult();
        result.setCode(isInstall ? 1 : -1);
        result.setMsg(isInstall ? "已安裝" : "未安裝");
        this.onCallback(result, callback);
    }

    /**
     * Collects the names of all installed packages with flags 0 and tests membership. A null list
     * counts as empty, which gives false.
     */
    private static boolean isInstalledApp(Context c, String packageName) {
        final PackageManager packageManager = c.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                packageNames.add(pInfo.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

}
