/*
 * Wraps a GregorianCalendar so that one value carries both an instant and the zone its fields are
 * read in. It can be built from timestamps, field values, JSON, parcels and RFC strings. Every
 * constructor and factory fills the single private calendar, and the constructors that take a
 * calendar clone it so the caller's later changes do not leak in. Comparisons work two ways:
 * compareTo, isEarlierThan and the timeInterval helpers use raw epoch milliseconds, while after,
 * before, notAfter and notBefore treat two dates in the same minute of this date's zone as equal.
 * Most methods leave the calendar untouched, but offset changes it in place and calendar() hands
 * out the live instance.
 */
package com.soltanex.android.core.dates

import android.os.Parcel
import android.os.Parcelable
import com.soltanex.android.utils.DateHelper
import com.soltanex.android.utils.DebugHelper
import com.soltanex.android.utils.JavaHelper
import com.soltanex.android.utils.extensions.integerValueForKey
import com.soltanex.android.utils.extensions.stringForKey
import com.google.gson.JsonObject
import java.io.Serializable
import java.text.ParseException
import java.util.Calendar
import java.util.Comparator
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The calendar is the only state; equality, hashing, ordering and the Parcel form are all derived
 * from it.
 */
class Date : Parcelable, Serializable, Comparator<Date>, Comparable<Date> {
    // region Constructors

    private var calendar: GregorianCalendar

    /**
     * Current instant, read in the device's default zone and locale.
     */
    constructor() {
        calendar = GregorianCalendar()
    }

    constructor(inCalendar: GregorianCalendar) {
        // Cloned so that later edits to the caller's calendar, or offset on this date, do not
        // affect the other.
        calendar = inCalendar.clone() as GregorianCalendar
    }

    constructor(inCalendar: GregorianCalendar, inTimeZone: java.util.TimeZone) {
        calendar = inCalendar.clone() as GregorianCalendar
        // Setting the zone on the clone keeps the instant and only changes how fields such as hour
        // and day read.
        calendar.timeZone = inTimeZone
    }

    constructor(inTimestamp: Timestamp) {
        val date = java.util.Date(inTimestamp.milliseconds())
        // The Timestamp's milliseconds are taken as epoch millis, and the fields are read in the
        // device default zone.
        calendar = calendarFromDate(date, java.util.TimeZone.getDefault())
    }

    constructor(inTimestamp: Timestamp, inTimeZone: java.util.TimeZone) {
        val date = java.util.Date(inTimestamp.milliseconds())
        calendar = calendarFromDate(date, inTimeZone)
    }

    constructor(inMillis: Long, inTimeZone: java.util.TimeZone) {
        val date = java.util.Date(inMillis)
        calendar = calendarFromDate(date, inTimeZone)
    }

    constructor(inMonth: Int, inDay: Int, inYear: Int, inTimeZone: java.util.TimeZone) {
        // Locale.US keeps week rules independent of the device locale; the month argument is
        // 1-based, so passing 3 sets calendar index 2.
        calendar = GregorianCalendar(inTimeZone, Locale.US)
        // Month indices in GregCal start at 0
        calendar.set(inYear, inMonth - 1, inDay, 0, 0, 0)
    }

    constructor(inMonth: Int, inDay: Int, inYear: Int, inHour: Int, inMinute: Int, inTimeZone: java.util.TimeZone) {
        // Hour is set as HOUR_OF_DAY, 0 to 23, and seconds are forced to 0.
        calendar = GregorianCalendar(inTimeZone, Locale.US)
        // Month indices in GregCal start at 0
        calendar.set(inYear, inMonth - 1, inDay, inHour, inMinute, 0)
    }

    constructor(inMonth: String, inDay: String, inYear: String, inTimeZone: java.util.TimeZone) {
        // toInt throws NumberFormatException for text that is not a plain integer, so the
        // constructor fails rather than defaulting.
        val month = inMonth.toInt()
        val day = inDay.toInt()
        val year = inYear.toInt()
        calendar = GregorianCalendar(inTimeZone, Locale.US)
        // Month indices in GregCal start at 0
        calendar.set(year, month - 1, day, 0, 0, 0)
    }

    constructor(inDate: java.util.Date, inTimeZone: java.util.TimeZone) {
        calendar = calendarFromDate(inDate, inTimeZone)
    }

    // NIDS date is a 1-based day count since the epoch, NIDS time the seconds into that day
    constructor(inNidsDate: Int, inNidsTime: Int) {
        // Example: date 2 and time 3600 give (1*86400 + 3600)*1000 = 90,000,000 ms, one hour into
        // the second day after the epoch, read in UTC.
        val date = java.util.Date(((inNidsDate - 1) * 86400 + inNidsTime) * 1000L)
        calendar = calendarFromDate(date, TimeZone.timeZoneUTC())
    }

    constructor(inDate: Date) {
        // Copy constructor; the clone gives the copy its own calendar, so offset on one leaves the
        // other alone.
        calendar = inDate.calendar().clone() as GregorianCalendar
    }

    constructor(inObj: JsonObject) {
        // Any one of year, month or day is enough to take the field path; with none of them the
        // date is the current time in the default zone.
        if (inObj.has(JSON_YEAR) ||
            inObj.has(JSON_MONTH) ||
            inObj.has(JSON_DAY)) {
            val timezone = inObj.stringForKey(JSON_TIMEZONE)
            // Each value goes to set unchanged; unlike the numeric constructors, month gets no
            // minus one, so the JSON month is used as the calendar's zero-based index.
            val year = inObj.integerValueForKey(JSON_YEAR)
            val month = inObj.integerValueForKey(JSON_MONTH)
            val day = inObj.integerValueForKey(JSON_DAY)
            val hour = inObj.integerValueForKey(JSON_HOUR)
            val minute = inObj.integerValueForKey(JSON_MINUTE)
            val second = inObj.integerValueForKey(JSON_SECOND)
            // java.util.TimeZone.getTimeZone returns GMT for an id it does not recognise; when
            // stringForKey yields null, the device default zone is used.
            val timeZone = if (timezone != null) java.util.TimeZone.getTimeZone(timezone)
                else java.util.TimeZone.getDefault()
            calendar = GregorianCalendar.getInstance(timeZone, Locale.US) as GregorianCalendar
            calendar.set(year, month, day, hour, minute, second)
        } else {
            calendar = GregorianCalendar()
        }
    }

    // endregion

    // region Parcelable support

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes six fields in the order the parcel constructor reads them; the zone and
        // milliseconds are not written.
        out.writeInt(calendar.get(GregorianCalendar.YEAR))
        out.writeInt(calendar.get(GregorianCalendar.MONTH))
        out.writeInt(calendar.get(GregorianCalendar.DATE))
        out.writeInt(calendar.get(GregorianCalendar.HOUR_OF_DAY))
        out.writeInt(calendar.get(GregorianCalendar.MINUTE))
        out.writeInt(calendar.get(GregorianCalendar.SECOND))
    }

    // Constructor used by the CREATOR
    private constructor(parcel: Parcel) {
        val year = parcel.readInt()
        val month = parcel.readInt()
        val day = parcel.readInt()
        val hour = parcel.readInt()
        val minute = parcel.readInt()
        val second = parcel.readInt()
        // Built in the device default zone and locale, so the fields written from the source zone
        // are reread as wall-clock time in this zone, with milliseconds at 0.
        calendar = GregorianCalendar(year, month, day, hour, minute, second)
    }

    // endregion

    companion object {
        private fun calendarFromDate(date: java.util.Date, zone: java.util.TimeZone?): GregorianCalendar {
            // A null zone falls back to UTC; Locale.US keeps week-based fields independent of
            // device settings.
            val calendar = GregorianCalendar.getInstance(zone ?: TimeZone.timeZoneUTC(),
                    Locale.US) as GregorianCalendar
            // Setting time after the zone gives the fields of that instant as seen in the zone.
            calendar.time = date
            return calendar
        }

        // region Parcelable support

        @JvmField
        val CREATOR: Parcelable.Creator<Date> = object : Parcelable.Creator<Date> {
            // Delegates to the private constructor, which reads the six ints back in write order.
            override fun createFromParcel(parcel: Parcel): Date {
                return Date(parcel)
            }

            override fun newArray(size: Int): Array<Date?> = arrayOfNulls(size)
        }

        // endregion

        // region Factory methods

        /**
         * Rebuilds the date from the calendar fields of DateParcelable.wrap in their own zone; a
         * missing zone id is taken as UTC.
         */
        fun fromParcelable(parcelable: DateParcelable): Date {
            val zone = parcelable.timeZoneId?.let { java.util.TimeZone.getTimeZone(it) } ?: TimeZone.timeZoneUTC()
            val calendar = GregorianCalendar(zone, Locale.US)
            // clear() before set also zeroes milliseconds, so two parcelables with the same fields
            // rebuild to equal instants.
            calendar.clear()
            calendar.set(parcelable.year, parcelable.month, parcelable.day,
                    parcelable.hour, parcelable.minute, parcelable.second)
            // Passed through the cloning constructor, so this local calendar is not shared.
            return Date(calendar)
        }

        fun dateFromTimeStamp(inTimestamp: Timestamp, inTimeZone: java.util.TimeZone): Date {
            return Date(inTimestamp, inTimeZone)
        }

        fun dateFromUnixTime(inUnixTimeSecs: Long, inTimeZone: java.util.TimeZone): Date {
            // Seconds are multiplied by 1000; for example, 1,500 s becomes 1,500,000 ms.
            return dateFromTimeStamp(Timestamp.timestampMillisSince1970(inUnixTimeSecs * 1000L), inTimeZone)
        }

        fun dateWithFormatRFC3339(inRFC3339String: String?): Date? {
            if (inRFC3339String == null) {
                return null
            }
            // A ParseException yields null rather than propagating.
            val parsedDate = try {
                DateHelper.parseRFC3339Date(inRFC3339String)
            } catch (e: ParseException) {
                null
            }
            // A parse result that is null or not a GregorianCalendar also leads to null.
            val parsedCalendar = parsedDate as? GregorianCalendar
            return if (parsedCalendar != null)
                // The UTC zone re-expresses the parsed instant with UTC fields; the instant itself
                // is unchanged.
                Date(parsedCalendar, java.util.TimeZone.getTimeZone("UTC"))
            else
                null
        }

        fun dateWithFormatRFC822(inRFC822String: String): Date? {
            // There is no try here, so anything parseRFC822Date throws reaches the caller; a
            // non-Gregorian result gives null, and the date keeps the parser's zone.
            val parsedCalendar = DateHelper.parseRFC822Date(inRFC822String) as? GregorianCalendar
            return if (parsedCalendar != null) Date(parsedCalendar) else null
        }

        // endregion

        // region Statics

        fun dayNameForZone(inDate: Date, inTimeZone: java.util.TimeZone): String? {
            // Cloning leaves inDate's own zone untouched while the name is read in the requested
            // zone; Locale.US gives English names such as "Monday".
            val calendar = inDate.calendar().clone() as GregorianCalendar
            calendar.timeZone = inTimeZone
            return calendar.getDisplayName(
                    GregorianCalendar.DAY_OF_WEEK,
                    GregorianCalendar.LONG,
                    Locale.US)
        }

        /**
         * The zone decides the day: an instant at 23:30 UTC reads as the next day in a zone one
         * hour ahead.
         */
        fun dayOfMonthForZone(inDate: Date, inTimeZone: java.util.TimeZone): Int {
            val calendar = inDate.calendar().clone() as GregorianCalendar
            calendar.timeZone = inTimeZone
            return calendar.get(GregorianCalendar.DAY_OF_MONTH)
        }

        fun dayOfWeekForZone(inDate: Date, inTimeZone: java.util.TimeZone): Int {
            val calendar = inDate.calendar().clone() as GregorianCalendar
            calendar.timeZone = inTimeZone
            // Returns Calendar's constants, Sunday = 1 through Saturday = 7, for the requested
            // zone.
            return calendar.get(GregorianCalendar.DAY_OF_WEEK)
        }

        fun shortDayNameForZone(inDate: Date, inTimeZone: java.util.TimeZone): String? {
            val calendar = inDate.calendar().clone() as GregorianCalendar
            calendar.timeZone = inTimeZone
            // Short English name such as "Mon", read on a clone in the requested zone.
            return calendar.getDisplayName(
                    GregorianCalendar.DAY_OF_WEEK,
                    GregorianCalendar.SHORT,
                    Locale.US)
        }

        fun distantPast(): Date {
            // The epoch instant, 0 ms, with UTC fields.
            return Date(0L, TimeZone.timeZoneUTC())
        }

        fun now(): Date {
            // Uses the default zone; nowUTC gives the same instant read in UTC.
            return Date()
        }

        fun nowMillis(): Long {
            // Plain epoch millis, with no Date object created.
            return System.currentTimeMillis()
        }

        fun nowUTC(): Date {
            val calendar = GregorianCalendar(TimeZone.timeZoneUTC())
            return Date(calendar)
        }

        fun offsetDate(inDate: Date, inCalendarField: Int, inDelta: Int): Date {
            val calendar = inDate.calendar().clone() as GregorianCalendar
            // add carries into larger fields and clamps the day, so adding one MONTH to a 31st
            // that lands in a 30-day month gives the 30th; working on a clone leaves inDate
            // unchanged.
            calendar.add(inCalendarField, inDelta)
            return Date(calendar)
        }

        /**
         * Milliseconds from [inStartDate] to [inEndDate]; a missing date counts as the epoch.
         */
        fun timeIntervalBetween(inStartDate: Date?, inEndDate: Date?): Long {
            // The result is end minus start: start null and end 5,000 ms give 5,000; start 8,000
            // and end 5,000 give -3,000.
            return when {
                inStartDate == null && inEndDate == null -> 0L
                inStartDate != null && inEndDate == null -> -inStartDate.timeInMillis()
                inStartDate == null && inEndDate != null -> inEndDate.timeInMillis()
                else -> requireNotNull(inEndDate).timeInMillis() -
                        requireNotNull(inStartDate).timeInMillis()
            }
        }

        const val HOURS_PER_DAY = 24 // NOTE: this assumes days are 24h periods
        const val MINUTES_PER_HOUR = 60
        const val SECONDS_PER_MINUTE = 60

        const val MILLIS_PER_SECOND: Long = 1000
        /**
         * 60 × 1,000 = 60,000.
         */
        const val MILLIS_PER_MINUTE = (MINUTES_PER_HOUR.toLong()) * MILLIS_PER_SECOND
        /**
         * 60,000 × 60 = 3,600,000.
         */
        const val MILLIS_PER_HOUR = MILLIS_PER_MINUTE * MINUTES_PER_HOUR

        /**
         * 24 × 3,600,000 = 86,400,000.
         */
        const val MILLIS_PER_DAY = (HOURS_PER_DAY.toLong()) * MILLIS_PER_HOUR

        /**
         * Keys read by the JsonObject constructor; timezone holds a zone id string.
         */
        const val JSON_YEAR = "year"
        const val JSON_MONTH = "month"
        const val JSON_DAY = "day"
        const val JSON_HOUR = "hour"
        const val JSON_MINUTE = "minute"
        const val JSON_SECOND = "second"
        const val JSON_TIMEZONE = "timezone"

        // endregion
    }

    // Ignores differences within the same minute
    fun after(inDate: Date?): Boolean {
        // A null argument gives false rather than an exception.
        if (inDate == null) {
            return false
        }
        // calendar.after compares exact instants, then the sameMinute check drops the result when
        // both dates fall in the same minute of this date's zone: 10:00:50 after 10:00:10 is
        // false, while 10:01:05 after 10:00:50 is true.
        val after = calendar.after(inDate.calendar)
        return !sameMinute(inDate, systemTimeZone()) && after
    }

    // Ignores differences within the same minute
    fun before(inDate: Date?): Boolean {
        if (inDate == null) {
            return false
        }
        // Mirror of after: 10:00:10 before 10:00:50 is false, because both are in the same minute.
        val before = calendar.before(inDate.calendar)
        return !sameMinute(inDate, systemTimeZone()) && before
    }

    /**
     * Returns the live calendar, not a copy, so a caller who changes it changes this date's value,
     * equality and hash.
     */
    fun calendar(): GregorianCalendar = calendar

    fun dayName(): String? {
        // Read in this date's own zone; dayNameForZone reads it in another zone.
        return calendar.getDisplayName(
                GregorianCalendar.DAY_OF_WEEK,
                GregorianCalendar.LONG,
                Locale.US)
    }

    fun dayOfMonth(): Int = calendar.get(GregorianCalendar.DAY_OF_MONTH)

    fun dayOfWeek(): Int = calendar.get(GregorianCalendar.DAY_OF_WEEK)

    fun durationStringSince(): String {
        // Positive for past dates. Example: 90 minutes ago gives 5,400,000 ms, so hoursSince is 1,
        // the remainder is 1,800,000, minutesSince is 30, and the text is "1 hour and 30 minute
        // ago".
        val milliseconds = System.currentTimeMillis() - timeInMillis()
        val hoursSince = milliseconds / MILLIS_PER_HOUR
        val milliseconds2 = milliseconds - hoursSince * MILLIS_PER_HOUR
        val minutesSince = milliseconds2 / MILLIS_PER_MINUTE
        // Counts the seconds in the whole remainder after hours, not just after minutes.
        val secondsSince = milliseconds2 / MILLIS_PER_SECOND
        val hours = hoursSince.toString()
        val minutes = minutesSince.toString()
        val seconds = secondsSince.toString()
        // A future date gives a negative remainder, since the division truncates toward zero, and
        // falls to "Just now".
        return if (milliseconds2 > 0 && milliseconds2 < MILLIS_PER_DAY) {
            when {
                hoursSince > 1 -> "$hours hours and $minutes minute ago"
                hoursSince == 1L -> "$hours hour and $minutes minute ago"
                minutesSince > 1 -> "$minutes minutes ago"
                minutesSince == 1L -> "$minutes minute ago"
                secondsSince > 2 -> "$seconds seconds ago"
                else -> "Just now"
            }
        } else {
            "Just now"
        }
    }

    fun durationStringUntil(): String {
        // Positive when this date is ahead of now; past dates return an empty string.
        val milliseconds = timeIntervalBetween(now(), this)
        if (milliseconds < 0) {
            return ""
        }
        val hoursUntil = milliseconds / MILLIS_PER_HOUR
        // Remainder after whole hours. Example: 2 h 5 min ahead gives hoursUntil 2, minutesUntil 5
        // and "2 hours and 5 minutes".
        val milliseconds2 = milliseconds - hoursUntil * MILLIS_PER_HOUR
        val minutesUntil = milliseconds2 / MILLIS_PER_MINUTE
        val secondsUntil = milliseconds2 / MILLIS_PER_SECOND
        val hours = "$hoursUntil hours"
        val oneHour = "$hoursUntil hour"
        val minutes = "$minutesUntil minutes"
        val oneMinute = "$minutesUntil minute"
        val seconds = "$secondsUntil seconds"

        return if (hoursUntil > 1) {
            if (minutesUntil > 1) "$hours and $minutes"
            else "$hours and $oneMinute"
        } else if (hoursUntil == 1L) {
            if (minutesUntil > 1) "$oneHour and $minutes"
            else "$oneHour and $oneMinute"
        } else {
            // Under one hour: 45 s ahead gives minutesUntil 0 and secondsUntil 45, so "45
            // seconds"; 2 s or less gives "momentarily".
            if (minutesUntil > 1) minutes
            else if (minutesUntil == 1L) oneMinute
            else if (secondsUntil > 2) seconds
            else "momentarily"
        }
    }

    override fun equals(other: Any?): Boolean {
        // The lambda compares calendars, and Calendar equality covers settings such as the zone as
        // well as the instant, so the same instant in two zones is not equal here even though
        // compareTo returns 0.
        return JavaHelper.genericEquals(this, other, Date::class.java) { inObject ->
            val date = inObject as Date
            calendar == date.calendar
        }
    }

    override fun hashCode(): Int {
        // Matches equals, since both rest on the calendar.
        return calendar.hashCode()
    }

    fun isEarlierOrEqualTo(date: Date): Boolean {
        // The interval is this minus date; zero counts as earlier-or-equal, compared to the exact
        // millisecond with no minute tolerance.
        return timeIntervalBetween(date, this) <= 0
    }

    fun isEarlierThan(date: Date): Boolean {
        return timeIntervalBetween(date, this) < 0
    }

    /**
     * Is this date's instant not after now and more than
     * [intervalMillis] milliseconds before now?
     * @param intervalMillis Number of milliseconds **before** now
     */
    fun isEarlierThanNowBy(intervalMillis: Long): Boolean {
        // The current instant, read in this date's zone; the zone does not change the instant.
        val now = Date(GregorianCalendar.getInstance(systemTimeZone()) as GregorianCalendar)
        // after ignores differences within a minute, so a date slightly ahead but in the same
        // minute still goes on to the interval check.
        if (after(now)) {
            return false
        } else {
            // Get interval between 'now' and then [calendar]
            val result = -timeIntervalBetween(now, this)
            // result is now minus this date. Example: a date 2 minutes ago with intervalMillis
            // 60,000 gives 120,000 > 60,000, so true.
            return result > intervalMillis
        }
    }

    /**
     * Is this date's instant after 'now'?
     */
    fun isFuture(): Boolean {
        // Exact instant comparison, unlike after; a date 1 ms ahead counts as future.
        val now = GregorianCalendar.getInstance(systemTimeZone())
        return calendar.after(now)
    }

    fun isLaterThan(date: Date): Boolean {
        return timeIntervalBetween(date, this) > 0
    }

    /**
     * The negation of [isEarlierThanNowBy].
     * @param intervalMillis Number of milliseconds **before** now
     */
    fun isLaterThanNowBy(intervalMillis: Long): Boolean {
        // True for dates after now outside the current minute, and for past dates no more than
        // intervalMillis before now.
        return !isEarlierThanNowBy(intervalMillis)
    }

    fun isLaterThanOrEqualTo(date: Date): Boolean {
        return timeIntervalBetween(date, this) >= 0
    }

    /**
     * Is this date's instant before 'now'?
     */
    fun isPast(): Boolean {
        // Exact instant comparison; the same instant gives false.
        val now = GregorianCalendar.getInstance(systemTimeZone())
        return calendar.before(now)
    }

    fun log(inTag: String) {
        // The message uses the toString form, including the zone id.
        val str = this.toString()
        DebugHelper.log(inTag, str)
    }

    fun millisSinceNow(): Long {
        // Same value as timeIntervalSinceNow, so it is positive for future dates.
        return timeIntervalSinceNow()
    }

    fun millisUntilNow(): Long {
        val now = Date(GregorianCalendar.getInstance(systemTimeZone()) as GregorianCalendar)
        // Measured from this date to now, so it is positive for past dates, the opposite sign of
        // millisSinceNow.
        return timeIntervalBetween(this, now)
    }

    /**
     * Integer division truncates toward zero: 90,000 ms gives 1, and -90,000 gives -1.
     */
    fun minutesSinceNow(): Long = timeIntervalSinceNow() / MILLIS_PER_MINUTE

    fun minutesUntilNow(): Long = millisUntilNow() / MILLIS_PER_MINUTE

    // Ignore seconds and millis
    fun notAfter(inDate: Date?): Boolean {
        // A null argument gives false.
        if (inDate == null) {
            return false
        }
        val before = calendar.before(inDate.calendar)
        // True when both are in the same minute of this zone, or this date is strictly earlier;
        // 10:00:50 notAfter 10:00:10 is true.
        return sameMinute(inDate, systemTimeZone()) || before
    }

    // Ignore seconds and milliseconds
    fun notBefore(inDate: Date?): Boolean {
        if (inDate == null) {
            return false
        }
        val after = calendar.after(inDate.calendar)
        // Mirror of notAfter: true when in the same minute or strictly later.
        return sameMinute(inDate, systemTimeZone()) || after
    }

    fun offset(inCalendarField: Int, inDelta: Int) {
        // Mutates in place, unlike offsetDate; equality and hash change, and any holder of
        // calendar() sees the new value.
        calendar.add(inCalendarField, inDelta)
    }

    fun parseFormat(inFormatter: DateFormatter?): String? {
        // A null formatter gives null.
        return inFormatter?.stringFromDate(this)
    }

    fun parseSpeakableFormat(inFormatter: DateFormatter?): String? {
        val formattedDate = inFormatter?.stringFromDate(this)
        // The formatted string, which is null when the formatter is null, is passed to
        // TimeZone.getSpeakableName.
        return TimeZone.getSpeakableName(formattedDate)
    }

    fun roundToNextWholeHour(): Date {
        // offsetDate clones, so this date is unchanged. 10:15:30 becomes 11:00:00, and 10:00:00
        // also becomes 11:00:00, so a date already on the hour still moves forward.
        val wholeHourDate = Date.offsetDate(this, GregorianCalendar.HOUR_OF_DAY, 1)
        wholeHourDate.calendar.set(GregorianCalendar.MINUTE, 0)
        wholeHourDate.calendar.set(GregorianCalendar.SECOND, 0)
        wholeHourDate.calendar.set(GregorianCalendar.MILLISECOND, 0)
        return wholeHourDate
    }

    fun sameDay(inDate: Date?, inTimeZone: java.util.TimeZone): Boolean {
        if (inDate == null) {
            return false
        } else {
            // Clones so neither date is re-zoned. Example: 23:30 and 00:30 the next day in UTC,
            // compared in a zone one hour ahead, are 00:30 and 01:30 on the same day.
            val c1 = calendar.clone() as GregorianCalendar
            val c2 = inDate.calendar.clone() as GregorianCalendar

            c1.timeZone = inTimeZone
            c2.timeZone = inTimeZone

            return c1.get(GregorianCalendar.YEAR) ==
                    c2.get(GregorianCalendar.YEAR) &&
                    c1.get(GregorianCalendar.MONTH) ==
                    c2.get(GregorianCalendar.MONTH) &&
                    c1.get(GregorianCalendar.DAY_OF_MONTH) ==
                    c2.get(GregorianCalendar.DAY_OF_MONTH)
        }
    }

    fun sameHour(inDate: Date?, inTimeZone: java.util.TimeZone): Boolean {
        if (inDate == null) {
            return false
        } else {
            // Same approach as sameDay, with hour of day added; year, month and day must also
            // match.
            val c1 = calendar.clone() as GregorianCalendar
            val c2 = inDate.calendar.clone() as GregorianCalendar

            c1.timeZone = inTimeZone
            c2.timeZone = inTimeZone

            return c1.get(GregorianCalendar.YEAR) ==
                    c2.get(GregorianCalendar.YEAR) &&
                    c1.get(GregorianCalendar.MONTH) ==
                    c2.get(GregorianCalendar.MONTH) &&
                    c1.get(GregorianCalendar.DAY_OF_MONTH) ==
                    c2.get(GregorianCalendar.DAY_OF_MONTH) &&
                    c1.get(GregorianCalendar.HOUR_OF_DAY) ==
                    c2.get(GregorianCalendar.HOUR_OF_DAY)
        }
    }

    fun sameMinute(inDate: Date?, inTimeZone: java.util.TimeZone): Boolean {
        if (inDate == null) {
            return false
        } else {
            // Used by after, before, notAfter and notBefore with this date's zone; seconds and
            // milliseconds are ignored, so 10:00:00.000 and 10:00:59.999 match.
            val c1 = calendar.clone() as GregorianCalendar
            val c2 = inDate.calendar.clone() as GregorianCalendar

            c1.timeZone = inTimeZone
            c2.timeZone = inTimeZone

            return c1.get(GregorianCalendar.YEAR) ==
                    c2.get(GregorianCalendar.YEAR) &&
                    c1.get(GregorianCalendar.MONTH) ==
                    c2.get(GregorianCalendar.MONTH) &&
                    c1.get(GregorianCalendar.DAY_OF_MONTH) ==
                    c2.get(GregorianCalendar.DAY_OF_MONTH) &&
                    c1.get(GregorianCalendar.HOUR_OF_DAY) ==
                    c2.get(GregorianCalendar.HOUR_OF_DAY) &&
                    c1.get(GregorianCalendar.MINUTE) ==
                    c2.get(GregorianCalendar.MINUTE)
        }
    }

    /**
     * Truncated toward zero; positive for future dates.
     */
    fun secondsSinceNow(): Long = timeIntervalSinceNow() / MILLIS_PER_SECOND

    fun secondsUntilNow(): Long = millisUntilNow() / MILLIS_PER_SECOND

    fun shortDayName(): String? {
        return calendar.getDisplayName(
                GregorianCalendar.DAY_OF_WEEK,
                GregorianCalendar.SHORT,
                Locale.US)
    }

    /**
     * Calendar.getTime returns a new java.util.Date for the instant.
     */
    fun systemDate(): java.util.Date = calendar.time

    fun systemTimeZone(): java.util.TimeZone {
        // The zone used to read fields, and the zone used for the minute checks in after, before,
        // notAfter and notBefore.
        return calendar.timeZone
    }

    /**
     * Get the epoch milliseconds in the type [Long]
     * of the date to which this object points.
     */
    fun timeInMillis(): Long {
        return calendar.timeInMillis
    }

    /**
     * Get the milliseconds from [inSinceDateMillis] to this date,
     * or 0 when it is null.
     *
     * @param inSinceDateMillis The date from which to take the interval
     */
    fun timeIntervalSinceDate(inSinceDateMillis: Date?): Long {
        // A null argument returns 0, unlike timeIntervalBetween, which treats null as the epoch.
        return if (inSinceDateMillis == null) 0L
            else timeIntervalBetween(inSinceDateMillis, this)
    }

    /**
     * Get the interval between this date and
     * [Calendar.getInstance]
     */
    fun timeIntervalSinceNow(): Long {
        // Positive when this date is ahead of now.
        val now = Date(GregorianCalendar.getInstance(systemTimeZone()) as GregorianCalendar)
        return timeIntervalBetween(now, this)
    }

    /**
     * Built from the epoch millis of the calendar's instant.
     */
    fun timestamp(): Timestamp = Timestamp.timestampMillisSince1970(calendar.time.time)

    override fun toString(): String {
        val year = calendar.get(GregorianCalendar.YEAR)
        val month = calendar.get(GregorianCalendar.MONTH) + 1
        val day = calendar.get(GregorianCalendar.DAY_OF_MONTH)
        // HOUR is the 12-hour field, 0 to 11, paired with the AM/PM marker below.
        val hour = calendar.get(GregorianCalendar.HOUR)
        val minute = calendar.get(GregorianCalendar.MINUTE)
        val amOrPm = if (calendar.get(GregorianCalendar.AM_PM) == GregorianCalendar.AM) "AM" else "PM"

        // The month is shown 1-based and the minute padded to two digits, followed by the zone id,
        // as in "9:05 PM UTC" at the end.
        return "%d/%d/%d %d:%02d %s %s".format(Locale.US, month, day, year, hour, minute, amOrPm,
                calendar.timeZone.id)
    }

    override fun compare(lhs: Date, rhs: Date): Int {
        // Lets any instance serve as a Comparator that orders by instant.
        return lhs.compareTo(rhs)
    }

    override fun compareTo(other: Date): Int {
        val timeInMillis = timeInMillis()
        val otherTimeInMillis = other.timeInMillis()
        // Explicit comparison avoids the overflow that subtracting two longs and narrowing to Int
        // could cause.
        return if (timeInMillis < otherTimeInMillis) -1
            else if (timeInMillis > otherTimeInMillis) 1
            else 0
    }

    fun isEarlierOrEqualTo(date: Timestamp): Boolean {
        // The Timestamp overloads compare against this date's timestamp() through
        // Timestamp.timeIntervalBetween, with the same argument order as the Date overloads.
        return Timestamp.timeIntervalBetween(date, timestamp()) <= 0
    }

    fun isEarlierThan(date: Timestamp): Boolean {
        return Timestamp.timeIntervalBetween(date, timestamp()) < 0
    }

    fun isLaterThan(date: Timestamp): Boolean {
        return Timestamp.timeIntervalBetween(date, timestamp()) > 0
    }

    fun isLaterThanOrEqualTo(date: Timestamp): Boolean {
        return Timestamp.timeIntervalBetween(date, timestamp()) >= 0
    }
}
