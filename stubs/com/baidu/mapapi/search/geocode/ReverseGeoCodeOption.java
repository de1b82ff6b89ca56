package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's coordinates request, which is served by no registry. The
 * radius is 1000 metres unless set; a page size below 1 means 10 places a page.
 */
public class ReverseGeoCodeOption {
    LatLng location;
    int pageNum;
    int radius = 1000;
    int pageSize = 10;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public ReverseGeoCodeOption pageSize(int pageSize) {
        this.pageSize = pageSize < 1 ? 10 : pageSize;
        return this;
    }
}
