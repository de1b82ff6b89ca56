package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's marker options, part of a renderer that can't be had here: what
 * BaiduMap.addOverlay places. A marker is opaque, upright, visible and not animated by default.
 */
public class MarkerOptions {
    public enum MarkerAnimateType {
        drop, grow, jump
    }

    /**
     * Here a marker with no position or icon is accepted; the Baidu SDK throws an
     * IllegalStateException when such a marker is added to the map.
     */
    private LatLng position;
    private BitmapDescriptor icon;
    private float alpha = 1f;
    private MarkerAnimateType animateType;
    private float rotate;
    private boolean visible = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getAlpha() {
        return alpha;
    }

    public MarkerAnimateType getAnimateType() {
        return animateType;
    }

    public float getRotate() {
        return rotate;
    }

    public boolean isVisible() {
        return visible;
    }
}
