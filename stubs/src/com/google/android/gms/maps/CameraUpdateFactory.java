// Stands in for Google Maps' CameraUpdateFactory (play-services-maps), which needs Google Play
// services to be initialised; here the moves are plain Web Mercator arithmetic.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate((current, width, height, density) -> cameraPosition);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(latLng, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(latLng, zoom));
    }

    /** Fits the bounds into the map's own size, less padding pixels on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, width, height, density) ->
                fit(bounds, width, height, padding, density));
    }

    /** Fits the bounds into a width x height pixel box, less padding pixels on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate((current, mapWidth, mapHeight, density) ->
                fit(bounds, width, height, padding, density));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        // Positions in a world of size 1
        double west = Projection.worldX(bounds.southwest.longitude, 1.0);
        double east = Projection.worldX(bounds.northeast.longitude, 1.0);
        if (east < west) east += 1.0; // across the 180th meridian
        double north = Projection.worldY(bounds.northeast.latitude, 1.0);
        double south = Projection.worldY(bounds.southwest.latitude, 1.0);
        LatLng center = new LatLng(Projection.latitude((north + south) / 2.0, 1.0),
                Projection.longitude((west + east) / 2.0, 1.0));

        // A map not laid out yet is taken as one tile square.
        double tile = Projection.TILE_SIZE * density;
        double boxWidth = Math.max(1.0, (width > 0 ? width : tile) - 2.0 * padding);
        double boxHeight = Math.max(1.0, (height > 0 ? height : tile) - 2.0 * padding);
        double worldSize = Math.min(boxWidth / Math.max(east - west, 1e-9), boxHeight / Math.max(south - north, 1e-9));
        float zoom = (float) (Math.log(worldSize / tile) / Math.log(2.0));
        return new CameraPosition(center, zoom);
    }
}
