/*
 * Stand-in for the MessageEvent class of the tylerjroach eventsource library, which is not served
 * by any registry reached here: one Server-Sent Event as received (the stand-in client receives
 * none).
 */
package com.tylerjroach.eventsource;

public class MessageEvent {
    public String data;
}
