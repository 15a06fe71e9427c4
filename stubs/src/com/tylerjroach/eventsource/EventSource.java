/*
 * Stand-in for the EventSource class of the tylerjroach eventsource library (a Server-Sent Events
 * client), which is not served by any registry reached here. Nothing in the app creates its user
 * (EventSourceController), so the stand-in only has the calls that code names
 * (Builder(url).eventHandler(h).build(), connect, close): it opens no connection and hands the
 * handler nothing.
 */
package com.tylerjroach.eventsource;

public class EventSource {

    public static class Builder {
        public Builder(String url) {
        }

        public Builder eventHandler(EventSourceHandler handler) {
            return this;
        }

        public EventSource build() {
            return new EventSource();
        }
    }

    private EventSource() {
    }

    public void connect() {
    }

    public void close() {
    }
}
