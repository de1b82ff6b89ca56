package com.baidu.mapapi.map;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map, a renderer that can't be had here: it keeps the status,
 * the overlays and the listeners, and draws nothing.
 */
public class BaiduMap {
    private MapStatus status = new MapStatus(null, 12f);
    private final List<Overlay> overlays = new ArrayList<>();
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusListener;
    private OnMapTouchListener touchListener;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    /**
     * Applies the update, keeping the values that it leaves unset, and reports the settled status.
     */
    public void setMapStatus(MapStatusUpdate update) {
        // The new status applies at once, and only onMapStatusChangeFinish is called; the Baidu
        // SDK also calls onMapStatusChangeStart as the map begins to move.
        MapStatus next = update.status;
        status = new MapStatus(next.target != null ? next.target : status.target,
                Float.isNaN(next.zoom) ? status.zoom : next.zoom);
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public Overlay addOverlay(MarkerOptions options) {
        Overlay overlay = new Overlay(this, options);
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    void touch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }
}
