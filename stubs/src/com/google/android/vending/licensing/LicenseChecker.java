/*
 * Stand-in for the LicenseChecker class of Google's Play Licensing client library (LVL) together
 * with the Play Store licensing service and licence server behind it, none of which can be had
 * here. It keeps the calls the app makes (constructor, checkAccess, onDestroy); the licence server
 * it stands for ALWAYS refuses: every check ends in the callback's dontAllow with NOT_LICENSED, on
 * a background thread as LVL's answers arrive, whatever the policy and the key.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    /** Asks the licence server, which refuses; the answer reaches the callback on a background thread. */
    public void checkAccess(final LicenseCheckerCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.dontAllow(Policy.NOT_LICENSED);
            }
        }, "LicenseChecker").start();
    }

    public void onDestroy() {
    }
}
