/*
 * Event carrying whether location services are enabled. postEvent wraps the flag and posts it on
 * the shared bus, and subscribers read it through enabled().
 */
package com.soltanex.android.core.events

class EventLocationServicesChanged(mEnabled: Boolean) {
    private val enabled = mEnabled

    fun enabled() = enabled

    ///////////////////////////////////////////////////////
    //region Posting

    companion object {

        fun postEvent(inEnabled: Boolean) {
            val event = EventLocationServicesChanged(inEnabled)
            EventBusHelper.eventBus.post(event)
        }
    }

    //endregion
}
