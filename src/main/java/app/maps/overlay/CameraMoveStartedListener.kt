package app.maps.overlay

import com.soltanex.android.convergence.maps.MapFragment
import com.google.android.gms.maps.GoogleMap

/**
 * Stops the overlay animation loop when the camera starts moving.
 */
class CameraMoveStartedListener(private val fragment: MapFragment): GoogleMap.OnCameraMoveStartedListener {

    override fun onCameraMoveStarted(reason: Int) {
        // The loop is stopped only while animating; CameraIdleListener starts it again once the
        // camera settles.
        if(fragment.animating) {
            fragment.overlay?.stopLoop()
        }
    }
}
