/*
 * Event wrapping a LocationAvailabilityStatus. postEvent builds one and posts it on the shared bus
 * so subscribers learn the new status.
 */
package com.soltanex.android.core.events

import com.soltanex.android.core.location.LocationAvailability

class EventLocationAvailabilityChanged(
    val availabilityStatus: LocationAvailability.LocationAvailabilityStatus
) {
    companion object {
        fun postEvent(availabilityStatus: LocationAvailability.LocationAvailabilityStatus) {
            val event = EventLocationAvailabilityChanged(availabilityStatus)
            EventBusHelper.eventBus.post(event)
        }
    }
}
