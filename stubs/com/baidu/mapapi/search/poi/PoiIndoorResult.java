package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's PoiIndoorResult, which is served by no registry. The nearby search
 * stand-in (PoiSearch) makes no detail or indoor searches, so none is made here.
 */
public class PoiIndoorResult extends SearchResult {
}
