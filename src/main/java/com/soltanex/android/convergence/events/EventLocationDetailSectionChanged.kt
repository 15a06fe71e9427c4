/*
 * Posts the location detail section's boolean flag as a sticky event, keeping the latest value on
 * the bus.
 */
package com.soltanex.android.convergence.events

import com.soltanex.android.core.events.EventBusHelper

 class EventLocationDetailSectionChanged(val flag: Boolean) {

    companion object {
        fun postEvent(flag: Boolean) {
            val event = EventLocationDetailSectionChanged(flag)
            EventBusHelper.eventBus.postSticky(event)
        }
    }
}
