/*
 * Stand-in for the LicenseCheckerCallback interface of Google's Play Licensing client library
 * (LVL), which is not served by any registry reached here: how a licence check reports back.
 */
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {

    /** The public key given to LicenseChecker is not a Base64 X.509 RSA key. */
    int ERROR_INVALID_PUBLIC_KEY = 5;
    /** A second check was asked while one is running. */
    int ERROR_CHECK_IN_PROGRESS = 4;

    /** Use of the app is allowed; reason is the policy's last server response. */
    void allow(int reason);

    /** Use of the app is refused; reason is the policy's last server response. */
    void dontAllow(int reason);

    /** The check could not be made; errorCode is one of the ERROR_ constants. */
    void applicationError(int errorCode);
}
