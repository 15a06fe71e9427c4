package com.soltanex.android.utils

import android.annotation.SuppressLint
import com.soltanex.android.utils.extensions.localize
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
object DateHelper {
    /**
     * These are evaluated once at object init. Reassigning MILLIS_PER_SECOND later does not update
     * the values derived from it. MILLIS_PER_DAY is 86,400,000, which fits in an Int.
     */
    var MILLIS_PER_SECOND = 1000
    var MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60
    var MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60
    var MILLIS_PER_DAY = MILLIS_PER_HOUR * 24

    private val TIME_12_HOUR_FORMAT = SimpleDateFormat("h:mm a")
    private val TIME_24_HOUR_FORMAT = SimpleDateFormat("HH:mm")

    /**
     * Only the offset-free RFC3339 pattern uses this locale; the other shared formats use the
     * device default.
     */
    private val POSIX_LOCALE = Locale("en", "US", "POSIX")

    // Some possible "RFC822" time format standards
    private val RFC822_FORMATS = arrayOf(
            SimpleDateFormat("EEE, d MMM yy HH:mm:ss z"),
            SimpleDateFormat("EEE, d MMM yy HH:mm z"),
            SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z"),
            SimpleDateFormat("EEE, d MMM yyyy HH:mm z"),
            SimpleDateFormat("d MMM yy HH:mm z"),
            SimpleDateFormat("d MMM yy HH:mm:ss z"),
            SimpleDateFormat("d MMM yyyy HH:mm z"),
            SimpleDateFormat("d MMM yyyy HH:mm:ss z")
    )

    private val RFC3339_FORMATS = arrayOf(
            SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss", POSIX_LOCALE),
            SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZ"),
            SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSSZZZ")
    )


    /**
     * Seconds and milliseconds are dropped, e.g. 10:15:42.500 becomes 10:15:00.000 in the default
     * time zone.
     */
    fun calendarFromDate(inDate: Date): GregorianCalendar {
        val calDefault = Calendar.getInstance() //get current timezone
        calDefault.time = inDate
        val year = calDefault.get(Calendar.YEAR)
        val month = calDefault.get(Calendar.MONTH)
        val dayOfMonth = calDefault.get(Calendar.DAY_OF_MONTH)
        val hour = calDefault.get(Calendar.HOUR_OF_DAY)
        val minute = calDefault.get(Calendar.MINUTE)
        val calCopy = GregorianCalendar(year, month, dayOfMonth, hour, minute)
        calCopy.timeZone = calDefault.timeZone
        return calCopy
    }


    /**
     * Local midnight in the default time zone; null passes through as null.
     */
    fun clearTime(date: Date?): Date? {
        if (date == null) return null

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }


    /**
     * Only year through minute are copied, so the copy loses seconds and milliseconds.
     */
    fun copyCalendar(inCalendar: Calendar): GregorianCalendar {
        val year = inCalendar.get(Calendar.YEAR)
        val month = inCalendar.get(Calendar.MONTH)
        val dayOfMonth = inCalendar.get(Calendar.DAY_OF_MONTH)
        val hour = inCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = inCalendar.get(Calendar.MINUTE)
        val calCopy = GregorianCalendar(year, month, dayOfMonth, hour, minute)
        calCopy.timeZone = inCalendar.timeZone
        return calCopy
    }


    fun getStart(date:Date) = clearTime(date)
    /**
     * The epoch, i.e. millisecond 0; millisBetween uses the same value for null dates.
     */
    fun distantPast() = Date(0)
    /**
     * Returns the current time as a Date.
     *
     */
    fun currentTime() = Date(System.currentTimeMillis())
    /**
     * Returns current time in milliseconds since 1970.
     *
     */
    fun currentTimeMillis() = System.currentTimeMillis()
    /**
     * Returns current time in seconds since 1970.
     *
     */
    fun currentTimeSecs() = System.currentTimeMillis() / MILLIS_PER_SECOND

    /**
     * Return the number of whole days between two times in milliseconds.
     *
     * @param inStartDate The start date.
     * @param inEndDate The end date.
     * @return The difference in days between the two dates.
     */
    fun daysBetween(inStartDate: Long, inEndDate: Long) =
            Math.floor((Math.abs(inEndDate - inStartDate) / MILLIS_PER_DAY).toDouble()).toInt()

    /**
     * Return the hour from the specified date.
     *
     * @param inDate The date whose hour we want.
     * @return The hour from the date.
     */
    fun hourFromDate(inDate: Date) = calendarFromDate(inDate)[Calendar.HOUR_OF_DAY]

    /**
     * Return the hour from the specified date in 12 hour time with minutes set
     * to zero and am or pm indicators.
     * ex. 7:00 am or 4:00 pm
     *
     * @param inDate The date whose hour we want.
     * @return The hour from the date in 12 hr time.
     */
    fun hourLongFormatFromDate(inDate: Date): String {
        // Maps 0 to "12:00 am", 12 to "12:00 pm" and 13..23 to 1..11 pm.
        val hour = hourFromDate(inDate)
        var am = "am"
        var h = hour
        if(hour>=12) am = "pm"

        // Hour 12 keeps its value and becomes "12 pm"; only hours above 12 wrap.
        if(hour==0)
            h = 12;
        if(h != 12 && hour>=12)
            h = hour % 12;

        return "$h:00 $am"
    }

    /**
     * Return the hour from the specified date in 12 hour time without minutes and am or pm indicators
     * ex. 7 am or 4 pm
     *
     * @param inDate The date whose hour we want.
     * @return The hour from the date in 12 hr time.
     */
    fun hourShortFormatFromDate(inDate: Date): String {
        // Same hour mapping as hourLongFormatFromDate, e.g. 0 gives "12 am" and 15 gives "3 pm".
        val hour = hourFromDate(inDate)
        var am = "am"
        var h = hour
        if(hour>=12) am = "pm"

        if(hour==0)
            h = 12;
        if(h != 12 && hour>=12)
            h = hour % 12;

        return "$h $am"
    }

    /**
     * Return the day of week name of the specified date.
     *
     * @param inDate The date whose day we want.
     * @param inAbbrev If true, will use abbreviated day of week.
     *
     * @return The day of the week.
     */
    fun dayOfWeekFromDate(inDate: Date, inAbbrev: Boolean): String {
        //in case inAbbrev is true, return abbreviated day of week like Sun
        //else return full day like Sunday
        val dateFormat = SimpleDateFormat(if (inAbbrev) "EEE" else "EEEE")
        // The day name follows the device default locale.
        return dateFormat.format(inDate)
    }

    /**
     * Return a date by offseting the specified date by the specified
     * calendar field and delta.
     *
     * @param inDate The date from which to offset.
     * @param inCalendarField The calendar field to use in offsetting.
     * @param inDelta The delta to use in offsetting.
     *
     * @return An offset date.
     */
    fun offsetFromDate(inDate:Date, inCalendarField:Int, inDelta:Int):Date {
        val cal = Calendar.getInstance()
        cal.time = inDate
        // add() rolls larger fields and clamps the day, e.g. January 31 plus one MONTH gives the
        // last day of February.
        cal.add(inCalendarField, inDelta)

        return cal.getTime()
    }

    /**
     * Return a time in milliseconds by offsetting the specified time by the
     * specified calendar field and delta.
     *
     * @param inDateMillis The time in milliseconds from which to offset.
     * @param inCalendarField The calendar field to use in offsetting.
     * @param inDelta The delta to use in offsetting.
     *
     * @return An offset time in milliseconds.
     */
    fun offsetFromDate(inDateMillis: Long, inCalendarField: Int, inDelta: Int): Long {
        val cal = Calendar.getInstance()
        // The offset is applied in the default time zone, so a DAY step across a daylight-saving
        // change is not always 86,400,000 ms.
        cal.timeInMillis = inDateMillis
        cal.add(inCalendarField, inDelta)
        return cal.timeInMillis
    }

    /**
     * Return a date by offsetting the current date by the specified
     * calendar field and delta.
     *
     * @param inCalendarField The calendar field to use in offsetting.
     * @param inDelta The delta to use in offsetting.
     *
     * @return An offset date.
     */
    fun offsetFromNow(inCalendarField:Int, inDelta:Int) = offsetFromDate(Date(), inCalendarField, inDelta)

    /**
     * Returns true if the specified dates are on the same day.
     * The hour, minute, and second parts of the date are ignored.
     *
     * @param inDateMillisA The first date.
     * @param inDateMillisB The second date.
     *
     * @return True if the dates are on the same day.
     */
    fun equalDatesIgnoringTime(inDateMillisA:Long, inDateMillisB:Long):Boolean {
        return equalDatesIgnoringTime(Date(inDateMillisA), Date(inDateMillisB));
    }

    /**
     * Returns true if the specified dates are on the same day.
     * The hour, minute, and second parts of the date are ignored.
     *
     * @param inDateA The first date.
     * @param inDateB The second date.
     *
     * @return True if the dates are on the same day.
     */
    fun equalDatesIgnoringTime(inDateA:Date, inDateB:Date) = equalDatesIgnoringTime(calendarFromDate(inDateA), calendarFromDate(inDateB))

    /**
     * Returns true if the specified dates are on the same day.
     * The hour, minute, and second parts of the date are ignored.
     *
     * @param inCalendarA The first date.
     * @param inCalendarB The second date.
     *
     * @return True if the dates are on the same day.
     */
    fun equalDatesIgnoringTime(inCalendarA:Calendar, inCalendarB:Calendar):Boolean {
        // Fields are read in each calendar's own zone, so one instant can compare unequal when the
        // zones differ.
        val sameYear =
                inCalendarA.get(Calendar.YEAR) == inCalendarB.get(Calendar.YEAR)

        val sameMonth =
                inCalendarA.get(Calendar.MONTH) == inCalendarB.get(Calendar.MONTH)

        val sameDay =
                inCalendarA.get(Calendar.DAY_OF_MONTH) == inCalendarB.get(Calendar.DAY_OF_MONTH)

        return sameYear && sameMonth && sameDay;
    }

    /**
     * Returns a date that is offset by the specified number of milliseconds
     * from a given calendar.
     *
     * @param inCalendar The calendar to offset.
     * @param inMillisOffset The millisecond offset.
     *
     * @return An offset calendar.
     */
    fun offsetCalendar(inCalendar:GregorianCalendar, inMillisOffset:Long):GregorianCalendar {
        // Cloning leaves the caller's calendar unchanged.
        val newCal = inCalendar.clone() as GregorianCalendar
        newCal.timeInMillis = newCal.timeInMillis + inMillisOffset
        return newCal
    }

    /**
     * Returns a date from the specified string using the specified date format.
     *
     * @param inDateString The date string to parse.
     * @param inOffset Offset to begin search in string.
     * @param inFormat The date format used to parse.
     *
     * @return A parsed Date.
     */
    fun parseDateFromFormat(inDateString:String, inOffset:Int, inFormat: SimpleDateFormat) = inFormat.parse(inDateString, ParsePosition(inOffset))

    /**
     * Returns a date from the specified string using the specified date format.
     *
     * @param inDateString The date string to parse.
     * @param inOffset Offset to begin search in string.
     * @param inFormat The date format string used to parse.
     *
     * @return A parsed Date.
     */
    fun parseDateFromFormat(inDateString:String, inOffset:Int, inFormat:String):Date? {
        // Locale.US keeps month, day and am/pm names in English regardless of the device. With a
        // ParsePosition, parse returns null on failure instead of throwing.
        val dateFormat = SimpleDateFormat(inFormat, Locale.US)
        return dateFormat.parse(inDateString, ParsePosition(inOffset))
    }

    /**
     * Returns a date from the specified string using the specified date format
     * and time zone.
     *
     * @param inDateString The date string to parse.
     * @param inOffset Offset to begin search in string.
     * @param inFormat The date format string used to parse.
     * @param inTimeZone The time zone used to parse.
     *
     * @return A parsed Date.
     */
    fun parseDateFromFormat(inDateString: String, inOffset: Int, inFormat: String, inTimeZone: TimeZone): Date? {
        // The zone is used only for strings that carry no zone of their own.
        val dateFormat = SimpleDateFormat(inFormat, Locale.US)
        dateFormat.timeZone = inTimeZone
        return dateFormat.parse(inDateString, ParsePosition(inOffset))
    }

    // Utility Methods for year month day components: /////////////////////////


    /**
     * Returns a Date from a date in milliseconds.
     *
     * @param inIntervalMillis Date in milliseconds.
     *
     * @return A Date.
     */
    fun dateWithTimeIntervalSince1970(inIntervalMillis: Long) = Date(inIntervalMillis)

    /**
     * Returns a Date from a date since another date.
     *
     * @param inInterval The interval in milliseconds.
     * @param inSinceDate The date to offset from.
     *
     * @return A Date.
     */
    fun dateWithTimeIntervalSinceDate(inInterval: Long, inSinceDate: Date) = Date(inSinceDate.time + inInterval)

    /**
     * Returns a Date from a date since the current date.
     *
     * @param inInterval The interval in milliseconds.
     *
     * @return A Date.
     */
    fun dateWithTimeIntervalSinceNow(inInterval: Long) = Date(currentTimeMillis() + inInterval)

    /**
     * Returns a Date from a date in a Calendar.
     *
     * @param inCalendar A Calendar.
     *
     * @return A Date.
     */
    fun dateFromCalendar(inCalendar: Calendar) = Date(inCalendar.timeInMillis)

    /**
     * Returns the number of milliseconds since 1970 to another date.
     *
     * @return Number of milliseconds since 1970.
     */
    fun timeIntervalSince1970(inDate: Date) = timeIntervalSince1970(inDate.time)
    fun timeIntervalSince1970(inDateMillis: Long) = inDateMillis

    /**
     * Returns the number of milliseconds since another date.
     *
     * @return Number of milliseconds since another date.
     */
    fun timeIntervalSinceDate(inDate: Date, inSinceDate: Date) = timeIntervalSinceDate(inDate.time, inSinceDate.time)
    /**
     * Positive when inDate is later than inSinceDate.
     */
    fun timeIntervalSinceDate(inDateMillis: Long, inSinceDateMillis: Long)  = millisBetween(inSinceDateMillis, inDateMillis)

    /**
     * Returns the number of milliseconds since the current date.
     *
     * @return Number of milliseconds since the current date.
     */
    fun timeIntervalSinceNow(inDate: Date) = timeIntervalSinceNow(inDate.time)
    /**
     * Returns now minus the date, so it is positive for past dates.
     */
    fun timeIntervalSinceNow(inDateMillis: Long) = millisBetween(inDateMillis, currentTimeMillis())

    /**
     * Returns the number of milliseconds between two dates.
     *
     * @param inStartDate The start date.
     * @param inEndDate The end date.
     *
     * @return The number of milliseconds between two dates.
     */
    fun millisBetween(inStartDate: Long, inEndDate: Long):Long {
        return inEndDate - inStartDate;
    }

    /**
     * Returns the number of milliseconds between two dates.
     * null dates are treated as the distantPast.
     *
     * @param inStartDate The start date.
     * @param inEndDate The end date.
     *
     * @return The number of milliseconds between two dates.
     */
    fun millisBetween(inStartDate: Date?, inEndDate: Date?):Long {
        // A null date counts as the epoch, e.g. a null start with an end of 5000 gives 5000.
        if (inStartDate == null && inEndDate == null)
            return 0

        if (inStartDate != null && inEndDate == null)
            return -inStartDate.time

        if (inStartDate == null && inEndDate != null)
            return inEndDate.time

        return inEndDate!!.time - inStartDate!!.time
    }

    /**
     * Returns the number of milliseconds between two dates.
     * null dates are treated as the distantPast.
     *
     * @param inStartDate The start date.
     * @param inEndDate The end date.
     *
     * @return The number of milliseconds between two dates.
     */
    fun millisBetween(inStartDate: Calendar?, inEndDate: Calendar?):Long {
        // Same null-as-epoch rule as the Date overload.
        if (inStartDate == null && inEndDate == null)
            return 0

        if (inStartDate != null && inEndDate == null)
            return -inStartDate.timeInMillis

        if (inStartDate == null && inEndDate != null)
            return inEndDate.timeInMillis

        return inEndDate!!.timeInMillis - inStartDate!!.timeInMillis
    }

    /**
     * Returns the number of milliseconds from the specified calendar.
     *
     * @param inCalendar A calendar.
     *
     * @return The number of milliseconds from the specified calendar.
     */
    fun millisFromCalendar(inCalendar: Calendar) = inCalendar.timeInMillis

    // Time String Conversions ////////////////////////////////////////////////


    /**
     * Returns an 24 hour Calendar time string from a 12 hour time string.
     *
     * @param inString12Hr A 12 hour time string.
     *
     * @return An 24 hour time string.
     */
    fun timeString24HrTo12(inString12Hr: String) =
            parseDateFromFormat(inString12Hr.toUpperCase(Locale.US), 0, TIME_12_HOUR_FORMAT)?.let { TIME_24_HOUR_FORMAT.format(it) }


    /**
     * Returns a time string in 12 or 24 hour time from a calendar.
     *
     * @param inCalendar A calendar.
     * @param in24Hour true for a 24 hour time string.
     *
     * @return A time string.
     */
    fun timeStringFromCalendar(inCalendar: Calendar, in24Hour: Boolean): String {
        // Example: 00:05 gives "12:05 AM" in 12-hour mode and "00:05" in 24-hour mode. In 12-hour
        // mode the hour has no padding, e.g. "1:05 PM".
        var hour = inCalendar[Calendar.HOUR_OF_DAY]

        var ampm = ""

        // Convert to 12 hour time if needed:
        if (!in24Hour) {
            ampm = if (hour<12) " AM" else " PM"

            // Midnight shows as 12; noon is left at 12 and marked PM.
            if (hour == 0)
                hour = 12

            if (hour > 12)
                hour -= 12
        }

        // Create hour string:
        val hourString = if (in24Hour) String.format(Locale.US, "%02d", hour) else hour.toString()

        // Create minute string:
        val minuteString = String.format(Locale.US,"%02d",inCalendar[Calendar.MINUTE])

        // Now create time string:
        return ("$hourString:$minuteString$ampm")
    }

    /**
     * Returns a 12 hour time string from a 24 hour time string.
     *
     * @param inString24Hr A 24 hour time string.
     *
     * @return A 12 hour time string.
     */
    fun timeString12HrTo24(inString24Hr:String) =
            parseDateFromFormat(inString24Hr, 0, TIME_24_HOUR_FORMAT)?.let { TIME_12_HOUR_FORMAT.format(it) }


    /*
     ** Parses the date provided as an RFC3339 date-time value.
     */
    @Throws(ParseException::class)
    fun parseRFC3339Date(inRFC3339String: String):Calendar {
        var d: Calendar? = null

        /*
         ** Replace 'Z' (e.g., GMT) with a numeric offset.
         */
        var s = inRFC3339String.replace("Z", "-0000")

        /*
         ** Try to parse it as a RFC3339 date-time string
         */
        for (format in RFC3339_FORMATS) {
            // UTC applies only to the offset-free first pattern; the patterns ending in ZZZ
            // take the offset from the string itself.
            format.timeZone = TimeZone.getTimeZone("UTC")
            // A pattern counts only when it reads the whole string, so the offset-free one
            // can't take the prefix of a string with an offset or fraction. This form of parse
            // reports failure through the position instead of throwing.
            val position = ParsePosition(0)
            format.parse(s, position)
            // After a successful parse the format's calendar holds the parsed fields. A copy is
            // returned, since the shared format reuses its calendar on the next parse.
            if (position.index == s.length) d = format.calendar.clone() as Calendar

            // The first pattern that parses wins, so the list order decides which pattern a string
            // matches.
            if (d != null) {
                return d
            }
        }

        /*
         ** If we still haven't parsed the date-time successfully, try to parse out
         ** a time zone, and do it that way.
         */
        if (inRFC3339String.endsWith("Z")) {
            /*
             ** Parse time without separators assuming GMT
             */
            return try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                format.parse(inRFC3339String)
                format.calendar
            } catch (pe: ParseException) {
                /*
                 ** Parse time with up to microsecond precision, assuming GMT
                 */
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                // Tried only after the seconds-only pattern throws; its ParseException reaches the
                // caller.
                format.isLenient = true
                format.parse(inRFC3339String)
                format.calendar
            }

        } else {
            /*
             ** Parse out the tz manually.
             */
            // The offset starts at the last sign, which is '+' east of UTC.
            val index = maxOf(inRFC3339String.lastIndexOf('-'), inRFC3339String.lastIndexOf('+'))

            s = inRFC3339String.substring(0, index)
            var tzS = inRFC3339String.substring(index)

            val colonIndex = tzS.indexOf(':')

            tzS = tzS.substring(0, colonIndex) + tzS.substring((colonIndex + 1))
            s += tzS

            var format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

            return try {
                format.parse(s)
                format.calendar
            } catch (pe: ParseException) {
                // Tried only after the seconds-only pattern fails on the rebuilt string.
                format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
                format.isLenient = true
                format.parse(s)
                format.calendar
            }

        }
    }

    /*
      ** Parses the date provided as an RFC822/1123 date-time value.
      */
    fun parseRFC822Date(inRFC822String:String):Calendar? {
        /* Since the inRFC822String may be true to spec with is day-of-week stuff
         * or not, we'll need to try a existing RFC822 date parsing formats until
         * we find one that works.
         */
        var date: Calendar? = null

        /*
         ** First, we need to adjust the time zone.
         */
        var s: String
        /*
         ** Kludge for "UT" time zone
         */
        if (inRFC822String.endsWith(" UT"))
            // The z pattern letter recognises "UTC" but not the bare "UT", so the suffix is
            // rewritten before parsing.
            s = inRFC822String.replace(" UT", " UTC")
        else
            s = inRFC822String

        // The check reads the original string, but the replacement applies to the string already
        // rewritten above.
        if (inRFC822String.endsWith(" Z"))
            s = s.replace(" Z", " UTC")

        // Patterns are tried in array order and the first that parses wins. Under SimpleDateFormat
        // a 'yy' field also reads a four-digit year literally.
        for (format in RFC822_FORMATS) {
            try {
                format.parse(s)
                // A copy, since the shared format reuses its calendar on the next parse.
                date = format.calendar.clone() as Calendar
            } catch (pe: ParseException) {
            }

            if (date != null) {
                break
            }
        }

        // Null when no pattern parses the string; ParseExceptions are swallowed here.
        return date
    }


    /**
     * Returns true if both time zones are the same time zones or are equivalent in all aspects.
     *
     * @param inTimeZoneA First time zone.
     * @param inTimeZoneB Second time zone.
     */
    fun sameTimeZone(inTimeZoneA: TimeZone?, inTimeZoneB: TimeZone?):Boolean {
        // Two nulls count as the same zone; one null never matches.
        if (inTimeZoneA == null && inTimeZoneB == null)
            return true;

        if (inTimeZoneA == null && inTimeZoneB != null)
            return false;

        if (inTimeZoneA != null && inTimeZoneB == null)
            return false;

        // Both zones are checked for daylight time at the same instant.
        val now = Date()

        return (inTimeZoneA!!.hasSameRules(inTimeZoneB) &&
                inTimeZoneA.rawOffset == inTimeZoneB!!.rawOffset &&
                inTimeZoneA.inDaylightTime(now) == inTimeZoneB.inDaylightTime(now));
    }

    /**
     * Returns day number of week, sunday=0 based on day name of week.
     *
     * @param inDayName The day name of the existing week.
     *
     * @return Day number of week sunday=0 based...saturday 6
     */
    fun getDayNoOfWeekFromDayName(inDayName: String):Int {
        // The result is 0 (Sunday) when no name matches, so an unknown name cannot be told apart
        // from Sunday.
        var result = 0;
        val gregorianCalendar = GregorianCalendar();
        for (n in intArrayOf(Calendar.SUNDAY,Calendar.MONDAY,Calendar.TUESDAY,Calendar.WEDNESDAY,Calendar.THURSDAY,Calendar.FRIDAY,Calendar.SATURDAY)) {
            gregorianCalendar.set(Calendar.DAY_OF_WEEK, n)
            // Both long and short names come from the default locale, so English input matches
            // only on English devices.
            var dayName = gregorianCalendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG,Locale.getDefault());
            var shortDayName = gregorianCalendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.SHORT,Locale.getDefault());
            // Calendar.SUNDAY is 1, so subtracting one gives the Sunday=0 numbering.
            if (inDayName == dayName || inDayName == shortDayName) return n-1;
        }

        return result;
    }

    fun getUTCTime(inMillis: Long, inFormat: String): String {
        val dateFormat = SimpleDateFormat(inFormat, Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date(inMillis))
    }

    /**
     * Returns the milliseconds of a UTC time string in the specified format,
     * or 0 if it can't be parsed.
     */
    fun getMillisFromUTCString(inUTCString: String, inFormat: String): Long {
        // 0 is both the failure value and the epoch, so the two cannot be told apart.
        var millis = 0L
        try {
            val dateFormat = SimpleDateFormat(inFormat, Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(inUTCString)
            if (date != null) {
                millis = date.time
            }
        } catch (pe: ParseException) {
        }
        return millis
    }

    /**
     * Returns the milliseconds of a time string parsed with the given formatter
     * after applying the given pattern, or 0 if it can't be parsed.
     */
    fun getMillisFromUTCString(outFormat: SimpleDateFormat, inUTCString: String, inPattern: String): Long {
        var millis = 0L
        try {
            // applyPattern changes the caller's formatter permanently; its time zone and locale
            // are kept as they are.
            outFormat.applyPattern(inPattern)
            val date = outFormat.parse(inUTCString)
            if (date != null) {
                millis = date.time
            }
        } catch (pe: ParseException) {
        }
        return millis
    }

    /**
     * Returns info about the relative diff from the current time for a date in milliseconds
     *
     * @param inExpireMillis The date in milliseconds.
     *
     * @return The readable string.
     */
    fun expireRelativeToCurrentTime(inExpireMillis: Long): String {
        // Example: a 90-minute difference is 5,400,000 ms. That gives hr 1, minMs 1,800,000 and
        // min 30, producing "1h 30m".
        val diffMs = inExpireMillis - System.currentTimeMillis()
        val hr = diffMs / (MILLIS_PER_HOUR)
        val minMs = diffMs - (hr*MILLIS_PER_HOUR)
        val min = minMs / (MILLIS_PER_MINUTE)

        val hrStr = Math.abs(hr).toString();
        val minStr = Math.abs(min).toString();

        // A remainder of zero or less counts as expired. Long division truncates toward zero, so
        // the remainder keeps the sign of diffMs.
        return if ((minMs) > 0)
            if(hr>0)
                "${"expiresIn".localize()}  ${hrStr}h ${minStr}m"
            else
                if(min>0.5)
                    "${"expiresIn".localize()}  ${minStr}m"
                else
                    "expired".localize();
        else
            "expired".localize();
    }
}
