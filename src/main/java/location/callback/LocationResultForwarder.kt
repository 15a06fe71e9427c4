package location.callback

import android.location.Location
import com.soltanex.android.convergence.location.LocationService
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Listener that forwards a successfully retrieved location to the location service's callback,
 * wrapped in a [LocationResult].
 */
class LocationResultForwarder(private val locationService: LocationService) : OnSuccessListener<Location> {

    /**
     * Emits a {@linkplain LocationResult} for further processing.
     */
    override fun onSuccess(location: Location?) {
        val result = LocationResult.create(listOf(location))
        // If the service has no callback set, the location is dropped without being reported.
        locationService.locationCallback?.onLocationResult(result)
    }
}
