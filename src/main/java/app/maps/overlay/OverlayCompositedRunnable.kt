package app.maps.overlay

import com.soltanex.android.convergence.maps.DTNMapOverlay
import com.soltanex.android.convergence.maps.MapContentBitmapDescriptor
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Runnable class used to hand a composited overlay back to its [DTNMapOverlay].
 */
class OverlayCompositedRunnable(
    private val overlay: DTNMapOverlay,
    private val bitmapDescriptor: MapContentBitmapDescriptor,
    private val visibleBounds: LatLngBounds,
): Runnable {

    /**
     * Notifies the overlay of the new composited content and its visible bounds.
     */
    override fun run() {
        // The bounds were fixed when this runnable was built, so they match the region the bitmap
        // was composited for even if the camera moved since.
        overlay.onOverlayComposited(bitmapDescriptor, visibleBounds)
    }
}
