/*
 * Stand-in for the StrictPolicy class of Google's Play Licensing client library (LVL), which is
 * not served by any registry reached here: the policy the app hands LicenseChecker, which the
 * stand-in checker never asks.
 */
package com.google.android.vending.licensing;

public class StrictPolicy implements Policy {
}
