package com.soltanex.android.utils.events

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(private val value: T) {

    var handled = false
        private set

    /**
     * Reading marks the event handled, so later unhandledContent calls return null.
     */
    fun content(): T {
        handled = true
        return value
    }

    fun unhandledContent(): T? {
        return if (!handled) content() else null
    }
}
