package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Stand-in for the Baidu search SDK's coordinates answer, which is served by no registry: the
 * address of the nearest place and the places around the point. The table (Place) holds no city,
 * country or area codes, no street numbers and no towns, so those stay 0 or null.
 */
public class ReverseGeoCodeResult extends SearchResult {
    final AddressComponent addressDetail = new AddressComponent();
    String address;
    LatLng location;
    List<PoiInfo> poiList;

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
        public String countryName;
        public int countryCode;
        public int adcode;
        /** Where the point lies as seen from the address. */
        public String direction;
        /** Metres from the address to the point. */
        public String distance;

        public String getTown() {
            return null;
        }
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public int getCityCode() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
