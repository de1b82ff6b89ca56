package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's address answer, which is served by no registry: the place's
 * location, its kind as the level, and precise 1 when the whole address or name matched, else 0.
 */
public class GeoCodeResult extends SearchResult {
    LatLng location;
    String level;
    int precise;

    public LatLng getLocation() {
        return location;
    }

    public String getLevel() {
        return level;
    }

    public int getPrecise() {
        return precise;
    }
}
