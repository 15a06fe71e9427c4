/*
 * Stand-in for the LicenseCheckerCallback interface of Google's Play Licensing client library
 * (LVL), which is not served by any registry reached here: how a licence check reports back.
 */
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {

    /** Use of the app is allowed; reason is the server's response. */
    void allow(int reason);

    /** Use of the app is refused; reason is the server's response. */
    void dontAllow(int reason);

    /** The check could not be made. */
    void applicationError(int errorCode);
}
