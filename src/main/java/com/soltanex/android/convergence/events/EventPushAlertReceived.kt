/*
 * Wraps a push alert in a sticky event whose companion helpers post, read back and remove the
 * stored instance, so a consumer can fetch the pending alert and then clear it.
 */
package com.soltanex.android.convergence.events

import com.soltanex.android.convergence.push.PushAlertEvent
import com.soltanex.android.core.events.EventBusHelper

/**
 * A sticky event containing a push alert.
 */
 class EventPushAlertReceived(val alertEvent: PushAlertEvent) {

    /**
     * Clears by type, so it removes whichever instance is stored, even if that is not this one.
     */
    fun clearEvent() {
        clearStickyEvent()
    }

    companion object {
        fun clearStickyEvent() {
            EventBusHelper.eventBus.removeStickyEvent(EventPushAlertReceived::class.java)
        }

        fun getStickyEvent(): EventPushAlertReceived? {
            return EventBusHelper.eventBus.getStickyEvent(EventPushAlertReceived::class.java)
        }

        fun postStickyEvent(alertEvent: PushAlertEvent) {
            val event = EventPushAlertReceived(alertEvent)
            EventBusHelper.eventBus.postSticky(event)
        }
    }
}
