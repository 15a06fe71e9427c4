// Stands in for Google Maps' Circle (play-services-maps): a circle on the stand-in map.
package com.google.android.gms.maps.model;

public final class Circle {
    private final Runnable onChanged;
    private final LatLng center;
    private final double radius;
    private boolean removed;

    /** Not in the Maps API: made by the stand-in map, which onChanged tells of the removal. */
    public Circle(CircleOptions options, Runnable onChanged) {
        if (options.getCenter() == null) throw new IllegalArgumentException("center must not be null.");
        this.onChanged = onChanged;
        this.center = options.getCenter();
        this.radius = options.getRadius();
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
}
