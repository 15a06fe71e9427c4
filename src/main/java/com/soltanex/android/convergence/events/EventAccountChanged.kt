/*
 * Posts a payload-free account-change signal on the shared bus as a plain, non-sticky event.
 */
package com.soltanex.android.convergence.events

import com.soltanex.android.core.events.EventBusHelper

 class EventAccountChanged {

    companion object {
        fun postEvent() {
            val event = EventAccountChanged()
            EventBusHelper.eventBus.post(event)
        }
    }
}
