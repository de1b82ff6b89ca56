package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's coordinate types, which are served by no registry. GCJ02 is the
 * system that the map, the searches and CoordinateConverter's COMMON points use.
 */
public enum CoordType {
    /**
     * Only GCJ02 is here; the Baidu SDK also has BD09LL.
     */
    GCJ02
}
