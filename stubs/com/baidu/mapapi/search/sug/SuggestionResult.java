package com.baidu.mapapi.search.sug;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's suggestion answer, which is served by no registry. No
 * suggestion is ever asked for (SuggestionSearch), so none is made here.
 */
public class SuggestionResult {
    private final List<SuggestionInfo> suggestions = new ArrayList<>();

    public static class SuggestionInfo {
        private String key;

        public String getKey() {
            return key;
        }
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
