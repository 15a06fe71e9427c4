// Stands in for Google Maps' BitmapDescriptor (play-services-maps): an image given either as a
// bitmap or as a drawable resource, loaded when the map draws it.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** Not in the Maps API: the image itself, for the stand-in map to draw (null if it can't load). */
    public Bitmap getBitmap(Context context) {
        if (bitmap != null) return bitmap;
        return BitmapFactory.decodeResource(context.getResources(), resourceId);
    }
}
