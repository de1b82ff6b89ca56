package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client, which stands for the device and is served by no
 * registry. start() reports one fix to the registered listeners on the main thread: Android's
 * last known location, from GPS (when the options open it), else from the network; with no fix,
 * a location of type TypeNone with a description. stop() drops a report not yet made.
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Reports one fix per start() even when the option sets a scan span, unlike the Baidu SDK,
     * which keeps reporting once every span of 1000 ms or more until stop().
     */
    public void start() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        handler.removeCallbacks(report);
    }

    private void report() {
        BDLocation location = new BDLocation();
        Location fix = option.openGps ? lastKnown(LocationManager.GPS_PROVIDER) : null;
        location.locType = BDLocation.TypeGpsLocation;
        if (fix == null) {
            fix = lastKnown(LocationManager.NETWORK_PROVIDER);
            location.locType = BDLocation.TypeNetWorkLocation;
        }
        if (fix == null) {
            location.locType = BDLocation.TypeNone;
            location.locTypeDescription = "沒有定位結果";
        } else {
            location.latitude = fix.getLatitude();
            location.longitude = fix.getLongitude();
            location.radius = fix.getAccuracy();
            location.direction = fix.getBearing();
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private Location lastKnown(String provider) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
