/*
 * Represents a point in time as milliseconds since the Unix epoch, held in one field from which
 * equality, hashing, ordering, string form and parcel form are all derived. The companion builds
 * instances from seconds, from milliseconds, or as offsets from now or from another timestamp, and
 * measures intervals between timestamps that may be null. Parceling writes that single long, and
 * CREATOR reads it back through the private Parcel constructor.
 */
package com.soltanex.android.core.dates

import android.os.Parcel
import android.os.Parcelable
import com.soltanex.android.utils.JavaHelper
import java.io.Serializable
import java.util.Comparator
import kotlin.jvm.JvmField

class Timestamp : Parcelable, Serializable, Comparator<Timestamp>, Comparable<Timestamp> {
    @JvmField
    var epochMillis: Long

    companion object {
        fun now(): Timestamp = Timestamp()
        fun distantPast(): Timestamp = Timestamp(0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Timestamp> {
            override fun createFromParcel(parcel: Parcel): Timestamp {
                return Timestamp(parcel)
            }

            override fun newArray(size: Int): Array<Timestamp?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null side counts as zero: start 1000 and end 4000 give 3000, start 1000 with no end
         * gives -1000, no start with end 4000 gives 4000, and two nulls give 0.
         */
        fun timeIntervalBetween(inStartDate: Timestamp?, inEndDate: Timestamp?): Long {
            return if (inStartDate != null && inEndDate == null) {
                -inStartDate.milliseconds()
            }
            else if (inStartDate == null && inEndDate != null) {
                inEndDate.milliseconds()
            }
            else if (inStartDate != null) {
                // Reaching this branch means the start is non-null, and because the first branch
                // already took the start-without-end case, the end is non-null too.
                inEndDate!!.milliseconds() - inStartDate.milliseconds()
            }
            else {
                0
            }
        }

        fun timestampMillisSince1970(inUnixTimeStampMillis: Long): Timestamp {
            return Timestamp(inUnixTimeStampMillis)
        }

        fun timestampSecondsSince1970(inUnixTimeStampSeconds: Int): Timestamp {
            // Widening to Long before multiplying keeps large inputs from wrapping: 2,000,000,000
            // seconds becomes 2,000,000,000,000 ms, which is beyond Int range.
            return Timestamp(1000*inUnixTimeStampSeconds.toLong())
        }

        fun timestampWithIntervalSinceDate(inIntervalMillis: Long, inSinceDate: Timestamp): Timestamp {
            return Timestamp(inSinceDate.milliseconds() + inIntervalMillis)
        }

        fun timestampWithIntervalSinceNow(inIntervalMillis: Long): Timestamp {
            return Timestamp(System.currentTimeMillis() + inIntervalMillis)
        }
    }

    constructor() {
        epochMillis = System.currentTimeMillis()
    }

    private constructor(inEpochMillis: Long) {
        epochMillis = inEpochMillis
    }

    private constructor(parcel: Parcel) : this(parcel.readLong())

    override fun equals(other: Any?): Boolean {
        return JavaHelper.genericEquals(this, other, Timestamp::class.java) { inObject ->
            epochMillis == (inObject as Timestamp).epochMillis
        }
    }

    override fun hashCode(): Int {
        return epochMillis.hashCode()
    }

    fun milliseconds(): Long {
        return epochMillis
    }

    fun minutes(): Long {
        // Integer division by Date.MILLIS_PER_MINUTE drops any partial minute.
        return epochMillis / Date.MILLIS_PER_MINUTE
    }

    fun seconds(): Long {
        // Truncates toward zero: 1999 ms gives 1 and -1500 ms gives -1.
        return epochMillis / 1000
    }

    override fun toString(): String {
        return epochMillis.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(epochMillis)
    }

    override fun describeContents(): Int = 0

    override fun compare(lhs: Timestamp, rhs: Timestamp): Int {
        // Ignores the receiver and orders the two arguments by epoch milliseconds through
        // compareTo.
        return lhs.compareTo(rhs)
    }

    override fun compareTo(other: Timestamp): Int {
        val time1 = milliseconds()
        val time2 = other.milliseconds()
        // Compares the values directly rather than subtracting them, so only -1, 0 or 1 is
        // returned and no Long difference has to be narrowed to Int.
        return if (time1 < time2) -1 else if (time1 > time2) 1 else 0
    }
}
