/*
 * Manages one server-sent events connection and forwards its events as JSON. startEventSource
 * opens a connection with this object as its handler, and onMessage parses events of type
 * "message" into a JsonObject and passes them to the listener, if there is one. The other handler
 * callbacks do nothing, and stopEventSource closes the connection and forgets its URL.
 */
package com.soltanex.android.networking

import com.soltanex.android.utils.extensions.toJsonObjectValue
import com.google.gson.JsonObject
import com.tylerjroach.eventsource.EventSource
import com.tylerjroach.eventsource.EventSourceHandler
import com.tylerjroach.eventsource.MessageEvent

class EventSourceController(private val mListener: EventSourceListener?) : EventSourceHandler {

    interface EventSourceListener {
        fun onEventSourceMessage(inMessage: JsonObject)
    }

    companion object {
        private const val EVENT_SOURCE_MESSAGE = "message"
    }

    private var eventSource: EventSource? = null
    private var currentUrl : String? = null

    override fun onConnect() {}

    override fun onMessage(inEventType: String, inMessage: MessageEvent) {
        if (EVENT_SOURCE_MESSAGE == inEventType) {
            val json: JsonObject = inMessage.data.toJsonObjectValue()
            this.mListener?.onEventSourceMessage(json)
        }
    }

    override fun onComment(comment: String) {}

    override fun onError(t: Throwable) {}

    override fun onClosed(inShouldReconnect: Boolean) {}

    fun startEventSource(inUrlSSE: String?) {
        // A null URL, or the URL already in use, leaves the current connection untouched; any
        // other URL closes the old connection before a new one is opened.
        if (inUrlSSE != null && inUrlSSE != currentUrl) {
            this.stopEventSource()

            currentUrl = inUrlSSE
            this.eventSource = EventSource.Builder(inUrlSSE).eventHandler(this).build()
            this.eventSource?.connect()
        }
    }

    fun stopEventSource() {
        this.eventSource?.close()
        this.eventSource = null
        // Clearing the URL lets a later start with the same URL connect again.
        currentUrl = null
    }
}
