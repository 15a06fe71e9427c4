package com.soltanex.android.convergence.events

import com.soltanex.android.core.events.EventBusHelper

/**
 * A sticky event to inform listeners that the units have changed.
 */
 class EventUnitsChanged {

    companion object {
        fun postStickyEvent() {
            val event = EventUnitsChanged()
            // Sticky, so subscribers registering later still learn the units changed.
            EventBusHelper.eventBus.postSticky(event)
        }
    }
}
