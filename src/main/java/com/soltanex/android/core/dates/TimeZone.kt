/*
 * Wraps a java.util.TimeZone built from a name, or from a raw offset plus a name. Before lookup,
 * US abbreviations such as EST or PDT are mapped to region ids so they resolve to real zones. The
 * companion also rewrites a trailing US abbreviation in a display string as a spoken phrase. Two
 * instances are equal when their wrapped zones share rules, raw offset and current daylight state.
 */
package com.soltanex.android.core.dates

import com.soltanex.android.utils.JavaHelper
import java.util.Date
import java.util.SimpleTimeZone

class TimeZone {
    /**
     * Set once by either constructor and read by equals and hashCode.
     */
    val timeZone: java.util.TimeZone

    companion object {
        const val TIMEZONE_UTC = "UTC"
        const val TIMEZONE_ALASKA = "US/Alaska"
        const val TIMEZONE_CENTRAL = "US/Central"
        const val TIMEZONE_EASTERN = "US/Eastern"
        const val TIMEZONE_MOUNTAIN = "US/Mountain"
        const val TIMEZONE_PACIFIC = "US/Pacific"

        fun timeZoneUTC(): java.util.TimeZone = java.util.TimeZone.getTimeZone(TIMEZONE_UTC)

        /**
         * The zone with the id kept by TimeZoneParcelable.wrap.
         */
        fun fromParcelable(parcelable: TimeZoneParcelable): TimeZone = TimeZone(parcelable.name)
        /**
         * A rewrite happens only when the string ends with a known abbreviation, and then only the
         * first whole-word occurrence is replaced. For example, "3:00 PM EST" becomes "3:00 PM
         * Eastern Standard Time", while "3:00 XEST" ends with EST but has no word boundary before
         * it, so it comes back unchanged. Null input returns null.
         */
        fun getSpeakableName(inTimeString: String?): String? {
            if (inTimeString == null) {
                return null
            }
            var timeString: String = inTimeString
            timeString = when {
                timeString.endsWith("EST") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "EST")), "Eastern Standard Time")
                timeString.endsWith("EDT") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "EDT")), "Eastern Daylight Time")
                timeString.endsWith("CST") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "CST")), "Central Standard Time")
                timeString.endsWith("CDT") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "CDT")), "Central Daylight Time")
                timeString.endsWith("MST") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "MST")), "Mountain Standard Time")
                timeString.endsWith("MDT") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "MDT")), "Mountain Daylight Time")
                timeString.endsWith("PST") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "PST")), "Pacific Standard Time")
                timeString.endsWith("PDT") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "PDT")), "Pacific Daylight Time")
                timeString.endsWith("AKST") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "AKST")), "Alaska Standard Time")
                timeString.endsWith("AKDT") -> timeString.replaceFirst(Regex(String.format("\\b%s\\b", "AKDT")), "Alaska Daylight Time")
                else -> timeString
            }
            return timeString
        }

        /**
         * Maps the standard and daylight abbreviations of a region to the same region id, so the
         * zone follows daylight rules whichever one was given; any other name passes through
         * unchanged.
         */
        private fun convertName(inName: String): String {
            var name = inName

            name = when (name) {
                "EST", "EDT" -> TIMEZONE_EASTERN
                "CST", "CDT" -> TIMEZONE_CENTRAL
                "MST", "MDT" -> TIMEZONE_MOUNTAIN
                "PST", "PDT" -> TIMEZONE_PACIFIC
                "AKST", "AKDT" -> TIMEZONE_ALASKA
                else -> name
            }

            return name
        }
    }

    constructor(inName: String) {
        // java.util.TimeZone.getTimeZone yields GMT for an id it does not recognise, so an unknown
        // name does not throw here.
        timeZone = java.util.TimeZone.getTimeZone(convertName(inName))
    }

    constructor(inOffset: Int, inName: String) {
        // A SimpleTimeZone built this way has no daylight rules; inOffset is the raw offset in
        // milliseconds and the converted name serves only as its id.
        timeZone = SimpleTimeZone(inOffset, convertName(inName))
    }

    override fun hashCode(): Int {
        return timeZone.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return JavaHelper.genericEquals(this, other, TimeZone::class.java) { inObject ->
            val zone = inObject as TimeZone
            // The daylight check uses the current moment, so whether two zones compare equal can
            // change over the year.
            val date = Date()
            this.timeZone.hasSameRules(zone.timeZone) && this.timeZone.rawOffset == zone.timeZone.rawOffset && this.timeZone.inDaylightTime(date) == zone.timeZone.inDaylightTime(date)
        }
    }
}
