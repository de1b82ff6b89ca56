package com.baidu.mapapi.search.sug;

/**
 * Stand-in for the Baidu suggestion service, Baidu's servers that can't be had here. Nothing asks
 * it for suggestions, so it only keeps its listener.
 */
public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** Releases the service and its listener. */
    public void destroy() {
        listener = null;
    }
}
