/*
 * Tests the map component that baidumapEntry registers. It is built by reflection with a
 * WXSDKInstance whose fireEvent records each event as its type followed by its data as JSON. The
 * component is created with the ready and move events, createView supplies the MapView the tests
 * inspect, and a 4x4 PNG written to a temp file serves as the marker icon. addMarket replies at
 * once, but its overlay appears only after the main looper runs, so overlay checks idle it first.
 */
package eeui.android.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

import eeui.android.baidumap.component.BaidumapView;
import eeui.android.baidumap.entry.baidumapEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaidumapViewTest {
    private final List<String> events = new ArrayList<>();
    private final List<Object> replies = new ArrayList<>();
    private BaidumapView map;
    private MapView mapView;
    private String icon;

    @Before
    public void setUp() throws Exception {
        new baidumapEntry().init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Overriding fireEvent records events with no JS side; ref is dropped because only one
        // component exists.
        WXSDKInstance instance = new WXSDKInstance(activity) {
            @Override
            public void fireEvent(String ref, String type, Map<String, Object> data) {
                events.add(type + " " + JSON.toJSONString(data));
            }
        };
        // The constructor is looked up by its exact parameter types; the parent container is null,
        // m1 is the ref, and the event set lists ready and move.
        map = (BaidumapView) WXSDKEngine.getComponents().get("map")
                .getConstructor(WXSDKInstance.class, com.taobao.weex.ui.component.WXVContainer.class, BasicComponentData.class)
                .newInstance(instance, null, new BasicComponentData("m1", new HashSet<>(Arrays.asList("ready", "move"))));
        // bmapView is found inside the view createView returns, so this is the MapView the
        // component draws on.
        mapView = map.createView().findViewById(R.id.bmapView);
        File file = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Markers take their icon as a file path, so a real PNG is written to disk.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        icon = file.getPath();
    }

    private Overlay addMarket(String json) {
        // Adds icon, latitude and longitude by replacing every closing brace, so the caller must
        // pass a flat object.
        map.addMarket(json.replace("}", ",\"icon\":\"" + icon + "\",\"latitude\":\"22.2\",\"longitude\":\"113.55\"}"),
                replies::add);
        // After idling, the marker just added is the last overlay.
        shadowOf(Looper.getMainLooper()).idle();
        List<Overlay> overlays = mapView.getMap().getOverlays();
        return overlays.get(overlays.size() - 1);
    }

    @Test
    public void mapIsReadyTakesPropertiesMarkersAndLifecycle() {
        // ready fires during setUp with no data, which the recorded JSON shows as null.
        assertEquals("ready null", events.get(0));
        Map<String, Object> properties = new HashMap<>();
        properties.put("zoomLevel", "15");
        properties.put("zoom-controls-enabled", "false");
        // Nested properties such as userLocation and scaleBarPosition arrive as JSON text, while
        // showScaleBar is a real boolean.
        properties.put("userLocation", "{\"latitude\":22.2,\"longitude\":113.55}");
        properties.put("showScaleBar", false);
        properties.put("scaleBarPosition", "{\"x\":10,\"y\":20}");
        map.updateProperties(properties);
        BaiduMap baiduMap = mapView.getMap();
        // zoomLevel 15 sets the zoom, and userLocation moves the map's centre to its longitude.
        assertEquals(15f, baiduMap.getMapStatus().zoom, 0);
        assertEquals(113.55, baiduMap.getMapStatus().target.longitude, 0);
        assertFalse(mapView.isZoomControlsShown());
        assertFalse(mapView.isScaleControlShown());
        assertEquals(new Point(10, 20), mapView.getScaleControlPosition());
        // Properties can also come wrapped under eeui as one JSON string; its zoomLevel 12
        // replaces the earlier 15.
        map.updateProperties(Map.of("eeui", "{\"zoomLevel\":12}"));
        assertEquals(12f, baiduMap.getMapStatus().zoom, 0);

        map.addMarket("{\"icon\":\"" + icon + "\",\"latitude\":\"22.2\",\"longitude\":\"113.55\"}", replies::add);
        JSONObject reply = (JSONObject) JSON.toJSON(replies.get(0));
        // The reply comes at once with code 1 and the new marker's id 1, while the overlay list
        // stays empty until the looper is idled.
        assertEquals(1, reply.getIntValue("code"));
        assertEquals(1, reply.getIntValue("data"));
        assertTrue(baiduMap.getOverlays().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22.2, baiduMap.getOverlays().get(0).getOptions().getPosition().latitude, 0);

        // Lifecycle calls on the component are passed on to the MapView.
        map.onResume();
        assertEquals("onResume", mapView.getLifecycle());
        map.onDestroy();
        assertEquals("onDestroy", mapView.getLifecycle());
    }

    @Test
    public void markerOptionsApplyOnlyInRange() {
        // alpha 0.5, animateType 2 and rotate 90 are all in range and apply, and animateType 2
        // becomes grow.
        MarkerOptions set = addMarket("{\"alpha\":0.5,\"animateType\":2,\"rotate\":90}").getOptions();
        assertEquals(0.5f, set.getAlpha(), 0);
        assertEquals(MarkerOptions.MarkerAnimateType.grow, set.getAnimateType());
        assertEquals(90f, set.getRotate(), 0);
        assertTrue(set.isVisible());
        // Out-of-range values are dropped, not clamped: alpha 0 leaves the default 1, animateType
        // 4 leaves none and rotate 400 leaves 0, while visible false still applies.
        MarkerOptions out = addMarket("{\"alpha\":0,\"animateType\":4,\"rotate\":400,\"visible\":false}").getOptions();
        assertEquals(1f, out.getAlpha(), 0);
        assertNull(out.getAnimateType());
        assertEquals(0f, out.getRotate(), 0);
        assertFalse(out.isVisible());
    }

    @Test
    public void markersHideAndGoById() {
        // Ids count up from 1 in the order markers are added, so these two get ids 1 and 2.
        Overlay first = addMarket("{}");
        Overlay second = addMarket("{}");
        map.visibleMarket("{\"id\":2,\"visible\":false}");
        assertTrue(first.isVisible());
        assertFalse(second.isVisible());
        // removeMarket takes effect without idling the looper, leaving only the second overlay.
        map.removeMarket(1);
        assertEquals(Arrays.asList(second), mapView.getMap().getOverlays());
        map.addMarket("{\"icon\":\"" + icon + "\",\"latitude\":\"22.2\",\"longitude\":\"113.55\"}", replies::add);
        // The third marker gets id 3 and is removed before its queued add has run; after idling,
        // the overlays still hold only the second marker.
        map.removeMarket(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(second), mapView.getMap().getOverlays());
    }

    @Test
    public void moveFiresOnlyAfterATouch() {
        // Without a prior touch, a centre change fires no move event.
        map.setCenter("{\"latitude\":22.1,\"longitude\":113.5}");
        assertEquals(Arrays.asList("ready null"), events);
        long now = SystemClock.uptimeMillis();
        // A touch down on the MapView allows the next move event.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        map.setCenter("{\"latitude\":22.2,\"longitude\":113.55}");
        map.setCenter("{\"latitude\":22.3,\"longitude\":113.6}");
        // Two centre changes after the touch give a single move event, which carries the first new
        // centre, 22.2.
        assertEquals(2, events.size());
        // substring(5) strips the leading "move " to leave the JSON data.
        JSONObject move = JSON.parseObject(events.get(1).substring(5));
        assertEquals(1, move.getIntValue("code"));
        assertEquals("22.2", move.getJSONObject("data").getString("latitude"));
    }
}
