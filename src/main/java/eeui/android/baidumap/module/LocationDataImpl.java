/*
 * Holds one location fix as filled in by the location listener and sent to JS as the data of a
 * success reply. Latitude and longitude are strings cut to 11 characters. Text fields are passed
 * through Z.change, and poiName is the first POI's name or empty.
 */
package eeui.android.baidumap.module;

public class LocationDataImpl {
    public String address;// 地址信息，防止服務端逆地址解析失敗的情況
    public String poiName;
    public String province; // 省份信息
    public String city; // 城市信息
    public String cityCode; // 城市編碼
    public String street; // 街道信息
    public String district; // 地區信息
    public String town;
    public float radius; // 精度，過大可作為無效定位處理
    public float direction; // 陀螺儀方向信息
    public String latitude; // 緯度
    public String longitude; // 經度
    /**
     * Builds a one-line readable dump. Town, radius, latitude and longitude are printed without
     * quotes, while direction is quoted even though it is a float.
     */
    @Override
    public String toString() {
        return "定位結果 {" +
                "address='" + address + '\'' +
                ", poiName='" + poiName + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", 街道 street='" + street + '\'' +
                ", 地區 district='" + district + '\'' +
                ", town=" + town +
                ", radius=" + radius +
                ", direction='" + direction + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
