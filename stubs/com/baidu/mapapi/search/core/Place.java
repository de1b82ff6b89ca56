/*
 * Answers nearby and address searches from eight fixed places, unlike Baidu's search servers,
 * which search their own map data. A point with none of these places within the radius therefore
 * finds nothing. Distances and bearings are worked out on the device with Android's
 * Location.distanceBetween rather than given by a server.
 */
package com.baidu.mapapi.search.core;

import android.location.Location;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The small table of places that the stand-ins for Baidu's search servers (GeoCoder, PoiSearch)
 * answer from: public places in Macau, in simplified Chinese as those servers answer, at GCJ02
 * coordinates.
 */
public class Place {
    private static final String MACAU = "澳门特别行政区";
    public static final List<Place> ALL = Arrays.asList(
            new Place("大三巴牌坊", "澳门特别行政区花王堂区大三巴街", MACAU, MACAU, "花王堂区", "大三巴街", "景点", "SIGHT", 22.1975, 113.5409),
            new Place("议事亭前地", "澳门特别行政区大堂区议事亭前地", MACAU, MACAU, "大堂区", "议事亭前地", "景点", "SIGHT", 22.1935, 113.5394),
            new Place("黄枝记", "澳门特别行政区大堂区议事亭前地17号", MACAU, MACAU, "大堂区", "议事亭前地", "美食;面馆", "CATER", 22.1939, 113.5397),
            new Place("义顺牛奶公司", "澳门特别行政区大堂区新马路381号", MACAU, MACAU, "大堂区", "新马路", "美食;甜品店", "CATER", 22.1932, 113.5388),
            new Place("澳门葡京酒店", "澳门特别行政区大堂区葡京路", MACAU, MACAU, "大堂区", "葡京路", "酒店", "HOTEL", 22.1898, 113.5434),
            new Place("妈阁庙", "澳门特别行政区风顺堂区妈阁上街", MACAU, MACAU, "风顺堂区", "妈阁上街", "景点", "SIGHT", 22.1861, 113.5310),
            new Place("澳门观光塔", "澳门特别行政区风顺堂区观光塔前地", MACAU, MACAU, "风顺堂区", "观光塔前地", "景点", "SIGHT", 22.1800, 113.5366),
            new Place("大利来记", "澳门特别行政区嘉模堂区告利雅施利华街", MACAU, MACAU, "嘉模堂区", "告利雅施利华街", "美食;小吃", "CATER", 22.1553, 113.5574));
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public final String name;
    public final String address;
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    public final String tag;
    public final String industry;
    public final LatLng location;

    private Place(String name, String address, String province, String city, String district, String street,
                  String tag, String industry, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.tag = tag;
        this.industry = industry;
        this.location = new LatLng(latitude, longitude);
    }

    /** Metres from the point, [0], and the bearing to it in degrees, [1]. */
    private float[] to(LatLng point) {
        float[] results = new float[2];
        Location.distanceBetween(location.latitude, location.longitude, point.latitude, point.longitude, results);
        return results;
    }

    public int distanceTo(LatLng point) {
        return Math.round(to(point)[0]);
    }

    /** Where the point lies as seen from this place: 北, 东北, 东 and so on. */
    public String directionTo(LatLng point) {
        return DIRECTIONS[Math.round((to(point)[1] + 360) % 360 / 45) % 8];
    }

    public PoiInfo toPoiInfo(LatLng from) {
        PoiInfo info = new PoiInfo();
        info.name = name;
        info.address = address;
        info.city = city;
        info.location = location;
        info.distance = distanceTo(from);
        return info;
    }

    /** The places within radius metres of the point, nearest first. */
    public static List<Place> near(LatLng point, int radius) {
        List<Place> places = new ArrayList<>();
        if (point == null) {
            return places;
        }
        for (Place place : ALL) {
            if (place.distanceTo(point) <= radius) {
                places.add(place);
            }
        }
        places.sort(Comparator.comparingInt(place -> place.distanceTo(point)));
        return places;
    }

    /** Page pageNum (from 0) of pageSize places, as PoiInfo. */
    public static List<PoiInfo> page(List<Place> places, LatLng from, int pageNum, int pageSize) {
        List<PoiInfo> infos = new ArrayList<>();
        for (int i = Math.max(pageNum, 0) * pageSize; i < places.size() && infos.size() < pageSize; i++) {
            infos.add(places.get(i).toPoiInfo(from));
        }
        return infos;
    }
}
