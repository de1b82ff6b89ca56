package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's factory of status changes, part of a renderer that can't be
 * had here.
 */
public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
