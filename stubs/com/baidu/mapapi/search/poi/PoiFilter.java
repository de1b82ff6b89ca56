package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu search SDK's place filter, which is served by no registry: the industry
 * that places must be in. Places always come nearest first, so the sort is only kept.
 */
public class PoiFilter {
    public enum IndustryType {
        CATER
    }

    public interface SortName {
        enum CaterSortName implements SortName {
            CATER_DISTANCE
        }
    }

    final IndustryType industryType;
    private final int sortRule;
    private final SortName sortName;

    private PoiFilter(Builder builder) {
        industryType = builder.industryType;
        sortRule = builder.sortRule;
        sortName = builder.sortName;
    }

    public static class Builder {
        private IndustryType industryType;
        private int sortRule;
        private SortName sortName;

        public Builder industryType(IndustryType industryType) {
            this.industryType = industryType;
            return this;
        }

        public Builder sortRule(int sortRule) {
            this.sortRule = sortRule;
            return this;
        }

        public Builder sortName(SortName sortName) {
            this.sortName = sortName;
            return this;
        }

        public PoiFilter build() {
            return new PoiFilter(this);
        }
    }
}
