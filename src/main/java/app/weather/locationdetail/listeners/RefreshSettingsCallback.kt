/*
 * Callback for the user settings refresh. Whatever thread calls it, it hands the layer refresh to
 * the main thread, where the map is configured.
 */
package app.weather.locationdetail.listeners

import com.soltanex.android.convergence.weather.locationdetail.views.MapViewHolder
import com.soltanex.android.utils.extensions.performOnMainThread

class RefreshSettingsCallback(private val mapViewHolder: MapViewHolder) :
    (() -> Unit) {
    override fun invoke() {
        performOnMainThread(MapOverlayRefreshRunnable(mapViewHolder))
    }
}
