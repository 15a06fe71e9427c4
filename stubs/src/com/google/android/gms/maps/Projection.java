// Stands in for Google Maps' Projection (play-services-maps): the box of the map the view shows
// (Web Mercator), for the camera it was taken from.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    /** A zoom 0 world is one 256dp tile. */
    static final double TILE_SIZE = 256.0;
    private static final double MAX_LATITUDE = 85.05112878;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = TILE_SIZE * density * Math.pow(2.0, camera.zoom);
    }

    static double worldX(double longitude, double worldSize) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    static double worldY(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * worldSize;
    }

    static double longitude(double worldX, double worldSize) {
        return worldX / worldSize * 360.0 - 180.0;
    }

    static double latitude(double worldY, double worldSize) {
        double n = Math.PI * (1.0 - 2.0 * worldY / worldSize);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /**
     * The box comes from target and zoom alone, with no tilt or bearing, while the Maps projection
     * follows the whole camera and also turns screen points into LatLng and back, which this stub
     * can't do.
     */
    public VisibleRegion getVisibleRegion() {
        double centerX = worldX(camera.target.longitude, worldSize);
        double centerY = worldY(camera.target.latitude, worldSize);
        double west;
        double east;
        if (width >= worldSize) {
            west = -180.0;
            east = Math.nextDown(180.0);
        } else {
            west = longitude(centerX - width / 2.0, worldSize);
            east = longitude(centerX + width / 2.0, worldSize);
        }
        double north = latitude(Math.max(0.0, centerY - height / 2.0), worldSize);
        double south = latitude(Math.min(worldSize, centerY + height / 2.0), worldSize);
        return new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }
}
