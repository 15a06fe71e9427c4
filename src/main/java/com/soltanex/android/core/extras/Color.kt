/*
 * Holds a color as red, green, blue and alpha floats on a 0 to 1 scale and converts to and from
 * Android packed ARGB ints. The companion's constants and parsing helpers return packed ints
 * directly rather than Color objects.
 */
package com.soltanex.android.core.extras

import android.graphics.Color as AndroidColor
import kotlin.math.roundToInt

class Color(
    var red: Float,
    var green: Float,
    var blue: Float,
    var alpha: Float = 1f
) {
    companion object {

        fun black(): Color = Color(
            0f, 0f, 0f
        )

        const val BLACK = AndroidColor.BLACK
        const val BLUE = AndroidColor.BLUE
        const val DKGRAY = AndroidColor.DKGRAY
        const val GREEN = AndroidColor.GREEN
        const val RED = AndroidColor.RED
        const val WHITE = AndroidColor.WHITE
        const val YELLOW = AndroidColor.YELLOW

        fun orange(): Int {
            return AndroidColor.parseColor("#FFA500")
        }

        fun parseColor(hexString: String): Int {
            return AndroidColor.parseColor(hexString)
        }
    }

	/**
	 * Each 0 to 255 channel is divided by 255, so 0xFF808080 gives alpha 1 and about 0.502 for
	 * each color channel.
	 */
	constructor(androidColor: Int) : this(
		red = AndroidColor.red(androidColor) / 255f,
		green = AndroidColor.green(androidColor) / 255f,
		blue = AndroidColor.blue(androidColor) / 255f,
		alpha = AndroidColor.alpha(androidColor) / 255f
	)

	fun androidColor(): Int {
		// Multiplies each channel by 255 and rounds, so 0.502 becomes 128 and 0.5 also becomes 128
		// because 127.5 rounds up.
		return AndroidColor.argb(
			(255 * alpha).roundToInt(),
			(255 * red).roundToInt(),
			(255 * green).roundToInt(),
			(255 * blue).roundToInt()
		)
	}
}
