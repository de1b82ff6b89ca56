package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's status change, part of a renderer that can't be had here: the
 * status that BaiduMap.setMapStatus applies.
 */
public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
