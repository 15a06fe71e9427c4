// Stands in for Google Maps' Marker (play-services-maps): a pin on the stand-in map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final Runnable onChanged;
    private final String title;
    private LatLng position;
    private boolean draggable;
    private boolean removed;
    private Object tag;

    /** Not in the Maps API: made by the stand-in map, which onChanged tells of the removal. */
    public Marker(MarkerOptions options, Runnable onChanged) {
        this.onChanged = onChanged;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public void remove() {
        removed = true;
        onChanged.run();
    }

    /** Not in the Maps API: true once removed from the map. */
    public boolean isRemoved() {
        return removed;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = latLng;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
