// Stands in for Google Maps' GroundOverlay (play-services-maps): an image laid over a box of the
// stand-in map, which keeps the box but draws nothing.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final Runnable onChanged;
    private final LatLngBounds bounds;
    private boolean removed;

    /** Not in the Maps API: made by the stand-in map, which onChanged tells of the removal. */
    public GroundOverlay(GroundOverlayOptions options, Runnable onChanged) {
        if (options.getBounds() == null) throw new IllegalArgumentException("Options doesn't specify a position");
        this.onChanged = onChanged;
        this.bounds = options.getBounds();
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
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
