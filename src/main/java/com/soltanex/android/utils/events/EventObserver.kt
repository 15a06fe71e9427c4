package com.soltanex.android.utils.events

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    /**
     * Null events and already handled events are ignored, so only the first reader gets the
     * content.
     */
    override fun onChanged(event: Event<T>?) {
        event?.unhandledContent()?.let(onEventUnhandledContent)
    }
}
