/*
 * Base for geocoders: runs one HTTP lookup at a time through OkHttp, turns the UTF-8 body into
 * locations with the subclass's parseResponse, and reports them to a GeocoderCallback. activeCall
 * holds the request in flight from enqueue until either callback finishes, and cancel and
 * isCanceled read it. Companion helpers classify query strings and build display names from
 * platform Address objects.
 */
package com.soltanex.android.core.geocoder

import app.core.geocoder.GeocoderCancelTask
import android.location.Address
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.core.location.GeocoderLocation
import com.soltanex.android.networking.HttpHelper
import com.soltanex.android.networking.UrlCallback
import com.soltanex.android.utils.FileHelper
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.falseIfNull
import com.soltanex.android.utils.extensions.isComprisedOfCharacterSet
import com.soltanex.android.utils.extensions.performInBackground
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

abstract class BaseGeocoder {
    companion object {
        internal fun countryNameForCode(inTwoDigitCode: String): String? {
            val mapOfCodes: Map<*, *>? = FileHelper.loadAssetPropertyListDictionary("plist/countryCodes.mp3")
            return mapOfCodes?.get(inTwoDigitCode) as? String
        }

        internal fun isAirportCode(inQueryString: String?): Boolean {
            // THINK: is using the 3-letter code to stand in for airport safe?
            return when {
                inQueryString == null -> false
                // Only strings of exactly three characters, all uppercase A to Z, pass: LAX is
                // true, while lax and LAXX are false.
                inQueryString.length != 3 -> false
                else -> inQueryString.isComprisedOfCharacterSet("ABCDEFGHIJKLMNOPQRSTUVWXYZ")
            }
        }

        internal fun isPostalCode(inQueryString: String?): Boolean {
            return when {
                // There is no length limit, so a string of any length is passed to the digit
                // check.
                inQueryString == null -> false
                else -> inQueryString.isComprisedOfCharacterSet("0123456789")
            }
        }

        internal fun locationNameFromAddress(inAddress: Address): String? {
            val cityName = inAddress.locality
            val localStateCode = inAddress.adminArea

            var stateName: String? = null
            if (localStateCode != null) {
                // Builds a resource name from the admin area, so New York becomes abbrev_New_York;
                // Locale.US keeps the key independent of the device locale.
                val stateCode = String.format(Locale.US, "abbrev_%s", localStateCode.replace(' ', '_'))
                stateName = ResourceHelper.getStringByName(stateCode)
            }

            // A state name alone gives null, while a city alone is returned as it is.
            return when {
                cityName != null && stateName != null -> String.format("%s, %s", cityName, stateName)
                cityName != null && stateName == null -> cityName
                else -> null
            }
        }
    }

    var mGpsPosition: LatLng? = null
    internal var activeCall: Call? = null

    /**
     * If possible, stops a geocoder which is in progress
     */
    fun cancel() {
        // With no call in flight there is nothing to cancel, and no task is started.
        if (activeCall != null) {
            GeocoderCancelTask(this).performInBackground()
        }
    }

    abstract fun parseResponse(inResponse: Any?): List<GeocoderLocation>

    fun doLookup(inHttpClient: OkHttpClient?, inRequest: Request, inCallback: GeocoderCallback?) {
        // A null client returns without calling the callback at all.
        if (inHttpClient == null) {
            return
        }
        val urlCallback = object : UrlCallback(true) {
            override fun onFailure(call: Call?, response: Response?, exception: IOException) {
                inCallback?.onFailure(this@BaseGeocoder, HttpHelper.getResponseMessage(response, exception))
                // Cleared after the callback runs, so code inside the callback still sees the call
                // as active.
                activeCall = null
            }

            override fun onSuccess(call: Call, response: Response, data: ByteArray) {
                val locations = parseResponse(String(data, Charsets.UTF_8))
                inCallback?.onSuccess(this@BaseGeocoder, locations)
                activeCall = null
            }
        }
        // Stored before enqueue so that cancel can reach the call as soon as it exists.
        activeCall = inHttpClient.newCall(inRequest)
        activeCall?.enqueue(urlCallback)
    }

    fun isCanceled(): Boolean {
        // False when no call is active, including after either callback has cleared it.
        return activeCall?.isCanceled().falseIfNull()
    }

    interface GeocoderCallback {
        fun onFailure(provider: BaseGeocoder, error: String)
        fun onSuccess(provider: BaseGeocoder, results: List<GeocoderLocation>)
    }
}
