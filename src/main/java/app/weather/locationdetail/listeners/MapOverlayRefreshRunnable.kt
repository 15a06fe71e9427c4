/*
 * Reapplies the currently enabled map overlay layers to the holder's map when run.
 * RefreshSettingsCallback posts it to the main thread.
 */
package app.weather.locationdetail.listeners

import com.soltanex.android.convergence.maps.DTNMapOverlay
import com.soltanex.android.convergence.weather.locationdetail.views.MapViewHolder

class MapOverlayRefreshRunnable(private val mapViewHolder: MapViewHolder) : Runnable {
    override fun run() {
        mapViewHolder.configureLayers(DTNMapOverlay.enabledLayers())
    }
}
