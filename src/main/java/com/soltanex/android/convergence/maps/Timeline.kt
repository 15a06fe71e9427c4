/*
 * Holds a named, ordered list of dates and turns an index into either the raw date or a single
 * ("TIME", formatted UTC string) query pair.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.core.dates.TimeZone

data class Timeline(val id: String, val dates: List<Date>) {

    /**
     * Returns null both for an index outside the dates and when the formatter yields null; e.g.
     * with three dates, index 3 gives null.
     */
    fun queryItems(index:Int): List<Pair<String,String>>? {

        if(index !in dates.indices)
            return null

        return dates[index].let {
            val dateString =
                formatter.stringFromDate(it)

            if(dateString != null)
                listOf<Pair<String,String>>(Pair("TIME",dateString))
            else
                null

        }
    }

    fun timestampForIndex(index: Int): Date? {
        if(index !in dates.indices)
            return null

        return dates[index]
    }

    companion object {

        /**
         * Formats dates as UTC in the ISO8601 format with fractional seconds and a literal
         * trailing 'Z'.
         */
        val formatter =
            DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.timeZoneUTC())
    }
}
