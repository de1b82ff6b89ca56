/*
 * Tests the mapNavigation and baiduLoc modules that baidumapEntry registers, plus the static
 * formatting helpers and Z.change. Each test builds a module by its registered name, attaches a
 * WXSDKInstance on a fresh activity and passes the shared cb, which appends every reply to
 * replies. Replies may be posted to the main looper, so reply() idles it before reading the last
 * entry as JSON, and assertReply checks its code and msg. Installed packages, permissions and the
 * last known location are set through Robolectric shadows before the calls that read them.
 */
package eeui.android.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import eeui.android.baidumap.entry.baidumapEntry;
import eeui.android.baidumap.module.AppbaidumapModule;
import eeui.android.baidumap.module.MapNavigationModule;
import eeui.android.baidumap.module.Z;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaidumapModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> replies = new ArrayList<>();
    /**
     * One callback serves every call in a test, so replies grows in call order and older entries
     * stay in place.
     */
    private final JSCallback cb = replies::add;
    private Activity activity;

    @Before
    public void setUp() {
        new baidumapEntry().init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private <T extends WXModule> T module(String name) throws Exception {
        // Uses the class registered under name, so this only works after setUp has run the entry's
        // init.
        T module = (T) WXSDKEngine.getModules().get(name).getDeclaredConstructor().newInstance();
        module.mWXSDKInstance = new WXSDKInstance(activity);
        return module;
    }

    /** The last reply as JSON, once the main looper has run what was posted. */
    private JSONObject reply() {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads only the newest reply; JSON.toJSON turns whatever object was sent into a
        // JSONObject whose fields can be read by name.
        return (JSONObject) JSON.toJSON(replies.get(replies.size() - 1));
    }

    private void assertReply(int code, String msg) {
        JSONObject reply = reply();
        assertEquals(code, reply.getIntValue("code"));
        assertEquals(msg, reply.getString("msg"));
    }

    @Test
    public void isInstalledAnswersByInstalledPackage() throws Exception {
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Only com.autonavi.minimap is installed, so isInstalledGaode answers 1 while
        // isInstalledGoogle, whose package is absent, answers -1.
        shadowOf(app.getPackageManager()).installPackage(gaode);
        MapNavigationModule navigation = module("mapNavigation");
        navigation.isInstalledGaode(cb);
        assertReply(1, "已安裝");
        navigation.isInstalledGoogle(cb);
        assertReply(-1, "未安裝");
    }

    @Test
    public void startMapsStartViewIntentOrReportBadJson() throws Exception {
        MapNavigationModule navigation = module("mapNavigation");
        // endName holds &, | and #, which must come out as %26, %7C and %23 so they do not break
        // the query or the | between name and latlng; type 2 becomes mode=walking.
        navigation.startBaiduMap("{\"endLatitude\":22.19,\"endLongitude\":113.54,\"endName\":\"A&B|C#\",\"type\":2}", cb);
        assertReply(1, "成功");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("baidumap://map/direction?destination=name:A%26B%7CC%23|latlng:22.19,113.54&mode=walking&sy=3&index=0&target=1",
                intent.getDataString());
        // Without endName the name part is empty, so name: is followed straight by |latlng.
        navigation.startBaiduMap("{\"endLatitude\":22.19,\"endLongitude\":113.54}", cb);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("name:|latlng"));
        // Input that is not JSON does not throw; the reply has code 0 and repeats the input after
        // the message text.
        navigation.startGoogleMap("nonsense", cb);
        assertReply(0, "参数异常：nonsense");
    }

    @Test
    public void locationGivesTheLastKnownFixOrTheErrors() throws Exception {
        AppbaidumapModule loc = module("baiduLoc");
        // Before any permission is granted, the call fails with -1 and a permission message.
        loc.location(cb);
        assertReply(-1, "獲取定位權限失敗");

        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // With permissions granted but no fix available, the code is BDLocation.TypeNone and msg
        // only has to be non-empty.
        loc.location(cb);
        assertEquals(BDLocation.TypeNone, reply().getIntValue("code"));
        assertTrue(reply().getString("msg").length() > 0);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.1987);
        fix.setLongitude(113.5439);
        fix.setAccuracy(5);
        fix.setBearing(90);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // A last known GPS fix is placed in the shadow LocationManager; the reply gives latitude
        // and longitude as strings and accuracy and bearing as radius and direction.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        loc.location(cb);
        JSONObject data = reply().getJSONObject("data");
        // reply() can be called again; with nothing new posted it reads the same last entry.
        assertEquals(1, reply().getIntValue("code"));
        assertEquals("22.1987", data.getString("latitude"));
        assertEquals("113.5439", data.getString("longitude"));
        assertEquals(5f, data.getFloatValue("radius"), 0);
        assertEquals(90f, data.getFloatValue("direction"), 0);
    }

    @Test
    public void geoCodeFindsAnAddressOrFailsAndIgnoresBadJson() throws Exception {
        AppbaidumapModule loc = module("baiduLoc");
        // A city plus an address gives coordinates with precise 0.
        loc.geoCode("{\"city\":\"澳门\",\"address\":\"大三巴街\"}", cb);
        JSONObject data = reply().getJSONObject("data");
        assertEquals("22.1975", data.getString("latitude"));
        assertEquals("113.5409", data.getString("longitude"));
        assertEquals(0, data.getIntValue("precise"));
        // A non-JSON argument sends no reply at all: after idling, replies still holds only the
        // first result.
        loc.geoCode("not json", cb);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.size());
        // An address that cannot be resolved gives code 0 and a failure message.
        loc.geoCode("{\"address\":\"nowhere\"}", cb);
        assertReply(0, "失敗");
    }

    @Test
    public void reverseGeoCodeGivesTheAddressAndAPageOfPlaces() throws Exception {
        AppbaidumapModule loc = module("baiduLoc");
        // pageCapacity 2 limits poiList to two entries, in the order checked below, and latitude
        // is sent back as it was given.
        loc.reverseGeoCode("{\"latitude\":22.1936,\"longitude\":113.5395,\"radius\":100,\"pageCapacity\":2}", cb);
        JSONObject data = reply().getJSONObject("data");
        assertEquals("澳門特別行政區", data.getString("province"));
        assertEquals("大堂區", data.getString("district"));
        assertEquals("澳門特別行政區大堂區議事亭前地", data.getString("address"));
        assertEquals("22.1936", data.getString("latitude"));
        JSONArray pois = data.getJSONArray("poiList");
        assertEquals(2, pois.size());
        assertEquals("議事亭前地", pois.getJSONObject(0).getString("name"));
        assertEquals("黃枝記", pois.getJSONObject(1).getString("name"));

        // An empty object falls back to 0 for both coordinates and still gives a data object, with
        // no address and an empty poiList.
        loc.reverseGeoCode("{}", cb);
        data = reply().getJSONObject("data");
        assertEquals("0.0", data.getString("latitude"));
        assertEquals("0.0", data.getString("longitude"));
        assertNull(data.getString("address"));
        assertEquals(0, data.getJSONArray("poiList").size());
    }

    @Test
    public void poiSearchFindsNearbyPlacesOrFails() throws Exception {
        AppbaidumapModule loc = module("baiduLoc");
        // With a keyword, radius 300 and pageCapacity 5, two places come back, the first with its
        // distance in the same form formatDistance gives, 39m.
        loc.poiSearch("{\"latitude\":22.1936,\"longitude\":113.5395,\"keyword\":\"美食\",\"radius\":300,\"pageCapacity\":5}", cb);
        JSONArray places = reply().getJSONArray("data");
        assertEquals(2, places.size());
        assertEquals("黃枝記", places.getJSONObject(0).getString("name"));
        assertEquals("39m", places.getJSONObject(0).getString("distance"));
        assertEquals("義順牛奶公司", places.getJSONObject(1).getString("name"));
        // Coordinates 0,0 with no keyword find nothing and answer code 0.
        loc.poiSearch("{\"latitude\":0,\"longitude\":0}", cb);
        assertReply(0, "失敗");
    }

    @Test
    public void poiSearchDefaultsRadiusAndCapacity() throws Exception {
        AppbaidumapModule loc = module("baiduLoc");
        // A radius and pageCapacity of 0 still return two places, so zero is replaced by defaults
        // and not used as a limit.
        loc.poiSearch("{\"latitude\":22.1980,\"longitude\":113.5394,\"radius\":0,\"pageCapacity\":0}", cb);
        assertEquals(2, reply().getJSONArray("data").size());
    }

    @Test
    public void zChangeMapsKnownCharsAndKeepsOthers() {
        // Only 门 differs between input and expected output; spaces, Latin letters and digits come
        // back unchanged, and null goes in and out as null.
        assertEquals("澳門 Macau 123", Z.change("澳门 Macau 123"));
        assertEquals(" ", Z.change(" "));
        assertNull(Z.change(null));
    }

    @Test
    public void formatsDistancesNumbersAndCoordinates() {
        // Values below 1000 are cut, not rounded, so 999.9 gives 999m; from 1000 up the result is
        // in km with two decimals, so 1234.5 gives 1.23km.
        assertEquals("999m", AppbaidumapModule.formatDistance(999.9));
        assertEquals("1.23km", AppbaidumapModule.formatDistance(1234.5));
        assertEquals("3.14", AppbaidumapModule.formatNumber(3.14159, "#.##"));
        // Both results are eleven characters long, so the minus sign of the negative value costs
        // it one decimal place.
        assertEquals("39.91512345", baidumapEntry.changeLatLng(39.915123456789));
        assertEquals("-39.9151234", baidumapEntry.changeLatLng(-39.915123456789));
    }
}
