// Stands in for Google Maps' GroundOverlay (play-services-maps): an image laid over a box of the
// stand-in map.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final Runnable onChanged;
    private final LatLngBounds bounds;
    private final float zIndex;
    private BitmapDescriptor image;
    private boolean removed;

    /** Not in the Maps API: made by the stand-in map, which onChanged redraws. */
    public GroundOverlay(GroundOverlayOptions options, Runnable onChanged) {
        if (options.getImage() == null) throw new IllegalArgumentException("Options doesn't specify an image");
        if (options.getBounds() == null) throw new IllegalArgumentException("Options doesn't specify a position");
        this.onChanged = onChanged;
        this.image = options.getImage();
        this.bounds = options.getBounds();
        this.zIndex = options.getZIndex();
    }

    public void remove() {
        removed = true;
        onChanged.run();
    }

    /** Not in the Maps API: true once removed from the map. */
    public boolean isRemoved() {
        return removed;
    }

    public void setImage(BitmapDescriptor image) {
        if (image == null) throw new NullPointerException("imageDescriptor must not be null");
        this.image = image;
        onChanged.run();
    }

    /** Not in the Maps API: the image now shown. */
    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getZIndex() {
        return zIndex;
    }
}
