/*
 * Checks asynchronously, through the Play services settings client, whether the device location
 * settings can serve a location request, trying a high accuracy request first and a low accuracy
 * one second. The outcome is stored in status, whose setter posts an event on every change, and a
 * resolvable failure is kept so that resolveAvailability can later show the system prompt from an
 * activity.
 */
package com.soltanex.android.core.location

import android.app.Activity
import android.content.Context
import com.soltanex.android.core.events.EventLocationAvailabilityChanged
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

class LocationAvailability {
    enum class LocationAvailabilityStatus {
        AVAILABLE,
        UNAVAILABLE,
        RESOLVABLE
    }

    /**
     * Starts as UNAVAILABLE; the setter posts EventLocationAvailabilityChanged only when the value
     * actually changes, so repeated equal results are silent.
     */
    var status = LocationAvailabilityStatus.UNAVAILABLE
        set(value) {
            if (value != field) {
                field = value
                EventLocationAvailabilityChanged.postEvent(value)
            }
        }

    /**
     * Set by checkLocationSettings2 when a check fails with a resolvable exception; while it is
     * null, resolveAvailability does nothing.
     */
    var resolvableError: ResolvableApiException? = null
    fun resolveAvailability(activity: Activity) {
        // 9001 is the request code the activity receives back with the resolution result
        resolvableError?.startResolutionForResult(activity, 9001)
    }

    /**
     * The callback, when given, runs before status is set. For example, high RESOLVABLE and low
     * AVAILABLE gives callback(low, AVAILABLE); high RESOLVABLE and low UNAVAILABLE gives
     * callback(high, RESOLVABLE); both UNAVAILABLE gives no callback and status UNAVAILABLE.
     */
    fun checkLocationServices(context: Context, locationRequestHighAccuray: LocationRequest, locationRequestLowAccuracy: LocationRequest?, callback: ((LocationRequest, LocationAvailabilityStatus) -> Unit)? = null) {
        checkLocationSettings2(context, locationRequestHighAccuray) { locationRequest, highRequestStatus ->
            if (locationRequest != null && (highRequestStatus == LocationAvailabilityStatus.AVAILABLE || locationRequestLowAccuracy == null)) {
                callback?.invoke(locationRequest, highRequestStatus)
                status = highRequestStatus
            } else if (locationRequestLowAccuracy == null) {
                status = highRequestStatus
            } else {
                // if we don't have a success then retry with a lower accuracy
                checkLocationSettings2(context, locationRequestLowAccuracy) { lowRequest, lowRequestStatus ->
                    if (lowRequest != null && lowRequestStatus == LocationAvailabilityStatus.AVAILABLE) {
                        callback?.invoke(lowRequest, lowRequestStatus)
                        status = lowRequestStatus
                    } else {
                        // fall back to the result of the high accuracy check
                        if (locationRequest != null) {
                            callback?.invoke(locationRequest, highRequestStatus)
                        }
                        status = highRequestStatus
                    }
                }
            }
        }
    }

    /**
     * The callback runs later from the task listener; its request is null only for UNAVAILABLE,
     * while AVAILABLE and RESOLVABLE pass the request that was checked.
     */
    fun checkLocationSettings2(context: Context, locationRequest: LocationRequest, callback: (LocationRequest?, LocationAvailabilityStatus) -> Unit) {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)

        val settingsClient = LocationServices.getSettingsClient(context)

        val task = settingsClient.checkLocationSettings(builder.build())

        var checkedRequest: LocationRequest? = null
        task.addOnCompleteListener { completedTask ->
            var result = LocationAvailabilityStatus.UNAVAILABLE
            try {
                completedTask.getResult(ApiException::class.java)
                checkedRequest = locationRequest
                result = LocationAvailabilityStatus.AVAILABLE
            } catch (exception: ApiException) {
                // settings are off, but the user may be able to turn them on
                if (exception is ResolvableApiException) {
                    checkedRequest = locationRequest
                    resolvableError = exception
                    result = LocationAvailabilityStatus.RESOLVABLE
                }
            }
            callback(checkedRequest, result)
        }
    }
}
