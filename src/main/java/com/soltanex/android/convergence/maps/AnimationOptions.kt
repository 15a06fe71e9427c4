package com.soltanex.android.convergence.maps

import app.maps.overlay.UnixTimeToDateFunction
import com.soltanex.android.convergence.fragment.MapLayerConfiguration
import com.soltanex.android.core.dates.Date
import com.soltanex.android.utils.extensions.numberForKey
import com.soltanex.android.utils.extensions.objectForKey
import com.google.gson.JsonObject
import java.util.Calendar
import kotlin.math.floor

/**
 * Animation Options for map layers
 */
data class AnimationOptions(
    val frameIntervalMillis: Int,
    val pastIntervalMillis: Int,
    val futureIntervalMillis: Int
) {

    /**
     * Starts at the past boundary rounded up to a whole hour and steps by frameIntervalMillis; a
     * step landing exactly on the future end is kept.
     */
    fun getValidTimesOld() : List<Date> {

        val nowDate = Date.nowUTC()
        val pastStartDate = Date.offsetDate(nowDate, Calendar.MILLISECOND, -pastIntervalMillis)
            .roundToNextWholeHour()
        val futureEndDate = Date.offsetDate(nowDate, Calendar.MILLISECOND, futureIntervalMillis)

        // step by the frame interval until past the future end date
        return generateSequence(pastStartDate) { current ->
            val incDate = Date.offsetDate(current, Calendar.MILLISECOND, frameIntervalMillis)
            if (incDate.isLaterThan(futureEndDate))
                null
            else
                incDate
        }.toList()
    }

    /*
     * Gets up to numFrames frame times, taken from the start when future frames are shown,
     * else from the end
     */

    fun validTimes(numFrames: Int) : List<Date> {

        //--
        //-- Calc the UNIX times of the very first start of a series within the past boundary
        //--
        val nowMilli = Date.nowUTC().timeInMillis()
        // With future frames, now is pushed one frame ahead and both boundaries shift with it.
        // Example: 10-minute frames, 60 minutes past, 30 future, now 12:03 becomes 12:13, so
        // frames run 11:10 to 12:40, ten in all.
        val pastOffset = if (futureIntervalMillis > 0) frameIntervalMillis.toDouble() else 0.0
        val nowMilliAdj = nowMilli + pastOffset
        // Flooring aligns every frame to a multiple of the frame interval since the epoch, so
        // frame times don't depend on the exact current millisecond.
        val pastStartMilli: Double =
            floor((nowMilliAdj-pastIntervalMillis) /
                  frameIntervalMillis.toDouble()) *
                   frameIntervalMillis.toDouble()

        //--
        //--  Calc the UNIX time of the very last start of a series within the future boundary
        //--
        val futureEndMilli: Double =
            floor((nowMilliAdj+futureIntervalMillis) /
                  frameIntervalMillis.toDouble()) *
                   frameIntervalMillis.toDouble()

        val datesList = generateSequence(pastStartMilli.toLong()) { current ->
            val next = current + frameIntervalMillis
            // The strict comparison keeps futureEndMilli itself as the last frame.
            if (next.toDouble() > futureEndMilli) null else next
        }.map(UnixTimeToDateFunction).toList()

        // Influence the list selection
        // order based on whether we must show future maps
        return (if (futureIntervalMillis > 0) {
            datesList.take(numFrames)
        } else {
            // Without future frames, the most recent frames are kept.
            datesList.takeLast(numFrames)
        }).toList()

    }

    //
    //  Creates a wrapper struct to serve as a container for the animation options,
    //    possibly null
    companion object {

        const val JSON_ANIMATION_OPTIONS = "animationOptions"

        fun fromConfig(config: MapLayerConfiguration) : AnimationOptions? {

            // Returns null unless interval, past and future are all set.
            config.animation?.let { configAnim ->
                configAnim.interval?.let { configInterval ->
                    configAnim.past?.let { configPast ->
                        configAnim.future?.let { configFuture ->
                            return AnimationOptions(
                                configInterval,
                                configPast,
                                configFuture
                            )
                        }
                    }
                }
            }
            return null
        }

        /**
         * Returns null when the animationOptions object or any of its three numbers is missing;
         * numbers are truncated to Int.
         */
        fun fromJson(json: JsonObject) : AnimationOptions? {
            
            // check for a JSON animationOptions object inside the config (map layer)
            val animationOptions = json.objectForKey(JSON_ANIMATION_OPTIONS)
            if ( animationOptions==null) { return null }
            
            // if options exist, gather the mandatory values, else quit
            
            val frameIntervalNum = animationOptions.numberForKey("frameInterval")
            val pastIntervalNum = animationOptions.numberForKey("pastInterval")
            val futureIntervalNum = animationOptions.numberForKey("futureInterval")

            val state =  if (
                    frameIntervalNum != null &&
                    pastIntervalNum != null &&
                    futureIntervalNum != null) {

                        AnimationOptions(
                            frameIntervalNum!!.toInt(),
                            pastIntervalNum!!.toInt(),
                            futureIntervalNum!!.toInt()
                        )
                } else {
                    null
                }
            
            return state 
        } // fromJson
        
        /**
         * Writes the keys fromJson reads inside animationOptions, but not wrapped in that key; a
         * null input gives an empty object.
         */
        fun toJson(obj: AnimationOptions?) : JsonObject {
            
            var jsonObjectOut = JsonObject()
            obj?.let {
                jsonObjectOut.addProperty("frameInterval", it.frameIntervalMillis)
                jsonObjectOut.addProperty("pastInterval", it.pastIntervalMillis)
                jsonObjectOut.addProperty("futureInterval", it.futureIntervalMillis)
            }
            return jsonObjectOut
        }
    }

}
