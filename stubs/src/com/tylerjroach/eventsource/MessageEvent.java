/*
 * Stand-in for the MessageEvent class of the tylerjroach eventsource library, which is not served
 * by any registry reached here: one Server-Sent Event as received.
 */
package com.tylerjroach.eventsource;

public class MessageEvent {
    public final String data;
    public final String lastEventId;
    public final String origin;

    public MessageEvent(String data, String lastEventId, String origin) {
        this.data = data;
        this.lastEventId = lastEventId;
        this.origin = origin;
    }

    public MessageEvent(String data) {
        this(data, null, null);
    }
}
