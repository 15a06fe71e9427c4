/*
 * Converts a Float, Double, Int or numeric String into all four of Int, Long, Float and Double at
 * construction, then returns them through the getters. Any other input, null included, leaves
 * every value at zero. Each companion parser builds a throwaway instance to read a single value.
 */
package com.soltanex.android.core.extras

class Number(inNumber : Any?) {

    companion object {

        fun parseDouble(inNumber : Any): Double? {
            return Number(inNumber).doubleValue()
        }

        fun parseFloat(inNumber : Any): Float? {
            return Number(inNumber).floatValue()
        }

        fun parseInt(inNumber : Any): Int? {
            return Number(inNumber).intValue()
        }

        fun parseLong(inNumber : Any): Long? {
            return Number(inNumber).longValue()
        }
    }

    private var storedInt: Int? = 0
    private var storedLong: Long? = 0
    private var storedFloat: Float? = 0f
    private var storedDouble: Double? = 0.0

    init {
        inNumber?.let {
            // Only these exact boxed classes match, so a Long or Short input falls through every
            // branch and keeps the zero defaults.
            if (it::class.java == Float::class.javaObjectType) {
                this.storedFloat = it as Float?
                this.storedDouble = this.storedFloat?.toDouble()
                this.storedInt = this.storedFloat?.toInt()
                this.storedLong = this.storedFloat?.toLong()
            }
            else if (it::class.java == Double::class.javaObjectType) {
                this.storedDouble = it as Double?
                this.storedFloat = this.storedDouble?.toFloat()
                // toInt and toLong truncate toward zero, so 2.9 gives 2 and -2.9 gives -2; NaN
                // gives 0.
                this.storedInt = this.storedDouble?.toInt()
                this.storedLong = this.storedDouble?.toLong()
            }
            else if (it::class.java == Int::class.javaObjectType) {
                this.storedInt = it as Int?
                this.storedLong = this.storedInt?.toLong()
                // A Float holds integers exactly only up to 2^24, so 16777217 becomes 16777216f.
                this.storedFloat = this.storedInt?.toFloat()
                this.storedDouble = this.storedInt?.toDouble()
            }
            else if (it::class.java == String::class.java) {
                // A non-numeric string makes toFloat below throw NumberFormatException out of the
                // constructor.
                val inStr = it.toString()
                // An integer string keeps its exact value: "12" gives 12, 12L, 12f and 12.0, while
                // "2.5" gives 2, 2L, 2.5f and 2.5 by narrowing the decimal value.
                this.storedFloat = inStr.toFloat()
                this.storedDouble = inStr.toDouble()
                // "1e3" is not an integer literal, so the Int is taken from the Double 1000.0,
                // which gives 1000.
                this.storedInt = inStr.toIntOrNull() ?: this.storedDouble?.toInt()
                this.storedLong = inStr.toLongOrNull() ?: this.storedDouble?.toLong()
            }
        }
    }

    fun doubleValue(): Double? {
        return this.storedDouble
    }

    fun floatValue(): Float? {
        return this.storedFloat
    }

    fun intValue(): Int? {
        return this.storedInt
    }

    fun longValue(): Long? {
        return this.storedLong
    }
}
