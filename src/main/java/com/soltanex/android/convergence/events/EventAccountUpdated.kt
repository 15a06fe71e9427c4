/*
 * Posts a payload-free account-update signal on the shared bus as a plain, non-sticky event.
 */
package com.soltanex.android.convergence.events

import com.soltanex.android.core.events.EventBusHelper

 class EventAccountUpdated {

    companion object {
        fun postEvent() {
            val event = EventAccountUpdated()
            EventBusHelper.eventBus.post(event)
        }
    }
}
