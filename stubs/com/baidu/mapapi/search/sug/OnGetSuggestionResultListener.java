package com.baidu.mapapi.search.sug;

/**
 * Stand-in for the Baidu search SDK's suggestion listener, which is served by no registry.
 */
public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
