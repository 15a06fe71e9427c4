// Stands in for Google Maps' MapStyleOptions (play-services-maps): a map style. The stand-in map
// draws nothing, so the style is not read.
package com.google.android.gms.maps.model;

import android.content.Context;

public final class MapStyleOptions {
    private MapStyleOptions() {}

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions();
    }
}
