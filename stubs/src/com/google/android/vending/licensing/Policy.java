/*
 * Stand-in for the Policy interface of Google's Play Licensing client library (LVL), which is not
 * served by any registry reached here: what the app hands LicenseChecker, and the licence server's
 * refusal code. The stand-in checker asks no policy: its server always refuses.
 */
package com.google.android.vending.licensing;

public interface Policy {

    /** The server says the user holds no licence. */
    int NOT_LICENSED = 0x0231;
}
