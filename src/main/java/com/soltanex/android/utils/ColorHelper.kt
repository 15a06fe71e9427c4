package com.soltanex.android.utils

import kotlin.math.roundToInt

object ColorHelper {

    /**
     * An alpha from 0.0-1.0 as 0-255 (Paint.alpha); values outside the range are clamped.
     */
    fun alphaConvertBase1ToBase255(inAlpha: Float): Int {
        return (inAlpha.coerceIn(0f, 1f) * 255f).roundToInt()
    }
}
