package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's place, which is served by no registry: one place of the
 * table (Place) and its distance in metres from the point searched around.
 */
public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;
    public int distance;
}
