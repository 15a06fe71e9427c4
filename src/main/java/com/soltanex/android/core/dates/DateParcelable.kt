/*
 * Carries a Date's calendar fields and time zone id through a Parcel. wrap reads them from the
 * date's calendar, and unwrap hands the stored values back to Date.fromParcelable, passing null
 * straight through.
 */
package com.soltanex.android.core.dates

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR

/**
 * Wrapper class for use with android parcelable.
 * To wrap a date, use the call [wrap]
 * To unwrap a date, call [unwrap]
 */

@Parcelize
data class DateParcelable(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val hour: Int = 0,
    val minute: Int = 0,
    val second: Int = 0,
    val timeZoneId: String? = null
) : Parcelable {
    companion object {
        fun wrap(date: Date): DateParcelable {
            val calendar = date.calendar()
            // month is Calendar's zero-based MONTH, so January is 0. hour is the 24-hour
            // HOUR_OF_DAY, so 3 PM gives 15. Milliseconds are not stored.
            return DateParcelable(
                calendar[YEAR],
                calendar[MONTH],
                calendar[DAY_OF_MONTH],
                calendar[HOUR_OF_DAY],
                calendar[MINUTE],
                calendar[SECOND],
                calendar.timeZone.id
            )
        }

        fun unwrap(parcelable: DateParcelable?): Date? {
            // A missing parcelable yields null without touching Date.
            if (parcelable == null) return null
            return Date.fromParcelable(parcelable)
        }
    }
}
