/*
 * Wraps a location-request callback and may swap the reported request and status before forwarding
 * them. It then records the final status on the shared availability object.
 */
package app.core.location

import com.soltanex.android.core.location.LocationAvailability
import com.soltanex.android.core.location.LocationAvailability.LocationAvailabilityStatus
import com.google.android.gms.location.LocationRequest

class LocationRequestCallback(
        val locationRequest: LocationRequest?,
        val defaultStatus: LocationAvailabilityStatus,
        val callback: ((LocationRequest?, LocationAvailabilityStatus) -> Unit)?,
        val availability: LocationAvailability
) : ((LocationRequest?, LocationAvailabilityStatus) -> Unit) {

    override fun invoke(request: LocationRequest?, lowRequestStatus: LocationAvailabilityStatus) {
        var aStatus = lowRequestStatus
        var aRequest = request
        // Fall back to the stored request unless the given one is available
        if (aStatus != LocationAvailabilityStatus.AVAILABLE) {
            aRequest = locationRequest ?: aRequest
        }
        // When the forwarded request is the stored one, defaultStatus replaces the reported
        // status. For example, a non-AVAILABLE report with a non-null stored request always ends
        // with defaultStatus.
        if (aRequest == locationRequest) {
            aStatus = defaultStatus
        }

        callback?.invoke(aRequest, aStatus)
        // The availability status is updated only after the callback returns.
        availability.status = aStatus
    }

}
