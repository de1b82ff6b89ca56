package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK's map view, a renderer that can't be had here: a view group that
 * inflates from XML, holds one BaiduMap and hands it each touch. It keeps the state of its controls
 * and of the last lifecycle call, and draws no map.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private Point scaleControlPosition;
    private String lifecycle = "onCreate";

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only hands the touch to the map's listener and consumes it; the Baidu map view also pans
        // and zooms the map in answer to touches.
        map.touch(event);
        return true;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public boolean isScaleControlShown() {
        return scaleControlShown;
    }

    public void setScaleControlPosition(Point position) {
        scaleControlPosition = position;
    }

    public Point getScaleControlPosition() {
        return scaleControlPosition;
    }

    public void onResume() {
        lifecycle = "onResume";
    }

    public void onPause() {
        lifecycle = "onPause";
    }

    public void onDestroy() {
        lifecycle = "onDestroy";
    }

    public String getLifecycle() {
        return lifecycle;
    }
}
