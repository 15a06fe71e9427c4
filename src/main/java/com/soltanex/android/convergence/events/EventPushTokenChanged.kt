/*
 * Broadcasts a new push token string as a plain, non-sticky event, so only subscribers already
 * registered receive it.
 */
package com.soltanex.android.convergence.events

import com.soltanex.android.core.events.EventBusHelper

 class EventPushTokenChanged(val pushToken: String) {

    companion object {
        fun postEvent(pushToken: String) {
            val event = EventPushTokenChanged(pushToken)
            EventBusHelper.eventBus.post(event)
        }
    }
}
