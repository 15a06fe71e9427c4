package com.soltanex.android.convergence.events

import com.soltanex.android.core.events.EventBusHelper

/**
 * A sticky event requesting that the app be closed.
 */
 class EventCloseAppRequested {

    companion object {
        fun postStickyEvent() {
            val event = EventCloseAppRequested()
            // Sticky, so subscribers registering later still receive the close request.
            EventBusHelper.eventBus.postSticky(event)
        }
    }
}
