/*
 * A plain holder of public fields, assigned directly by its user with no checks.
 */
package eeui.android.baidumap.module;

/**
 * Address-to-coordinates reply for JS. Latitude and longitude are cut by changeLatLng.
 */
public class GeoCodeResultImpl {
    public String latitude; // 緯度
    public String longitude; // 經度
    public String level; // 地址類型
    public int precise; // 1 為精確匹配
}
