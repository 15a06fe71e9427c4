// Stands in for Google Maps' VisibleRegion (play-services-maps): the box of the map the camera
// shows (the stand-in has no tilt, so the box is exact).
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
