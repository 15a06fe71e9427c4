// Stands in for Google Maps' MapView (play-services-maps), which can't render here without Google
// Play services: a plain view (it draws no map, so the map area shows its plain background)
// holding one stand-in GoogleMap. getMapAsync hands the map over on the main thread; a destroyed
// view hands over nothing.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private GoogleMap map;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        Runnable ready = new Runnable() {
            @Override
            public void run() {
                pending.remove(this);
                if (!destroyed) callback.onMapReady(map());
            }
        };
        pending.add(ready);
        handler.post(ready);
    }

    private GoogleMap map() {
        if (map == null) map = new GoogleMap(this);
        return map;
    }

    // The lifecycle calls the owner must forward. The stand-in keeps no state across them but
    // the destroyed flag.

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
    }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onLowMemory() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onDestroy() {
        destroyed = true;
        for (Runnable ready : pending) handler.removeCallbacks(ready);
        pending.clear();
    }
}
