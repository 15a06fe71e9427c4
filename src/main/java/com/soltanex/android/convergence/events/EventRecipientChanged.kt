package com.soltanex.android.convergence.events

import com.soltanex.android.core.events.EventBusHelper

/**
 * A sticky event with location id and whether it is a recipient.
 */
 class EventRecipientChanged(val locationId: String, val isRecipient: Boolean) {

    companion object {
        fun postEvent(locationId: String, isRecipient: Boolean) {
            val event = EventRecipientChanged(locationId, isRecipient)
            // Sticky by type, so each post replaces the retained event, whatever its location id.
            EventBusHelper.eventBus.postSticky(event)
        }
    }
}
