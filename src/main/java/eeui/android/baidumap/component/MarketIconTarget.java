/*
 * Glide target for one map marker. When the icon bitmap is loaded, it builds MarkerOptions from
 * the marker's data and adds the overlay to the map. The removed flag and the stored visibility
 * let callers act on the marker before the bitmap arrives.
 */
package eeui.android.baidumap.component;

import android.graphics.Bitmap;

import app.eeui.framework.extend.integration.glide.request.target.SimpleTarget;
import app.eeui.framework.extend.integration.glide.request.transition.Transition;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

/**
 * Glide target that creates the map marker only when the icon bitmap arrives. Until then overlay
 * is null: remove keeps the marker from being added and setVisible sets the visibility it gets.
 */
public class MarketIconTarget extends SimpleTarget<Bitmap> {

    private MarketData marketData;
    private BaiduMap map;
    /**
     * Null until onResourceReady adds the marker, and it stays null if the marker was removed
     * first.
     */
    private Overlay overlay;
    private boolean removed;
    
    public MarketIconTarget(MarketData marketData, BaiduMap map) {
        this.marketData = marketData;
        this.map = map;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (removed) {
            return;
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(resource);
        // Latitude and longitude are stored as strings and parsed here, only when the bitmap
        // arrives.
        LatLng position = new LatLng(Double.parseDouble(marketData.getLatitude()), Double.parseDouble(marketData.getLongitude()));
        MarkerOptions markerOptions = new MarkerOptions().position(position).icon(descriptor);
        // Alpha is applied only when it is strictly between 0 and 1, such as 0.5; a value of 0 or
        // 1 leaves the default.
        if (marketData.getAlpha() > 0 && marketData.getAlpha() < 1) {
            markerOptions.alpha(marketData.getAlpha());
        }
        // Values 1, 2 and 3 select drop, grow and jump; any other value adds no animation.
        switch (marketData.getAnimateType()) {
            case 1:
                markerOptions.animateType(MarkerOptions.MarkerAnimateType.drop);
                break;
            case 2:
                markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
                break;
            case 3:
                markerOptions.animateType(MarkerOptions.MarkerAnimateType.jump);
                break;
        }
        // Rotation is applied only when it is above 0 and below 361, such as 90; a value of 0 or
        // 400 leaves the icon unrotated.
        if (marketData.getRotate() > 0 && marketData.getRotate() < 361) {
            markerOptions.rotate(marketData.getRotate());
        }
        // Uses the visibility last set by setVisible, even if that call came before loading
        // finished.
        markerOptions.visible(marketData.isVisible());
        overlay = map.addOverlay(markerOptions);
    }

    public void remove() {
        // The flag is set before the overlay is removed, so a bitmap that arrives later is
        // discarded. Calling this twice does no harm.
        removed = true;
        if (overlay != null) {
            overlay.remove();
        }
    }

    public void setVisible(boolean visibleState) {
        marketData.setVisible(visibleState);
        if (overlay != null) {
            overlay.setVisible(visibleState);
        }
    }
}
