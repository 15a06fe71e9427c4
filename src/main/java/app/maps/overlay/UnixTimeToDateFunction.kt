package app.maps.overlay

import com.soltanex.android.core.dates.Date
import java.util.TimeZone

/**
 * Converts a UNIX time in milliseconds to a UTC [Date].
 */
object UnixTimeToDateFunction : (Any?) -> Date {
    override fun invoke(value: Any?): Date {
        // Integer division drops sub-second precision: 1,999 ms becomes 1 second. The value must
        // be a Number.
        val seconds = (value as Number).toLong() / 1000
        return Date.dateFromUnixTime(seconds, TimeZone.getTimeZone("UTC"))
    }
}
