/*
 * Marker event sent through EventBusHelper's eventBus; postEvent posts a new, fieldless instance.
 */
package com.soltanex.android.convergence.maps.interrogate

import com.soltanex.android.core.events.EventBusHelper

class EventInterrogatorClosed {

    companion object {
        fun postEvent() {
            with(EventBusHelper) {
                eventBus.post(EventInterrogatorClosed())
            }
        }
    }
}
