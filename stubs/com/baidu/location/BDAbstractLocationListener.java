package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener, which is served by no registry: it receives the
 * fixes that LocationClient reports.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
