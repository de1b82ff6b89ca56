package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;

import java.util.List;

/**
 * Stand-in for the Baidu geocoding service, Baidu's servers that can't be had here: it answers
 * from the small table of places (Place), through the listener on the main thread, as the service
 * does.
 */
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the place whose address holds the text, or whose name or whole address is the text
     * (precise), in the city when one is given; no such place answers RESULT_NOT_FOUND.
     */
    public boolean geocode(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        result.error = GeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
        for (Place place : Place.ALL) {
            boolean named = option.address != null
                    && (place.address.contains(option.address) || place.name.equals(option.address));
            if (!named || option.city != null && !place.city.contains(option.city)) {
                continue;
            }
            int precise = place.address.equals(option.address) || place.name.equals(option.address) ? 1 : 0;
            if (result.location == null || precise > result.precise) {
                result.error = GeoCodeResult.ERRORNO.NO_ERROR;
                result.location = place.location;
                result.level = place.tag;
                result.precise = precise;
            }
        }
        handler.post(() -> listener.onGetGeoCodeResult(result));
        return true;
    }

    /**
     * Answers the address parts of the nearest place within the radius, and that page of the
     * places within it, nearest first. With no place within the radius the answer holds no
     * address and no location.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        List<Place> near = Place.near(option.location, option.radius);
        if (!near.isEmpty()) {
            Place place = near.get(0);
            ReverseGeoCodeResult.AddressComponent component = result.addressDetail;
            component.province = place.province;
            component.city = place.city;
            component.district = place.district;
            component.street = place.street;
            component.direction = place.directionTo(option.location);
            component.distance = String.valueOf(place.distanceTo(option.location));
            result.address = place.address;
            result.location = option.location;
        }
        result.poiList = Place.page(near, option.location, option.pageNum, option.pageSize);
        handler.post(() -> listener.onGetReverseGeoCodeResult(result));
        return true;
    }

    /** Releases the service: answers not yet delivered are dropped. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
