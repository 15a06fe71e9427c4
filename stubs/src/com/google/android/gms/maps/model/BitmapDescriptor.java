// Stands in for Google Maps' BitmapDescriptor (play-services-maps): an image for a marker or a
// ground overlay. The stand-in map draws nothing, so it holds nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {}
}
