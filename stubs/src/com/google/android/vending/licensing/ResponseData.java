/*
 * Stand-in for the ResponseData class of Google's Play Licensing client library (LVL), which is
 * not served by any registry reached here: the fields of one signed licence-server answer.
 */
package com.google.android.vending.licensing;

public class ResponseData {
    public int responseCode;
    public int nonce;
    public String packageName;
    public String versionCode;
    public String userId;
    public long timestamp;
    public String extra;
}
