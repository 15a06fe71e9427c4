/*
 * Stand-in for the Policy interface of Google's Play Licensing client library (LVL), which is not
 * served by any registry reached here. It keeps the LVL form and response codes so the app's
 * Licensing code is written as against the real library.
 */
package com.google.android.vending.licensing;

/**
 * Decides from the licence server's responses whether the app may be used.
 */
public interface Policy {

    /** The server says the user holds a licence. */
    int LICENSED = 0x0100;
    /** The server says the user holds no licence. */
    int NOT_LICENSED = 0x0231;
    /** No answer could be had; ask again later. */
    int RETRY = 0x0123;

    /**
     * Takes one server response (LICENSED, NOT_LICENSED or RETRY) and the data that came with it.
     */
    void processServerResponse(int response, ResponseData rawData);

    /**
     * Whether the app may be used after the responses seen so far.
     */
    boolean allowAccess();
}
