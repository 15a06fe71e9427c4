package app.maps.overlay

import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory

/**
 * Builds a camera update from the saved map camera position and zoom.
 */
object CameraUpdateFunction: () -> CameraUpdate {
    override fun invoke(): CameraUpdate {
        // The first value of the pair is the camera target and the second is the zoom, narrowed to
        // Float.
        val config = MapSettingsViewModel.readMapCamera()
        return CameraUpdateFactory.newLatLngZoom(config.first, config.second.toFloat())
    }
}
