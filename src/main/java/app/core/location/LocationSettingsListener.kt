/*
 * Turns the outcome of a location-settings check into a LocationAvailabilityStatus. It writes that
 * status into the shared Ref holder and keeps any resolvable error on the availability object.
 * Success gives AVAILABLE and clears the stored error. A ResolvableApiException with
 * RESOLUTION_REQUIRED gives RESOLVABLE, and any other failure gives UNAVAILABLE. The status then
 * goes to the optional callback.
 */
package app.core.location

import com.soltanex.android.core.location.LocationAvailability
import com.soltanex.android.core.location.LocationAvailability.LocationAvailabilityStatus
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref

class LocationSettingsListener(
        val requestStatus: Ref.ObjectRef<LocationAvailabilityStatus>,
        val availability: LocationAvailability,
        val locationRequest: LocationRequest,
        val callback: ((LocationRequest?, LocationAvailabilityStatus) -> Unit)?
) : OnCompleteListener<LocationSettingsResponse> {

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        try {
            // Reading result throws RuntimeExecutionException, wrapping the failure, when the task
            // failed, so this line acts as the success check.
            task.result
            requestStatus.element = LocationAvailabilityStatus.AVAILABLE
            availability.resolvableError = null
        } catch (exception: RuntimeExecutionException) {
            // A cause that is not a ResolvableApiException leaves apiException null. That clears
            // the stored error and gives UNAVAILABLE.
            val apiException = exception.cause as? ResolvableApiException
            availability.resolvableError = apiException
            when (apiException?.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    requestStatus.element = LocationAvailabilityStatus.RESOLVABLE
                else ->
                    requestStatus.element = LocationAvailabilityStatus.UNAVAILABLE
            }
        } catch (exception: ResolvableApiException) {
            // A ResolvableApiException thrown directly, rather than wrapped, gets the same status
            // mapping.
            availability.resolvableError = exception
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    requestStatus.element = LocationAvailabilityStatus.RESOLVABLE
                else ->
                    requestStatus.element = LocationAvailabilityStatus.UNAVAILABLE
            }
        } catch (exception: Exception) {
            // Any other exception gives UNAVAILABLE and leaves the previously stored resolvable
            // error unchanged.
            requestStatus.element = LocationAvailabilityStatus.UNAVAILABLE
        }

        val currentStatus = requestStatus.element
        callback?.let {
            // No request is passed on when location is unavailable
            val request = if (currentStatus == LocationAvailabilityStatus.UNAVAILABLE) null else locationRequest
            callback.invoke(request, currentStatus)
        }
    }

}
