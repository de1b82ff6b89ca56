package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's coordinate converter, which is served by no registry: it gives
 * a point in the coordinate type that SDKInitializer was set to. COMMON points are GCJ02, the only
 * type that SDKInitializer is given here, so they come back as they came.
 */
public class CoordinateConverter {
    public enum CoordType {
        COMMON
    }

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        if (coord == null || from == null) {
            return null;
        }
        return new LatLng(coord.latitude, coord.longitude);
    }
}
