/*
 * Weex container component that shows a Baidu map and exposes it to script. Properties set zoom,
 * center and map controls; JS methods add, hide or remove icon markers and move the center; a move
 * event reports where the map settled after a user drag. Every status change goes through one
 * shared MapStatus.Builder, which is rebuilt and applied after each update, so values set earlier
 * persist. Markers are tracked by an auto-incremented id in a map of MarketIconTarget objects, and
 * each target creates its overlay once Glide has loaded the icon.
 */
package eeui.android.baidumap.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ZoomControls;

import app.eeui.framework.extend.integration.glide.Glide;
import app.eeui.framework.extend.module.eeuiBase;
import app.eeui.framework.extend.module.eeuiCommon;
import app.eeui.framework.extend.module.eeuiJson;
import app.eeui.framework.extend.module.eeuiPage;
import app.eeui.framework.extend.module.eeuiParse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXVContainer;

import eeui.android.baidumap.R;
import eeui.android.baidumap.entry.baidumapEntry;
import eeui.android.baidumap.module.BaiduMapResult;

import java.util.HashMap;
import java.util.Map;

public class BaidumapView extends WXVContainer<ViewGroup> {
    private static final String MOVE_EVENT = "move";
    // 界面相关
    private View mView;
    private MapView mMapView;

    /**
     * Next marker id. It starts at 1 and only grows, so 0 never names a marker and ids are not
     * reused after removal.
     */
    private int marketAutoId = 1;
    /**
     * Holds one target per live marker id. Entries leave only through removeMarket, which also
     * takes the overlay off the map.
     */
    private Map<Integer, MarketIconTarget> marketDataMap = new HashMap<>();
    /**
     * Accumulates zoom and center from properties and setCenter. Each refresh builds the full
     * status from it, so setting the center keeps an earlier zoom level.
     */
    private MapStatus.Builder builder = new MapStatus.Builder();
    /**
     * Set on a touch down and cleared when the next status change finishes, so only map moves that
     * began with a touch fire the move event.
     */
    private boolean moveing = false;

    public BaidumapView(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    /**
     * Children are ignored, so the host view holds only the inflated map layout.
     */
    @Override
    public void addSubView(View child, int index) {
    }

    @Override
    protected ViewGroup initComponentHostView(Context context) {
        // The context is cast to Activity to get its layout inflater, so the component needs an
        // Activity context.
        mView = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_eeui_baidumap, null);
        initMapView();
        // Fired after initMapView so listeners can already call marker and center methods.
        if (getEvents().contains("ready")) {
            fireEvent("ready", null);
        }
        return (ViewGroup) mView;
    }

    @Override
    protected boolean setProperty(String key, Object param) {
        // Keys this component does not handle, and a userLocation value that fails to parse, fall
        // through to the base component.
        return initProperty(key, param, true) || super.setProperty(key, param);
    }

    private void refreshMapOptions() {
        // 应用地图状态
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private boolean initProperty(String key, Object param, boolean refresh) {
        // Keys go through eeuiCommon.camelCaseName before matching.
        switch (eeuiCommon.camelCaseName(key)) {
            // An eeui value is a JSON object of further properties. Each entry is applied with
            // refresh off, and the status is applied once at the end, so
            // {"zoomLevel":15,"userLocation":{...}} gives one refresh instead of two. It returns
            // true even when the object is empty or holds unknown keys.
            case "eeui":
                String value = eeuiParse.parseStr(param, "");
                JSONObject eeui = eeuiJson.parseObject(value);
                if (eeui.size() > 0) {
                    for (Map.Entry<String, Object> entry :eeui.entrySet())
                    {
                        initProperty(entry.getKey(), entry.getValue(), false);
                    }
                    refreshMapOptions();
                }
                return true;
            case "zoomLevel":
                builder.zoom(Float.parseFloat(param.toString()));
                break;
            case "zoomControlsEnabled":
                mMapView.showZoomControls(Boolean.parseBoolean(param.toString()));
                break;
            case "showTraffic":
                break;
            // Expects a JSON object with latitude and longitude; a missing field reads as 0.
            case "userLocation":
                try {
                    JSONObject center = JSONObject.parseObject(param.toString());
                    double lat = center.getDoubleValue("latitude");
                    double lng = center.getDoubleValue("longitude");
                    builder.target(new LatLng(lat, lng));
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                break;
            case "showScaleBar":
                mMapView.showScaleControl(Boolean.parseBoolean(param.toString()));
                break;
            // Expects a JSON object with pixel x and y. A parse error is logged and the key still
            // counts as handled.
            case "scaleBarPosition":
                try {
                    JSONObject position = JSONObject.parseObject(param.toString());
                    int x = position.getIntValue("x");
                    int y = position.getIntValue("y");
                    mMapView.setScaleControlPosition(new Point(x, y));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                return false;
        }
        // Refresh is off only for entries applied inside an eeui object, which refreshes once on
        // its own.
        if (refresh) {
            refreshMapOptions();
        }
        return true;
    }

    private void initMapView() {
        // 地图初始化
        mMapView = mView.findViewById(R.id.bmapView);

        // 初始化地图参数
        MapStatus.Builder builder = new MapStatus.Builder();
        // A local builder is used here, so this default center and zoom 18 are not stored in the
        // field builder that later updates rebuild from.
        builder.target(new LatLng(22.209119, 113.552467)).zoom(18.0f);
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // 去掉百度水印
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        mMapView.getMap().setMyLocationEnabled(true);
        mMapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LatLng ll = mapStatus.target;
                // Status changes not preceded by a touch, such as setCenter or property refreshes,
                // end here without an event.
                if (!moveing) {
                    return;
                }
                // Cleared before firing so that one touch yields at most one move event.
                moveing = false;
                // A null target reports code 0. Otherwise the event reports code 1 with the
                // settled center converted by baidumapEntry.changeLatLng.
                if (ll == null) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("code", 0);
                    data.put("msg", "失敗");
                    fireEvent(MOVE_EVENT, data);
                } else {
                    JSONObject item = new JSONObject();
                    item.put("latitude", baidumapEntry.changeLatLng(ll.latitude));
                    item.put("longitude", baidumapEntry.changeLatLng(ll.longitude));

                    Map<String, Object> data = new HashMap<>();
                    data.put("code", 1);
                    data.put("msg", "成功");
                    data.put("data", item);
                    fireEvent(MOVE_EVENT, data);
                }

            }
        });
        BaiduMap.OnMapTouchListener touchListener = new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moveing = true;
                }
            }
        };
        mMapView.getMap().setOnMapTouchListener(touchListener);
    }

    //执行mMapView.onResume()，实现地图生命周期管理
    @JSMethod(uiThread = true)
    public void onResume() {
        // Script can call these methods before the host view exists, so each lifecycle call is
        // skipped while the map view is null.
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    //执行mMapView.onPause()，实现地图生命周期管理
    @JSMethod(uiThread = true)
    public void onPause() {
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    //执行mMapView.onDestroy()，实现地图生命周期管理
    @JSMethod(uiThread = true)
    public void onDestroy() {
        if (null != mMapView) {
            mMapView.onDestroy();
        }
    }

    private String loadUrl(String url) {
        if (url.startsWith("file://assets/")) {
            url = "file:///android_asset/" + url.substring(14);
        } else if (url.startsWith("file:///assets/")) {
            url = "file:///android_asset/" + url.substring(15);
        }
        return url;
    }

    @JSMethod
    public void addMarket(String property, JSCallback callback) {
        MarketData info;
        try {
            // Malformed JSON returns without calling the callback, so the caller gets no id.
            info = JSON.parseObject(property, MarketData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The id is reserved before loading, so removeMarket and visibleMarket can refer to the
        // marker while its icon is still loading.
        int id = marketAutoId;
        marketAutoId++;
        info.setId(id);
        MarketIconTarget target = new MarketIconTarget(info, mMapView.getMap());
        marketDataMap.put(id, target);

        // The icon path is passed through eeuiPage.rewriteUrl and then eeuiBase.config.verifyFile
        // before asset shortcuts are expanded.
        String url = eeuiBase.config.verifyFile(eeuiPage.rewriteUrl(mMapView.getContext(), info.getIcon()));
        Glide.with(mMapView.getContext())
                .asBitmap()
                .load(loadUrl(url))
                .into(target);

        // The id is returned as soon as loading starts. The overlay exists only once Glide
        // delivers the bitmap; an earlier remove keeps it off the map and an earlier visibility
        // call sets the visibility it is added with.
        callback.invoke(BaiduMapResult.createSuccess(id));
    }

    @JSMethod
    public void removeMarket(int id) {
        // The target is dropped from the map first, so later calls with this id find nothing;
        // unknown ids are ignored.
        MarketIconTarget target = marketDataMap.remove(id);
        if (target != null) {
            target.remove();
        }
    }

    @JSMethod
    public void visibleMarket(String property) {
        int id;
        boolean visible;
        try {
            JSONObject data = JSON.parseObject(property);
            id = data.getIntValue("id");
            visible = data.getBooleanValue("visible");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A missing id reads as 0, which addMarket never hands out, so the call is ignored.
        if (id == 0) {
            return;
        }

        MarketIconTarget target = marketDataMap.get(id);
        if (target != null) {
            target.setVisible(visible);
        }
    }

    @JSMethod
    public void setCenter(String property) {
        try {
            JSONObject center = JSONObject.parseObject(property);
            double lat = center.getDoubleValue("latitude");
            double lng = center.getDoubleValue("longitude");
            // Only the target changes; the zoom already in the builder is kept. Parse errors are
            // logged and the map is left as it was.
            builder.target(new LatLng(lat, lng));
            refreshMapOptions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
