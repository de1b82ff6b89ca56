package com.baidu.location;

import java.util.List;

/**
 * Stand-in for the Baidu location SDK's fix, which is served by no registry: the fix type, the
 * position, the accuracy (radius, metres) and the bearing (direction, degrees) that LocationClient
 * reads from the device. The device gives no address, so those parts stay null.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 2;
    public static final int TypeNetWorkLocation = 3;
    public static final int TypeNone = 4;

    int locType;
    String locTypeDescription;
    double latitude;
    double longitude;
    float radius;
    float direction;

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    /**
     * Always null in this stub, even after setIsNeedAddress(true), unlike the Baidu SDK, which
     * then fills in the address parts.
     */
    public String getStreet() {
        return null;
    }

    public String getTown() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }

    public List<Poi> getPoiList() {
        return null;
    }
}
