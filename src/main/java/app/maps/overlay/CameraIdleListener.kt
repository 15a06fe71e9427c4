package app.maps.overlay

import com.soltanex.android.convergence.maps.MapFragment
import com.google.android.gms.maps.GoogleMap

/**
 * Starts the overlay loop, or loads its content, once the camera is idle.
 */
class CameraIdleListener(private val fragment: MapFragment): GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        // With no overlay nothing happens; otherwise animating restarts the loop, and a static map
        // loads once.
        fragment.overlay?.also {
            if(fragment.animating) {
                //begin a loop
                it.startLoop()
            }
            else {
                //load the content once
                it.loadContent()
            }
        }
    }
}
