/*
 * Signals a location tracking request with a payload-free, non-sticky event on the shared bus.
 */
package com.soltanex.android.convergence.events

import com.soltanex.android.core.events.EventBusHelper

 class EventLocationTrackingRequested {

    companion object {
        fun postEvent() {
            val event = EventLocationTrackingRequested()
            EventBusHelper.eventBus.post(event)
        }
    }
}
