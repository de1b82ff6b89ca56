/*
 * Carries one marker's settings as a mutable bean, one getter and setter per field, with no checks
 * or conversion on any value.
 */
package eeui.android.baidumap.component;

/**
 * A marker as addMarket receives it in JSON. Coordinates stay text, as JS sends them; a marker is
 * visible unless the JSON says otherwise.
 */
public class MarketData {
    private int id;
    private String icon;
    /**
     * Held as text, so parsing to a number, and any failure on malformed text, happens wherever
     * the value is read, not here.
     */
    private String latitude;
    private String longitude;
    /**
     * Defaults to 0 when never set, as do id, animateType and rotate; only visible starts with a
     * non-zero value.
     */
    private float alpha;
    /**
     * Kept as a raw int; this class gives its values no meaning.
     */
    private int animateType;
    private float rotate;
    /**
     * The initialiser runs before any setter, so only an explicit setVisible(false) turns the
     * marker off.
     */
    private boolean visible = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getAnimateType() {
        return animateType;
    }

    public void setAnimateType(int animateType) {
        this.animateType = animateType;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
