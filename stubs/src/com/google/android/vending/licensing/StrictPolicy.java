/*
 * Stand-in for the StrictPolicy class of Google's Play Licensing client library (LVL), which is
 * not served by any registry reached here. Like LVL's, it allows use only right after a LICENSED
 * answer and keeps nothing across runs.
 */
package com.google.android.vending.licensing;

public class StrictPolicy implements Policy {

    private int lastResponse = Policy.RETRY;

    @Override
    public void processServerResponse(int response, ResponseData rawData) {
        lastResponse = response;
    }

    @Override
    public boolean allowAccess() {
        return lastResponse == Policy.LICENSED;
    }
}
