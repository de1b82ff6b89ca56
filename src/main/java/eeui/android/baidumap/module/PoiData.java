/*
 * Turns a map search's PoiInfo into the flat, all-string form sent to JS, through one static
 * factory.
 */
package eeui.android.baidumap.module;

import com.baidu.mapapi.search.core.PoiInfo;

import eeui.android.baidumap.entry.baidumapEntry;

/**
 * One place for JS. Text passes through Z.change, coordinates through changeLatLng, and the
 * distance from the search point is formatted by formatDistance.
 */
public class PoiData {
    public String name;
    public String address;
    public String city;
    public String latitude; // 緯度
    public String longitude; // 經度
    public String distance;

    public static PoiData baiduPoiInfoTo(PoiInfo info) {
        PoiData data = new PoiData();
        data.name = Z.change(info.name);
        data.address = Z.change(info.address);
        data.city = Z.change(info.city);
        // Without a location, latitude and longitude stay null rather than becoming zero.
        if (info.location != null) {
            data.latitude = baidumapEntry.changeLatLng(info.location.latitude);
            data.longitude = baidumapEntry.changeLatLng(info.location.longitude);
        }
        // Runs whether or not a location exists, so distance is set even when the coordinates are
        // null.
        data.distance = AppbaidumapModule.formatDistance(info.distance);
        return data;
    }
}
