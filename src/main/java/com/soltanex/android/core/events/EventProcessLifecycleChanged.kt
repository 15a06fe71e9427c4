/*
 * Event carrying the process lifecycle state, posted on the shared bus so subscribers can ask
 * about foreground or background.
 */
package com.soltanex.android.core.events

import androidx.lifecycle.Lifecycle

class EventProcessLifecycleChanged(
    private val state: Lifecycle.State
) {
    fun inBackground() = !inForeground()
    /**
     * STARTED and RESUMED count as foreground, and every other state counts as background.
     */
    fun inForeground() = state.isAtLeast(Lifecycle.State.STARTED)

    ///////////////////////////////////////////////////////
    //region Posting

    companion object {

        fun postEvent(state: Lifecycle.State) {
            val event = EventProcessLifecycleChanged(state)
            EventBusHelper.eventBus.post(event)
        }
    }

    //endregion
}
