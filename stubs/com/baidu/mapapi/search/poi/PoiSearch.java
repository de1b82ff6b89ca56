package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu place search service, Baidu's servers that can't be had here: it answers
 * from the small table of places (Place), through the listener on the main thread, as the service
 * does.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answers the page of places within the radius whose name, tag or address holds the keyword,
     * whose tag holds the tag and which are in the filter's industry, nearest first; an empty page
     * answers RESULT_NOT_FOUND.
     */
    public boolean searchNearby(PoiNearbySearchOption option) {
        List<Place> found = new ArrayList<>();
        for (Place place : Place.near(option.location, option.radius)) {
            String keyword = option.keyword;
            if ((keyword == null || place.name.contains(keyword) || place.tag.contains(keyword) || place.address.contains(keyword))
                    && (option.tag == null || place.tag.contains(option.tag))
                    && (option.poiFilter == null || option.poiFilter.industryType == null
                    || place.industry.equals(option.poiFilter.industryType.name()))) {
                found.add(place);
            }
        }
        PoiResult result = new PoiResult();
        result.allPoi = Place.page(found, option.location, option.pageNum, option.pageCapacity);
        if (result.allPoi.isEmpty()) {
            result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
            result.allPoi = null;
        }
        handler.post(() -> listener.onGetPoiResult(result));
        return true;
    }

    /** Releases the service: answers not yet delivered are dropped. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
