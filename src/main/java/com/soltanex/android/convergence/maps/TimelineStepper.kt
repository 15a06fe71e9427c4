/*
 * Steps one shared index across several timelines, wrapping at both ends, and reads each
 * timeline's date or query pair at that index by its id. The index range comes from the longest
 * timeline, so shorter timelines give null past their end. Create it through Builder, which
 * returns null when no timeline has any dates.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.core.dates.Date

class TimelineStepper(builder:Builder) {
    val timelines = requireNotNull(builder.timelines)
    val timestampCount:Int = requireNotNull(timelines.map { it.dates.size  }.maxOrNull())
    // Start from the first step when any timeline reaches into the future
    private val startsFromFirst = timelines.mapNotNull { it.dates.maxOrNull() }.any { it > Date.now() }

    /**
     * Starts at 0 when any timeline's latest date is after now, otherwise at the last index;
     * halt() returns to this same place.
     */
    var currentIndex = if(startsFromFirst) 0 else timestampCount - 1

    var dwellCount = 3
    var maxDwell = 3
    var indices: List<Int> = (0 until timestampCount).toList()


    data class Builder(val timelines: List<Timeline>? = null) {

        fun build(): TimelineStepper? {
            if(timelines == null)
                return null

            if(timelines?.map { it.dates.size }?.maxOrNull() ?: 0 > 0)
                return TimelineStepper(this)

            return null
        }
    }

    private fun findTimeline(named: String): Timeline {
        return timelines.first { it.id == named }
    }

    fun atEnd(): Boolean {
        return currentIndex == timestampCount - 1
    }
    fun currentDateFor(name: String): Date? {
        return currentTimestampFor(name = name)
    }

    fun currentTimestampFor(name: String): Date? {
        return findTimeline(name).timestampForIndex(currentIndex)
    }

    fun first(): Int {
        currentIndex = 0
        return currentIndex
    }

    fun last(): Int {
        currentIndex = timestampCount - 1
        // Setting dwellCount to maxDwell makes the next stepWithDwell wrap at once instead of
        // dwelling.
        dwellCount = maxDwell
        return currentIndex
    }

    fun halt() {
        if(startsFromFirst) first() else last()
    }

    fun next(): Int {
        val index = currentIndex
        currentIndex = if(index + 1 > timestampCount - 1) 0 else index + 1
        return currentIndex
    }

    fun previous(): Int {
        val index = currentIndex
        currentIndex = if(index - 1 < 0) timestampCount - 1 else index - 1
        return currentIndex
    }

    fun queryItems(name: String): List<Pair<String, String>>? {
        return queryItems(name, currentIndex)
    }

    /**
     * At the last index each call adds one to dwellCount and moves only once it exceeds maxDwell.
     * With maxDwell 3 and dwellCount 0, three calls return false and the fourth resets the count
     * and wraps to 0. Elsewhere it always advances.
     */
    fun stepWithDwell():Boolean {
        val shouldMove = if(atEnd()) {
            dwellCount++
            if(dwellCount > maxDwell) {
                dwellCount = 0
                true
            }
            else
                false
        } else
            true

        if(!shouldMove)
            return false

        next()
        return true
    }

    /**
     * Falls back to Date.distantPast() when the index is past this timeline's end; an unknown name
     * makes first() throw.
     */
    fun timestamp(name:String,index:Int?): Date {
        val i = index ?: currentIndex
        return findTimeline(name).timestampForIndex(i) ?: Date.distantPast()
    }

    fun queryItems(name: String, index: Int?): List<Pair<String, String>>? {
        val i = index ?: currentIndex
        return findTimeline(name).queryItems(i)
    }
}
