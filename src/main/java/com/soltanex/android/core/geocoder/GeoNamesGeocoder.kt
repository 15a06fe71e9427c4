package com.soltanex.android.core.geocoder

import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.core.location.GeocoderLocation
import com.soltanex.android.utils.extensions.isNullOrEmpty
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/**
 * Each lookup stores mGpsPosition first; parseResponse reads it to decide whether the first result
 * takes that position.
 */
class GeoNamesGeocoder: BaseGeocoder() {
    private val username = "YOUR_GEONAMES_USERNAME"
    private val token = "YOUR_GEONAMES_TOKEN"

    init {
        mGpsPosition = LatLng(Double.MAX_VALUE, Double.MAX_VALUE)
    }

    private fun parseLocation(inLocationData: JSONObject, inShouldStripZeroPopulationLocations: Boolean): GeocoderLocation? {
        // The fields we need come in different places depending on the type of match.

        val latitude = inLocationData.optString("lat").toDouble()
        val longitude = inLocationData.optString("lng").toDouble()
        val newLocation = GeocoderLocation(LatLng(latitude,longitude))

        try {
            // Prefer toponymName, then name, then placeName
            var strVal = inLocationData.optString("toponymName")
            if (strVal.isNullOrEmpty()) {
                strVal = inLocationData.optString("name")
            }
            if (strVal.isNullOrEmpty()) {
                strVal = inLocationData.optString("placeName")
            }
            if (strVal.isNullOrEmpty()) {
                // Still no place name, something wrong with this data, so don't include
                return null
            }

            // Airports are kept even when stripping is on. Stripping is on only when the response
            // held more than one result.
            if (inShouldStripZeroPopulationLocations && inLocationData.optString("fcodeName") != "airport") {
                // Some matches have a population of zero, which is likely not a place someone would really be
                // talking about, so exclude it. Airports are kept regardless of population.
                val strPopulation = inLocationData.optString("population")
                if (!strPopulation.isNullOrEmpty()) {
                    val pop = Integer.valueOf(strPopulation)
                    if (pop < 1) {
                        // This place has zero population, so skip.
                        return null
                    }
                }
            }

            val ccode = inLocationData.optString("countryCode")
            // For US places the first-level admin code follows the name, so "Springfield" with
            // adminCode1 "IL" gives "Springfield, IL".
            if (ccode == "US") {
                val adminCode = inLocationData.optString("adminCode1")
                newLocation.name = String.format(GeocoderLocation.GEOCODE_FORMAT_NOZIP, strVal, adminCode)
            } else {
                var cname = inLocationData.optString("countryName")

                if (cname.isNullOrEmpty()) {
                    // Some results carry a countryCode but no countryName
                    cname = BaseGeocoder.countryNameForCode(ccode)
                }
                if (!cname.isNullOrEmpty()) {
                    newLocation.name = String.format(GeocoderLocation.GEOCODE_FORMAT_NOZIP, strVal, cname)
                } else {
                    // last resort to always have a country code
                    newLocation.name = String.format(GeocoderLocation.GEOCODE_FORMAT_NOZIP, strVal, ccode)
                }
            }

            // The postal code can be either in postalCode in some cases, or as an alternative name in other cases
            // so check for that as well
            if (inLocationData.optString("postalCode").isNullOrEmpty()) {
                // could not find this as the main postal code, so check for an alternate name with the
                // language set to "post", if that's the case, it has the postal code
                val alternateNames = inLocationData.optJSONArray("alternateNames")
                if (alternateNames != null) {
                    val resultsCount = alternateNames.length()
                    if (resultsCount > 0) {
                        var i = 0
                        // The loop does not stop at a match, so if several entries have lang
                        // "post", the last one sets zipCode.
                        do {
                            val alternateName = alternateNames.getJSONObject(i)
                            // getString throws when "lang" or "name" is missing. The catch below
                            // then ends parsing, but the name is already set, so the location is
                            // still returned.
                            if (alternateName.getString("lang") == "post") {
                                newLocation.zipCode = alternateName.getString("name")
                            }
                            i++
                        } while (i < resultsCount)
                    }
                }
            } else {
                newLocation.zipCode = inLocationData.getString("postalCode")
            }
        } catch (e: JSONException) {
            // keep going
        }

        return if (newLocation.name.isNotEmpty()) {
            newLocation
        } else null
    }

    fun doLookup(inHttpClient: OkHttpClient, inLocationName: String, inCallback: GeocoderCallback) {
        // Replaces any position left by an earlier reverse lookup, so parseResponse does not give
        // it to these results.
        mGpsPosition = LatLng(Double.MAX_VALUE, Double.MAX_VALUE)

        var urlString: String? = null
        try {
            var trimmed = inLocationName.trim()
            val encoded = URLEncoder.encode(trimmed, "UTF-8")

            // Order matters: input that passes both checks is searched as a postal code.
            urlString = when {
                BaseGeocoder.isPostalCode(trimmed) -> {
                    // postalCodeSearchJSON answers with a "postalCodes" array instead of
                    // "geonames"; parseResponse accepts either one.
                    String.format("https://ws.geonames.net/postalCodeSearchJSON?maxRows=20&country=US&country=CA&country=PR&country=VI&country=GU&country=AW&country=BM&featureClass=P&placename=%s&username=%s&token=%s", encoded, username, token)
                }
                BaseGeocoder.isAirportCode(trimmed) -> {
                    String.format("https://ws.geonames.net/searchJSON?maxRows=20&name_equals=%s&featureCode=AIRP&username=%s&token=%s&style=FULL", encoded, username, token)
                }
                else -> {
                    String.format("https://ws.geonames.net/searchJSON?maxRows=20&q=%s&country=US&country=CA&country=PR&country=VI&country=GU&country=AW&country=BM&featureClass=P&username=%s&token=%s&style=FULL", encoded, username, token)
                }

            }
        } catch(e: UnsupportedEncodingException) {
            // Failed to encode
            urlString = null
        }

        // If encoding fails, no request is sent and inCallback is never invoked.
        if (urlString != null) {
            val request = Request.Builder().url(urlString).build()

            super.doLookup(inHttpClient, request, inCallback)
        }
    }

    fun doReverseLookup(inHttpClient: OkHttpClient, inPosition: LatLng, inCallback: GeocoderCallback) {
        mGpsPosition = inPosition

        val format = "https://ws.geonames.net/findNearbyPostalCodesJSON?maxRows=1&lat=%f&lng=%f&username=%s&token=%s"
        // Locale.US keeps '.' as the decimal separator; a comma from another locale would break
        // the lat and lng query values.
        val urlString = String.format(Locale.US, format, inPosition.latitude, inPosition.longitude, username, token)

        super.doLookup(inHttpClient, Request.Builder().url(urlString).build(), inCallback)
    }

    override fun parseResponse(response: Any?): List<GeocoderLocation> {
        var returnValue: List<GeocoderLocation>

        if (response == null) {
            return emptyList()
        }
        val jsonString = response as String

        returnValue = emptyList()

        try {
            val json = JSONObject(jsonString)
            // Text searches return "geonames" and postal code searches return "postalCodes". If
            // neither array is present, the result is empty.
            var jsonarray = json.optJSONArray("geonames")
            if (jsonarray == null) {
                jsonarray = json.optJSONArray("postalCodes")
                if (jsonarray == null) {
                    // Nothing found
                    return emptyList()
                }
            }

            val resultsCount = jsonarray.length()
            val locations = ArrayList<GeocoderLocation>(resultsCount)
            // returnValue is set before the loop, so a JSONException partway through returns the
            // locations parsed so far.
            returnValue = locations
            if (resultsCount > 0) {

                // Only allow to filter out zero population places if the search resulted in multiple matches, that way
                // if it's only one then no matter what it is it'll get included.
                val shouldStripZeroPopulationLocations = resultsCount > 1

                // Read once, so every row in this response sees the same position.
                val gpsPosition = mGpsPosition

                var i = 0
                do {
                    val locationData = jsonarray.getJSONObject(i)

                    val newLocation = parseLocation(locationData, shouldStripZeroPopulationLocations)
                    if ((newLocation != null)) {
                        // With a usable GPS position the first entry takes it; the remaining
                        // cities keep their own positions
                        if (gpsPosition != null) {
                            val latitude = gpsPosition.latitude
                            // Only array index 0 is checked; if that row is dropped by
                            // parseLocation, no location gets the position. A latitude of exactly
                            // ±90 is never applied.
                            if (i == 0 && latitude != 90.0 && latitude != -90.0) {
                                newLocation.latLng = gpsPosition
                            }
                        }
                        locations.add(newLocation)
                    }

                    i++
                } while (i < resultsCount)
            }
        } catch (e: JSONException) {
            return returnValue
        }

        return returnValue
    }

    companion object
}
