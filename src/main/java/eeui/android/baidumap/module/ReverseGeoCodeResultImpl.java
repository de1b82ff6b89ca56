/*
 * A plain holder of public fields set directly by its user; the numeric codes stay 0, and the
 * strings and poiList stay null, until assigned.
 */
package eeui.android.baidumap.module;

import java.util.List;

/**
 * Coordinates-to-address reply for JS. Text fields pass through Z.change; latitude and longitude
 * are cut by changeLatLng, or "0.0" when the answer has no location.
 */
public class ReverseGeoCodeResultImpl {
    public String province; // 省份
    public String city; // 城市
    public int cityCode; // 城市編碼
    public int countryCode; // 國家編碼
    public String country; // 國家
    public int adcode; // 行政區編碼
    public String street; // 街道
    public String streetNumber; // 門牌號
    public String town; // 鄉鎮
    public String direction; // 相對方向
    public String distance; // 相對距離
    public String district; // 地區
    public String address; // 地址
    public String latitude; // 緯度
    public String longitude; // 經度
    /**
     * Null until assigned; the class never creates this list itself.
     */
    public List<PoiData> poiList; // 周邊地點
}
