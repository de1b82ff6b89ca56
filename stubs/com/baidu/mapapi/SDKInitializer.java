package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's set-up, which is served by no registry: it keeps the context
 * and the coordinate type that it is given.
 */
public class SDKInitializer {
    private static Context context;
    /**
     * Starts as GCJ02 here, unlike the Baidu SDK, whose default is BD09LL.
     */
    private static CoordType coordType = CoordType.GCJ02;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }
}
