/*
 * Formats and parses dates with SimpleDateFormat instances kept in a shared, synchronized cache
 * keyed by zone id and pattern. Each DateFormatter registers its pattern once in init and keeps
 * only the key. Every later parse or format looks the key up and takes a fresh clone of the cached
 * formatter, so no cached instance is used by two calls at once. Parsed values come back either as
 * the package's Date, paired with this formatter's zone, or as epoch milliseconds. Companion
 * helpers choose a 24-hour or 12-hour pattern from the device's time setting and build a new
 * DateFormatter for each call.
 */
package com.soltanex.android.core.dates

import android.text.format.DateFormat
import com.soltanex.android.utils.ResourceHelper
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Passing null for timeZone selects UTC, while the secondary constructor below supplies the
 * device's default zone instead.
 */
class DateFormatter constructor(formatString: String, timeZone: java.util.TimeZone?, locale: Locale = ResourceHelper.primaryLocale()) {

    private var formatKey: String
    private var timeZone: java.util.TimeZone
    private var formatLocale: Locale

    constructor(formatString: String, locale: Locale = ResourceHelper.primaryLocale()) : this(formatString, java.util.TimeZone.getDefault(), locale)

    init {
        if (timeZone != null) {
            this.timeZone = timeZone
        }
        else {
            this.timeZone = java.util.TimeZone.getTimeZone("UTC")
        }
        // The key must exist before any parse or format, since each of those calls finds its
        // formatter only through formatKey.
        formatKey = addFormatter(formatString, this.timeZone, locale)
        this.formatLocale = locale
    }

    private fun parseDate(inDateString: String): java.util.Date? {
        try {
            // parse with a ParsePosition returns null instead of throwing when no date is found at
            // the start of the string, and any text after a recognised date is ignored; the catch
            // turns any other exception into null as well.
            val timePos = ParsePosition(0)
            return formatter(formatKey)?.parse(inDateString, timePos)
        }
        catch (e : Exception) {
            return null
        }
    }

    /**
     * Null input and unparsable text both give null; a parsed result is wrapped with this
     * formatter's zone, not the device's zone.
     */
    fun dateFromString(inDateString: String?): Date? {
        return inDateString?.let {
            parseDate(inDateString)?.let {
                Date(it, timeZone)
            }
        }
    }

    /**
     * Returns 0 for null or unparsable input, which callers cannot tell apart from a string that
     * parses to the epoch itself.
     */
    fun dateMillisFromString(inDateString: String?): Long {
        return inDateString?.let {
            parseDate(inDateString)?.let {
                it.time
            }
        } ?: 0
    }

    fun locale() : Locale {
        return formatLocale
    }

    fun parseSpeakableString(inDate: Date): String? {
        // The formatted text is handed on to TimeZone.getSpeakableName, and its result is returned
        // as is.
        val str = stringFromDate(inDate)
        return TimeZone.getSpeakableName(str)
    }

    /**
     * Output uses the zone and locale that the cached formatter was built with.
     */
    fun stringFromDate(inDate: java.util.Date?): String? {
        return inDate?.let {
            formatter(formatKey)?.format(it)
        }
    }

    fun timeZone() : java.util.TimeZone {
        return timeZone
    }

    /**
     * Same as the overload above, applied to the java.util.Date that systemDate returns.
     */
    fun stringFromDate(inDate: Date?): String? {
        return inDate?.let {
            formatter(formatKey)?.format(it.systemDate())
        }
    }

    companion object {
        /// Constants for common date formats.
        const val FORMAT_ISO8601_WITH_FRACTIONAL_SECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val FORMAT_RFC3339 = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val FORMAT_FULLDATE = "EEEE, LLLL d, yyyy"
        const val FORMAT_LONGDATE_FULLMONTH = "LLLL d, yyyy"
        const val FORMAT_FULLDATE_FULLTIME_ZONE = "ccc LLL d HH:mm:ss z yyyy"
        const val FORMAT_LONGDATE_SHORTMONTH = "LLL d, yyyy"
        const val FORMAT_LONGDATE_SHORTMONTH_AT_FULLTIME = "LLL d, yyyy 'at' h:mm:ss a"
        const val FORMAT_LONGDATE_SHORTMONTH_FULLTIME = "LLL d, yyyy h:mm:ss a"
        const val FORMAT_LONGDATE_SHORTMONTH_LONGTIME = "LLL d, yyyy h:mm a"
        const val FORMAT_LONGDATE_FULLMONTH_LONGTIME = "LLLL d, yyyy h:mm a"
        const val FORMAT_LONGTIME = "h:mm a"
        const val FORMAT_LONGTIME_ZONE = "h:mm a z"
        const val FORMAT_SHORTDATE = "M/d/yy"
        const val FORMAT_SHORTDATE_COMMA_LONGTIME = "M/d/yy, h:mm a"
        const val FORMAT_SHORTDATE_COMMA_MILITARY_TIME = "M/d/yy, HH:mm"
        const val FORMAT_SHORTDATE_FULLTIME = "M/d/yy h:mm:ss a"
        const val FORMAT_SHORTDATE_LONGTIME = "M/d/yy h:mm a"
        const val FORMAT_SHORTDATE_LONGTIME_ZONE = "M/d/yyyy h:mm a z"
        const val FORMAT_SHORTDATE_MILITARY_TIME = "M/d/yy HH:mm"
        const val FORMAT_SHORTDATE_YEARFIRST = "yyyy-MM-dd"
        const val FORMAT_SHORTDATE_YEARFIRST_MILITARY_TIME = "yyyy-MM-dd HH:mm:ss"
        const val FORMAT_SHORTDATE_YEARFIRST_TIME_MILLIS =
            "yyyy-MM-dd HH:mm:ss.SSS" // Includes 3 digit milliseconds
        const val FORMAT_MILITARY_TIME = "HH:mm"
        const val FORMAT_SHORTTIME = "h a"
        const val FORMAT_TIMECLASS = "yyyyMMdd'T'HHmmss"

        /**
         * Created lazily on the first addFormatter call and never cleared; entries are only added,
         * so a key that is present keeps its first formatter.
         */
        private var formatterCache: HashMap<String, SimpleDateFormat>? = null
        @Synchronized
        private fun addFormatter(formatString:String, zone: java.util.TimeZone, locale: Locale) : String {
            // For example, UTC with FORMAT_SHORTDATE_YEARFIRST gives the key "UTC-yyyy-MM-dd".
            val formatKey = String.format("%s-%s", zone.id, formatString)
            if (formatterCache == null) {
                formatterCache = HashMap()
            }

            // Only a new key builds a formatter; a repeated zone and pattern returns the existing
            // key and leaves the cached entry untouched.
            if (!(formatterCache?.containsKey( formatKey) ?: false)) {
                // The stand-alone letters c and L are Android's own; a Java runtime without them
                // formats the same day and month names under E and M.
                val formatter = try {
                    SimpleDateFormat( formatString, locale)
                } catch (e: IllegalArgumentException) {
                    SimpleDateFormat( formatString.replace('c', 'E').replace('L', 'M'), locale)
                }
                // The zone is set on the cached instance because every clone handed out copies it.
                formatter.timeZone = zone
                formatterCache?.put(formatKey, formatter)
            }
            return formatKey
        }

        @Synchronized
        private fun formatter(key:String) : java.text.SimpleDateFormat? {
            val input = formatterCache?.get(key)
            // SimpleDateFormat changes internal state while it parses and formats, so callers get
            // a clone rather than the shared instance; a key missing from the cache gives null,
            // which callers pass on as a null result.
            return input?.clone() as? java.text.SimpleDateFormat
        }

        /**
         * Create a string containing the short date and time for the given date and time using the 12- or 24-hour format
         * of the system based on the user's current setting for the system's time format.
         */
        fun formatDateBySystemHour(date: java.util.Date, locale: Locale = ResourceHelper.primaryLocale()): String? = DateFormatter((if (isSystemTime24Hr()) FORMAT_SHORTDATE_COMMA_MILITARY_TIME else FORMAT_SHORTDATE_COMMA_LONGTIME), locale).stringFromDate(
            date
        )
        /**
         * Picks "HH:mm" or "h:mm a", so 14:05 prints as "14:05" under the 24-hour setting and as
         * "2:05 PM" otherwise (AM/PM text varies by locale); the new formatter uses the device's
         * default zone.
         */
        fun formatTimeBySystemHour(date: java.util.Date, locale: Locale = ResourceHelper.primaryLocale()): String? = DateFormatter((if (isSystemTime24Hr()) FORMAT_MILITARY_TIME else FORMAT_LONGTIME), locale).stringFromDate(
            date
        )

        /**
         * Whether the system's time format is set to 24-hour; false when no app context is available.
         */
        fun isSystemTime24Hr(): Boolean {
            val context = ResourceHelper.appContext()
            return context != null && DateFormat.is24HourFormat(context)
        }

        /**
         * Overloads for the package's Date, formatted through its systemDate value.
         */
        fun formatDateBySystemHour(date: Date, locale: Locale = ResourceHelper.primaryLocale()) : String? = DateFormatter((if (isSystemTime24Hr()) FORMAT_SHORTDATE_COMMA_MILITARY_TIME else FORMAT_SHORTDATE_COMMA_LONGTIME), locale).stringFromDate(date)
        fun formatTimeBySystemHour(date: Date, locale: Locale = ResourceHelper.primaryLocale()) : String? = DateFormatter((if (isSystemTime24Hr()) FORMAT_MILITARY_TIME else FORMAT_LONGTIME), locale).stringFromDate(date)

        /**
         * The caller supplies both patterns; only the choice between them follows the system
         * setting.
         */
        fun formatTimeBySystemHour(date: java.util.Date, format12Hr: String, format24Hr: String, locale: Locale = ResourceHelper.primaryLocale()): String? {
            val format = if (isSystemTime24Hr()) {
                format24Hr
            }
            else {
                format12Hr
            }
            return DateFormatter(format, locale).stringFromDate(date)
        }

        fun formatTimeBySystemHour(date: Date, format12Hr: String, format24Hr: String, locale: Locale = ResourceHelper.primaryLocale()) : String? {
            val format = if (isSystemTime24Hr()) format24Hr else format12Hr
            return DateFormatter(format, locale).stringFromDate(date)
        }

    }


}
