package com.soltanex.android.core.location

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.utils.IntentHelper
import com.soltanex.android.utils.ResourceHelper
import java.util.Locale

/**
 * Helper for formatting and converting location data.
 */
object LocationHelper {

    /**
     * Formats a colon-separated seconds string into a DMS (degrees, minutes, and seconds) string.
     *
     * @param dms The string value to format.
     * @param decimalPlaces The number of decimal places to keep.
     * @return The formatted DMS string.
     */
    private fun formatDms(dms: String, decimalPlaces: Int): String {
        // Input is the Location.FORMAT_SECONDS text "D:M:S.fraction". A leading minus stays in
        // place so the callers can turn it into a hemisphere letter.
        var workString = dms
        // \u00b0 = degree symbol
        workString = workString.replaceFirst(":".toRegex(), "\u00B0")
        workString = workString.replaceFirst(":".toRegex(), "'")
        var endIndex = workString.indexOf(".")
        // Seconds without a fractional part have nothing to truncate
        if (endIndex >= 0) {
            // The cut point is the dot plus the requested digits. With zero or fewer places it
            // lands on the dot, so the dot goes too. E.g. "37°46'29.6472" with 2 places becomes
            // "37°46'29.64", truncated rather than rounded.
            if (decimalPlaces > 0) endIndex = endIndex + 1 + decimalPlaces
            // A fraction already shorter than requested is kept as is, with no padding zeros.
            if (endIndex < workString.length) workString = workString.substring(0, endIndex)
        }
        workString += "\""
        return workString
    }

    /**
     * Converts degrees to decimal minute.
     *
     * @param inDegrees The degrees to convert.
     * @return The converted minute value as a Double.
     */
    fun convertDegreeToMinute(inDegrees: Double): Double {
        // Rounds to three decimal places before scaling, e.g. 1.23456 -> 1235.06 -> floor 1235 ->
        // 1.235 degrees -> 74.1 minutes. Floor sends halves upward, so negative ties round toward
        // zero.
        val fraction = (inDegrees * 1000) + .5
        val roundedDegrees = Math.floor(fraction).toInt() / 1000.0
        return roundedDegrees * 60
    }

    /**
     * Returns the latitude of the specified location as a DMS (degrees, minutes, and seconds) string with the specified
     * number of decimal places.
     *
     * @param location The location to process.
     * @param decimalPlace The number of decimal places to keep.
     * @return The latitude as a DMS string.
     */
    fun getLatitudeAsDMS(location: Location, decimalPlace: Int): String {
        return getLatitudeAsDMS(location.latitude, decimalPlace)
    }

    /**
     * Returns the longitude of the specified location as a DMS (degrees, minutes, and seconds) string with the specified
     * number of decimal places.
     *
     * @param location The location to process.
     * @param decimalPlace The number of decimal places to keep.
     * @return The longitude as a DMS string.
     */
    fun getLongitudeAsDMS(location: Location, decimalPlace: Int): String {
        return getLongitudeAsDMS(location.longitude, decimalPlace)
    }

    /**
     * Converts minutes to degrees
     *
     * @param inMinutes The minutes to convert.
     * @return The converted degrees value.
     */
    fun convertMinuteToDegree(inMinutes: Double): Double {
        // Plain division with no rounding, unlike convertDegreeToMinute: 90 minutes -> 1.5
        // degrees.
        return inMinutes / 60
    }

    /**
     * Returns an address name based on locality and administrative area.
     *
     * @param inAddress A valid, location-enabled Android address object.
     * @return A string showing a user-friendly representation of the location
     */
    @SuppressWarnings("kotlin:S1271")
    fun locationNameFromAddress(inAddress: Address): String? {
        var locality = inAddress.locality
        val adminArea = inAddress.adminArea
        var area : String? = null
        if (adminArea != null) {
            // Turns the admin area into a resource name, e.g. "New York" -> "new_york". Locale.US
            // keeps the lowercase mapping independent of the device language.
            area = adminArea.replace(' ', '_').lowercase(Locale.US)
            area = ResourceHelper.getStringByName(area)
        }
        // The area is appended only when a locality exists. A null locality returns null even if
        // the area resolved, and a missing area leaves the locality alone.
        if (locality != null && area != null) {
            locality = String.format("%s %s", locality, area)
        } else if (locality == null && area == null) {
            locality = null
        }
        return locality
    }

    /**
     * Displays the coordinates specified in RadarScope.
     *
     * @param inActivity Parent activity
     * @param inLatLng The coordinates to center the map
     */
    fun viewInRadarScope(inActivity: Activity?, inLatLng: LatLng?) {
        // A missing activity or missing coordinates is a silent no-op.
        if (null == inActivity || null == inLatLng) return

        // Coordinates to center the RadarScope map on
        val bundle = Bundle()
        bundle.putDouble("viewInMapLon", inLatLng.longitude)
        bundle.putDouble("viewInMapLat", inLatLng.latitude)

        val intent = Intent()
        // Explicit component in another package, so starting it throws ActivityNotFoundException
        // when that app is absent.
        intent.setClassName("com.basevelocity.radarscope", "com.basevelocity.radarscope.map.RsMapActivity")
        // NEW_TASK starts it in its own task; CLEAR_TOP drops activities above an existing
        // instance in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtras(bundle)

        // Start activity with our intent
        try {
            inActivity.startActivity(intent)
        } catch (ignore: android.content.ActivityNotFoundException) {
            // If RadarScope isn't installed, open the product page in Google Play
            IntentHelper.openProductPageInGooglePlay(inActivity, "com.basevelocity.radarscope")
        }
    }

    /**
     * Returns the latitude of the specified map location as a DMS (degrees, minutes, and seconds) string with the
     * specified number of decimal places.
     *
     * @param location The map location to process.
     * @param decimalPlace The number of decimal places to keep.
     * @return The latitude as a DMS string.
     */

    fun getLatitudeAsDMS(location: LatLng, decimalPlace: Int): String {
        return getLatitudeAsDMS(location.latitude, decimalPlace)
    }

    /**
     * Returns the longitude of the specified map location as a DMS (degrees, minutes, and seconds) string with the
     * specified number of decimal places.
     *
     * @param location The map location to process.
     * @param decimalPlace The number of decimal places to keep.
     * @return The longitude as a DMS string.
     */
    fun getLongitudeAsDMS(location: LatLng, decimalPlace: Int): String {
        return getLongitudeAsDMS(location.longitude, decimalPlace)
    }

    /**
     * Returns the latitude as a DMS (degrees, minutes, and seconds) string with the
     * specified number of decimal places.
     *
     * @param latitude The latitude to convert.
     * @param decimalPlace The number of decimal places to keep.
     * @return The latitude as a DMS string.
     */
    fun getLatitudeAsDMS(latitude: Double, decimalPlace: Int): String {
        // Location.convert throws IllegalArgumentException outside -180..180 or for NaN. Its
        // output keeps the minus sign for southern values.
        val outSeconds = Location.convert(latitude, Location.FORMAT_SECONDS)
        var outFormatted = formatDms(outSeconds, decimalPlace)
        // The sign becomes the hemisphere, e.g. -33.8688 with 2 places -> "33°52'7.68\" S".
        outFormatted = if (outFormatted.startsWith("-")) {
            outFormatted.substring(1, outFormatted.length) + " S"
        } else {
            "$outFormatted N"
        }
        return outFormatted
    }

    /**
     * Returns the longitude as a DMS (degrees, minutes, and seconds) string with the
     * specified number of decimal places.
     *
     * @param longitude The longitude to convert.
     * @param decimalPlace The number of decimal places to keep.
     * @return The longitude as a DMS string.
     */
    fun getLongitudeAsDMS(longitude: Double, decimalPlace: Int): String {
        val outSeconds = Location.convert(longitude, Location.FORMAT_SECONDS)
        var outFormatted = formatDms(outSeconds, decimalPlace)
        // Same sign handling as latitude with W and E, e.g. -122.5 -> "122°30'0\" W". Here there
        // is no dot, so nothing is truncated.
        outFormatted = if (outFormatted.startsWith("-")) {
            outFormatted.substring(1, outFormatted.length) + " W"
        } else {
            "$outFormatted E"
        }
        return outFormatted
    }

    /**
     * Converts a negative longitude to the 0 to 360 range by adding 360.
     *
     * @param inLongitude The longitude to check.
     * @return The converted longitude, if necessary.
     */
    fun convertFromNegativeLongitude(inLongitude: Double): Double {
        // -120 -> 240 and -180 -> 180. Non-negative input is unchanged, so -180..180 maps to
        // 0..360.
        return if (inLongitude < 0) inLongitude + 360.0 else inLongitude
    }

    /**
     * Converts a longitude from positive to negative by subtracting 360
     * from its value, rules: (value >= 180)
     *
     * @param inLongitude The longitude to check.
     * @return The converted longitude, if necessary.
     */
    fun convertToNegativeLongitude(inLongitude: Double): Double {
        // Inverse of convertFromNegativeLongitude: 240 -> -120 and 180 -> -180. Only one shift is
        // applied, so 540 comes back as 180.
        return if (inLongitude >= 180) inLongitude - 360.0 else inLongitude
    }

}
