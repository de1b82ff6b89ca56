/*
 * Exposes Baidu location, geocoding, reverse geocoding and nearby POI search to Weex JavaScript.
 * Each JS method stores its callback in a field and starts an asynchronous SDK request. A listener
 * built in init later reads that field and replies with a BaiduMapResult that wraps a data object.
 * Only one pending callback of each kind is held, so a new call replaces the one before it. The
 * location client is created once permission is granted and is stopped and discarded after its
 * first result.
 */
package eeui.android.baidumap.module;

import app.eeui.framework.extend.module.utilcode.util.PermissionUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiFilter;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import eeui.android.baidumap.entry.baidumapEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 局部模塊
 */
public class AppbaidumapModule extends WXModule {
    private LocationClient mLocationClient;
    /**
     * Set by location() before permission is asked; MyLocationListener and the permission-denied
     * path reply through it.
     */
    private JSCallback locationCallback;
    private GeoCoder mCoder;
    private PoiSearch mPoiSearch;
    private SuggestionSearch mSuggestionSearch;
    /**
     * Set only after geoCode has parsed its input, and cleared after one reply.
     */
    private JSCallback geoCodeCallback;
    /**
     * Unlike geoCodeCallback, this and poiSearchCallback are kept after replying, so a later
     * result of the same kind reuses the last callback.
     */
    private JSCallback reverseGeoCodeCallback;
    private JSCallback poiSearchCallback;

    /**
     * The geocoder, POI search and suggestion clients are built once per module instance and
     * destroyed with the page's Activity. The location client is built later, only after location
     * permission is granted.
     */
    public AppbaidumapModule(){
        init();
    }

    /**
     * Converts each Baidu POI with PoiData.baiduPoiInfoTo and keeps the order. A null list returns
     * null rather than an empty list, and that null becomes poiList in reverse-geocode replies.
     */
    private List<PoiData> poiInfoToPoiData (List<PoiInfo> data) {
        if (data != null) {
            List<PoiData> _data = new ArrayList<>();
            for (int i = 0;i < data.size();i ++) {
                _data.add(PoiData.baiduPoiInfoTo(data.get(i)));
            }
            return _data;
        }
        return null;
    }

    /**
     * Distances under 1000 are cut to whole metres, so 850.7 gives "850m". Larger values are
     * divided by 1000 and formatted with "#.##", so 1234.5 gives "1.23km" and 2000 gives "2km".
     */
    public static String formatDistance(double distance) {
        if (distance < 1000) {
            return (int) distance + "m";
        }
        return formatNumber(distance / 1000d, "#.##") + "km";
    }

    /**
     * Formats with a DecimalFormat pattern, which uses the default locale's symbols, so the
     * decimal separator can differ between devices.
     */
    public static String formatNumber(double data, String rule) {
        DecimalFormat df = new DecimalFormat(rule);
        return df.format(data);
    }

    /**
     * Builds the geocoder, the POI search and the suggestion search once, and wires each to a
     * listener that reports back through the callback fields. onActivityDestroy later destroys all
     * three clients.
     */
    private void init(){
        mCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // A null result, a missing location or an error replies with an error, once.
                if (geoCodeCallback == null) return;
                if (result == null || result.getLocation() == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    geoCodeCallback.invoke(BaiduMapResult.createError());
                    geoCodeCallback = null;
                    return;
                }
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    GeoCodeResultImpl impl = new GeoCodeResultImpl();
                    impl.latitude = baidumapEntry.changeLatLng(result.getLocation().latitude);
                    impl.longitude = baidumapEntry.changeLatLng(result.getLocation().longitude);
                    impl.level = result.getLevel();
                    impl.precise = result.getPrecise();
                    geoCodeCallback.invoke(BaiduMapResult.createSuccess(impl));
                    // Cleared after one reply, so a later result with no new request is ignored.
                    geoCodeCallback = null;
                }
            }
            // An error or null result replies with an error but leaves the callback set, so a
            // later result is still delivered to it.
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (reverseGeoCodeCallback == null) return;
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    reverseGeoCodeCallback.invoke(BaiduMapResult.createError());
                    return;
                }

                ReverseGeoCodeResultImpl impl = new ReverseGeoCodeResultImpl();
                ReverseGeoCodeResult.AddressComponent component = result.getAddressDetail();
                // Text fields pass through Z.change; codes such as cityCode, countryCode, adcode
                // and streetNumber are copied unchanged.
                impl.province = Z.change(component.province);
                impl.city = Z.change(component.city);
                impl.cityCode = result.getCityCode();
                impl.countryCode = component.countryCode;
                impl.country = Z.change(component.countryName);
                impl.adcode = component.adcode;
                impl.street = Z.change(component.street);
                impl.streetNumber = component.streetNumber;
                impl.town = Z.change(component.getTown());
                impl.direction = Z.change(component.direction);
                impl.distance = Z.change(component.distance);
                impl.district = Z.change(component.district);

                impl.address = Z.change(result.getAddress());

                // When there is no location, the coordinates are sent as "0.0" instead of null.
                LatLng latLng = result.getLocation();
                if (latLng != null) {
                    impl.latitude = baidumapEntry.changeLatLng(latLng.latitude);
                    impl.longitude = baidumapEntry.changeLatLng(latLng.longitude);
                }else {
                    impl.latitude = "0.0";
                    impl.longitude = "0.0";
                }

                // poiList is null when the SDK gives no POI list.
                impl.poiList = poiInfoToPoiData(result.getPoiList());

                if(reverseGeoCodeCallback != null){
                    reverseGeoCodeCallback.invoke(BaiduMapResult.createSuccess(impl));
                }
            }
        };
        mCoder.setOnGetGeoCodeResultListener(listener);


        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            public void onGetPoiResult(PoiResult result) {
                System.err.println("onGetPoiResult");
                // Replies only while a poiSearch callback is set; results that arrive before any
                // poiSearch call are dropped.
                if (poiSearchCallback == null) return;
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    poiSearchCallback.invoke(BaiduMapResult.createError());
                    return;
                }
                List<PoiInfo> data = result.getAllPoi();
                // A successful search that has no POI list is still reported as an error.
                if (data == null) {
                    poiSearchCallback.invoke(BaiduMapResult.createError());
                    return;
                }
                List<PoiData> _data = poiInfoToPoiData(data);
                poiSearchCallback.invoke(BaiduMapResult.createSuccess(_data));
            }
            // Indoor results and both detail-result overloads only log to standard error and never
            // reply.
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
                System.err.println("onGetPoiIndoorResult");
            }
            public void onGetPoiDetailResult(PoiDetailResult result) {
            }
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {
                System.err.println("onGetPoiDetailResult");
            }
        };
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        mSuggestionSearch  = SuggestionSearch.newInstance();
        // Joins every suggestion key into one keyword string with a trailing comma, so keys "a"
        // and "b" give "a,b,". It then runs a nearby search with that keyword on
        // poiNearbySearchOption, and the outcome goes through the POI listener and
        // poiSearchCallback.
        OnGetSuggestionResultListener sugListener = new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                System.err.println("onGetSuggestionResult");
                List<SuggestionResult.SuggestionInfo> data = suggestionResult.getAllSuggestions();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0;i < data.size();i ++) {
                    buffer.append(data.get(i).getKey());
                    buffer.append(",");
                }
                poiNearbySearchOption.keyword(buffer.toString());
                mPoiSearch.searchNearby(poiNearbySearchOption);
            }
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(sugListener);
    }

    /**
     * Releases the three search clients made in init; the location client is stopped separately by
     * closeLocation.
     */
    @Override
    public void onActivityDestroy() {
        mCoder.destroy();
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
    }

    /**
     * 監聽定位結果
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Each branch below replies at most once and then calls closeLocation. One location() call
         * therefore yields one result, even though the client is set to scan every second.
         */
        @Override
        public void onReceiveLocation(final BDLocation bdLocation) {
            if (bdLocation == null) {
                if (locationCallback != null) {
                    locationCallback.invoke(BaiduMapResult.createError());
                }
                closeLocation();
                return;
            }

            int code = bdLocation.getLocType();
            // Only GPS and network fixes count as success. Every other location type is passed to
            // JS as its SDK code and description.
            if (code == BDLocation.TypeGpsLocation || code == BDLocation.TypeNetWorkLocation) {
                try {
                    LocationDataImpl data = new LocationDataImpl();
                    data.street = Z.change(bdLocation.getStreet());
                    data.town = Z.change(bdLocation.getTown());
                    data.city = Z.change(bdLocation.getCity());
                    data.cityCode = bdLocation.getCityCode();
                    data.province = Z.change(bdLocation.getProvince());
                    data.radius = bdLocation.getRadius();
                    data.district = Z.change(bdLocation.getDistrict());
                    data.direction = bdLocation.getDirection();
                    data.latitude = baidumapEntry.changeLatLng(bdLocation.getLatitude());
                    data.longitude = baidumapEntry.changeLatLng(bdLocation.getLongitude());
                    data.address = Z.change(bdLocation.getAddrStr());
                    List<Poi> poiList = bdLocation.getPoiList(); // POI数据
                    // poiName is the first nearby POI's name, or an empty string when there is
                    // none.
                    if (poiList != null && poiList.size() > 0) {
                        data.poiName = Z.change(poiList.get(0).getName());
                    }else {
                        data.poiName = "";
                    }
                    if (locationCallback != null) {
                        locationCallback.invoke(BaiduMapResult.createSuccess(data));
                    }
                    closeLocation();
                }catch (Exception e){
                    e.printStackTrace();
                    if (locationCallback != null) {
                        locationCallback.invoke(BaiduMapResult.createError());
                    }
                    closeLocation();
                }
            } else {
                if (locationCallback != null) {
                    locationCallback.invoke(new BaiduMapResult(code, bdLocation.getLocTypeDescription()));
                }
                closeLocation();
            }
        }
    }

    /**
     * [開啟定位]
     */
    @JSMethod
    public void location(JSCallback callback){
        // The callback is stored before the permission request. If a client is already running,
        // onGranted does not start a second one, and the running client's next fix replies to this
        // newest callback.
        locationCallback = callback;
        PermissionUtils.permission("android.permission-group.LOCATION")
                .rationale(shouldRequest -> PermissionUtils.showRationaleDialog(mWXSDKInstance.getContext(), shouldRequest, "定位"))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Granting permission sends no reply of its own; the reply comes from
                        // MyLocationListener when a fix arrives.
                        if (mLocationClient == null){
                            initLocation();
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // When permission is denied forever, the settings dialog is shown as well.
                        if (!permissionsDeniedForever.isEmpty()) {
                            PermissionUtils.showOpenAppSettingDialog(mWXSDKInstance.getContext(), "定位");
                        }
                        if (locationCallback != null) {
                            // A denial replies with code -1 whether or not it is permanent.
                            locationCallback.invoke(new BaiduMapResult(-1, "獲取定位權限失敗"));
                        }
                    }
                })
                .request();
    }

    /**
     * The guard keeps a second client from being started while one is active.
     */
    private void initLocation(){
        if (mLocationClient != null) {
            return;
        }
        mLocationClient = new LocationClient(mWXSDKInstance.getContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打開gps
        // A fix is requested every 1000 ms, but the listener stops the client after the first one.
        option.setScanSpan(1000);//每1000毫秒定位一次
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true); // 可選，設置是否需要位置描述，默認false
        option.setIsNeedLocationPoiList(true); // 可選，默認false
        option.SetIgnoreCacheException(false); // 可選，默認false，設置是否收集Crash信息，默認收集
        option.setNeedDeviceDirect(false); // 返回的定位結果是否包含手機機頭的方向
        mLocationClient.setLocOption(option);
        // The listener is registered before start() so that the first fix is not missed.
        mLocationClient.registerLocationListener(new MyLocationListener());
        mLocationClient.start();
    }

    /**
     * Requires an active client. Setting the field to null lets the next location() call build a
     * new client.
     */
    private void closeLocation() {
        mLocationClient.stop();
        mLocationClient = null;
    }


    /**
     * 地址轉經緯度
     */
    @JSMethod
    public void geoCode(String param, JSCallback callback){
        JSONObject data;
        try {
            // Malformed JSON only logs the exception and returns; the callback is never called.
            data = JSON.parseObject(param);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        // An empty or blank string parses to null, which gets an error reply.
        if (data == null) {
            callback.invoke(BaiduMapResult.createError());
            return;
        }
        geoCodeCallback = callback;
        String city = data.getString("city");// 城市
        String address = data.getString("address");// 地址
        // Geo搜索
        GeoCodeOption option = new GeoCodeOption();
        // A blank or missing city or address is left unset on the option instead of being sent
        // empty.
        if (city != null && city.trim().length() > 0) {
            option.city(city);
        }
        if (address != null && address.trim().length() > 0) {
            option.address(address);
        }
        mCoder.geocode(option);
    }

    /**
     * 經緯度轉地址
     */
    @JSMethod
    public void reverseGeoCode(String param, JSCallback callback){
        JSONObject data;
        double latitude = 0;
        double longitude = 0;
        int pageNum = 0;
        int pageCapacity = 0;
        int radius = 0;
        // Missing keys read as 0 through fastjson's getDoubleValue and getIntValue. A null or
        // malformed param throws here and returns with no reply.
        try {
            data = JSON.parseObject(param);
            latitude = data.getDoubleValue("latitude");// 緯度
            longitude = data.getDoubleValue("longitude");// 經度
            pageNum = data.getIntValue("pageNum");// 分頁編號
            pageCapacity = data.getIntValue("pageCapacity");// 每頁容量
            radius = data.getIntValue("radius");// 普通模式下獲取周邊 poi 的半徑範圍; 圖模式下, poi 的個數
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        reverseGeoCodeCallback = callback;

        // 反Geo搜索
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(new LatLng(latitude, longitude));
        reverseGeoCodeOption.pageNum(pageNum);
        // A radius of 0 is not sent, so the SDK keeps its own default.
        if (radius != 0) {
            reverseGeoCodeOption.radius(radius);
        }
        reverseGeoCodeOption.pageSize(pageCapacity);
        mCoder.reverseGeoCode(reverseGeoCodeOption);
    }


    /**
     * 周邊檢索
     */
    @JSMethod
    public void poiSearch(String param, JSCallback callback){
        JSONObject data;

        double latitude = 0;
        double longitude = 0;
        String keyword;
        // These defaults matter only when parsing fails early. After a successful parse, a missing
        // radius of 0 is reset to 1000, and a missing pageCapacity is fixed further below.
        int radius = 1000;
        int pageNum = 0;
        int pageCapacity = 10;
        String tag;

        try {
            data = JSON.parseObject(param);
            latitude = data.getDoubleValue("latitude");// 緯度
            longitude = data.getDoubleValue("longitude");// 經度
            data.getString("city");// 城市
            keyword = data.getString("keyword");// 搜索關鍵字
            radius = data.getIntValue("radius");// 周邊搜索半徑
            pageNum = data.getIntValue("pageNum");// 分頁編號
            pageCapacity = data.getIntValue("pageCapacity");// 每頁容量
            tag = data.getString("tag");
            if(radius == 0){
                radius = 1000;
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        // Converts the input point from the COMMON coordinate type to the SDK's type before
        // searching.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        LatLng latLng = new LatLng(latitude, longitude);
        converter.coord(latLng);
        latLng = converter.convert();

        poiSearchCallback = callback;

        // A missing or zero page size becomes 10. For example, pageCapacity 0 becomes 10, while 25
        // is kept.
        if (pageCapacity < 1) {
            pageCapacity = 10;
        }
        // Results are restricted to the catering industry and sorted by distance.
        PoiFilter filter = new PoiFilter.Builder()
                .industryType(PoiFilter.IndustryType.CATER)
                .sortRule(1)
                .sortName(PoiFilter.SortName.CaterSortName.CATER_DISTANCE)
                .build();

        PoiNearbySearchOption option = new PoiNearbySearchOption()
                .location(latLng)
                .scope(2)
                .poiFilter(filter)
                .pageNum(pageNum)
                .radius(radius)
                .pageCapacity(pageCapacity);
        // Tag and keyword are added only when they are not blank.
        if (tag != null && tag.trim().length() > 0) {
            option.tag(tag);
        }
        if (keyword != null && keyword.trim().length() > 0) {
            option.keyword(keyword);
        }
        // The returned flag is only logged. The JS reply always comes asynchronously through the
        // POI listener.
        boolean result = mPoiSearch.searchNearby(option);
        if(result){
            System.err.println("poi searchNearby success");
        }else {
            System.err.println("poi searchNearby error");
        }
    }

    /**
     * 建议
     */
    PoiNearbySearchOption poiNearbySearchOption;
}
