/*
 * Stand-in for the LicenseChecker class of Google's Play Licensing client library (LVL) together
 * with the Play Store licensing service and licence server behind it, none of which can be had
 * here. It keeps LVL's calls (constructor with the app's public key, checkAccess, onDestroy) and
 * checks the public key as LVL does, but the licence server it stands for ALWAYS refuses: every
 * check ends in NOT_LICENSED, handed to the policy and then to the callback's dontAllow, on a
 * background thread as LVL's answers arrive.
 */
package com.google.android.vending.licensing;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public class LicenseChecker {

    private final Context context;
    private final Policy policy;
    private final PublicKey publicKey;
    private Thread pendingCheck;

    /**
     * @param encodedPublicKey the app's Base64-encoded X.509 RSA public key from the Play Console
     * @throws IllegalArgumentException when the key can't be read
     */
    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        this.context = context;
        this.policy = policy;
        this.publicKey = generatePublicKey(encodedPublicKey);
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid licensing public key", e);
        }
    }

    /**
     * Asks the licence server whether the user holds a licence for this app; the answer reaches
     * the callback on a background thread.
     */
    public synchronized void checkAccess(final LicenseCheckerCallback callback) {
        if (pendingCheck != null && pendingCheck.isAlive()) {
            callback.applicationError(LicenseCheckerCallback.ERROR_CHECK_IN_PROGRESS);
            return;
        }
        final String packageName = context.getPackageName();
        pendingCheck = new Thread(new Runnable() {
            @Override
            public void run() {
                ResponseData data = new ResponseData();
                data.responseCode = Policy.NOT_LICENSED;
                data.packageName = packageName;
                data.timestamp = System.currentTimeMillis();
                policy.processServerResponse(Policy.NOT_LICENSED, data);
                if (policy.allowAccess()) {
                    callback.allow(Policy.NOT_LICENSED);
                } else {
                    callback.dontAllow(Policy.NOT_LICENSED);
                }
            }
        }, "LicenseChecker");
        pendingCheck.start();
    }

    /**
     * Releases the checker; a check still running still reports to its callback.
     */
    public synchronized void onDestroy() {
        pendingCheck = null;
    }
}
