/*
 * Broadcasts the chosen alert category as a sticky event, so the latest category stays on the bus
 * for subscribers that register later.
 */
package com.soltanex.android.convergence.events

import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertCategory
import com.soltanex.android.core.events.EventBusHelper

 class EventAlertCategoryChanged(val category: AlertCategory) {

    companion object {
        fun postEvent(category: AlertCategory) {
            val event = EventAlertCategoryChanged(category)
            EventBusHelper.eventBus.postSticky(event)
        }
    }
}
