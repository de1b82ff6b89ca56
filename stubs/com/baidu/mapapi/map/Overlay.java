package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's overlay, part of a renderer that can't be had here: a marker on
 * a BaiduMap that can be hidden or removed.
 */
public class Overlay {
    private final BaiduMap map;
    private final MarkerOptions options;
    private boolean visible;

    Overlay(BaiduMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        visible = options.isVisible();
    }

    public void remove() {
        map.removeOverlay(this);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
