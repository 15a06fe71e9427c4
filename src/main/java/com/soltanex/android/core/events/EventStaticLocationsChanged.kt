/*
 * Event with no payload that only signals a change. postEvent posts a fresh instance on the shared
 * bus.
 */
package com.soltanex.android.core.events

class EventStaticLocationsChanged() {

    ///////////////////////////////////////////////////
    //region Posting

    companion object {

        fun postEvent() {
            val event = EventStaticLocationsChanged()
            EventBusHelper.eventBus.post(event)
        }
    }

    //endregion

}
