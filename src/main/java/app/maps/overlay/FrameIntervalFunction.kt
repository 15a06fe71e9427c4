package app.maps.overlay

import com.soltanex.android.convergence.maps.AnimationOptions

/**
 * Advances a time by the animation frame interval, giving null once it passes the limit.
 */
class FrameIntervalFunction(private val options: AnimationOptions, private val limit: Double): (Any?) -> Long? {
    override fun invoke(current: Any?): Long? {
        current as Number
        val nextCurrent = current.toLong() + options.frameIntervalMillis
        // A step landing exactly on the limit is kept. With an interval of 500, 1000 gives 1500,
        // but with a limit of 1400 it gives null.
        if(nextCurrent > limit) {
            return null
        }

        return nextCurrent
    }
}
