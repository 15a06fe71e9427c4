package com.soltanex.android.core.dates

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Wrapper class for use with android parcelable.
 * To wrap a timezone, use the call [wrap]
 * To unwrap a timezone, call [unwrap]
 */

@Parcelize
data class TimeZoneParcelable(val name: String) : Parcelable {
    companion object {
        /**
         * Only the zone id is stored. Unwrap rebuilds the zone from that id, and null stays null.
         */
        fun wrap(zone: TimeZone) = TimeZoneParcelable(zone.timeZone.id)
        fun unwrap(parcelable: TimeZoneParcelable?): TimeZone? {
            if (parcelable == null) return null
            return TimeZone.fromParcelable(parcelable)
        }
    }
}
