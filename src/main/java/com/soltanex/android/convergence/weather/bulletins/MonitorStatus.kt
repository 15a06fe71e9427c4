/*
 * Maps raw integer status codes to a closed set of states, each with a display color.
 * getMonitorStatus is the entry point: codes -1 through 3 become named states, and any other value
 * is kept inside Unknown.
 */
package com.soltanex.android.convergence.weather.bulletins

import com.soltanex.android.core.extras.Color

sealed class MonitorStatus(val rawValue: Int) {

    class Inactive(rawValue: Int = -1) : MonitorStatus(rawValue)

    class Clear(rawValue: Int = 0) : MonitorStatus(rawValue)

    class Advisory(rawValue: Int = 1) : MonitorStatus(rawValue)

    class Watch(rawValue: Int = 2) : MonitorStatus(rawValue)

    class Warning(rawValue: Int = 3) : MonitorStatus(rawValue)

    class Unknown(rawValue: Int) : MonitorStatus(rawValue)

    companion object {
        /**
         * A new instance is built on every call, so compare states with `is` or rawValue, not by
         * identity.
         */
        fun getMonitorStatus(rawValue: Int) = when (rawValue) {
            -1 -> Inactive()
            0 -> Clear()
            1 -> Advisory()
            2 -> Watch()
            3 -> Warning()
            else -> Unknown(rawValue)
        }
    }

    // ARGB values: dark gray, green, yellow, orange, red, blue
    val color: Int
        get() = when (this) {
            is Inactive -> -12303292
            is Clear -> -16711936
            is Advisory -> -256
            is Watch -> Color.parseColor("#FFA500")
            is Warning -> -65536
            is Unknown -> -16776961
        }
}
