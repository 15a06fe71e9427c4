// Stands in for Google Maps' Circle (play-services-maps): a circle drawn on the stand-in map.
package com.google.android.gms.maps.model;

public final class Circle {
    private final Runnable onChanged;
    private final LatLng center;
    private final double radius;
    private final float zIndex;
    private final int strokeColor;
    private final float strokeWidth;
    private boolean removed;

    /** Not in the Maps API: made by the stand-in map, which onChanged redraws. */
    public Circle(CircleOptions options, Runnable onChanged) {
        if (options.getCenter() == null) throw new IllegalArgumentException("center must not be null.");
        this.onChanged = onChanged;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.zIndex = options.getZIndex();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
    }

    public void remove() {
        removed = true;
        onChanged.run();
    }

    /** Not in the Maps API: true once removed from the map. */
    public boolean isRemoved() {
        return removed;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getZIndex() {
        return zIndex;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
