/*
 * Reads text size and text colour from a style resource looked up by name, converting the size
 * string into pixels; apply copies both onto a TextView. The size is parsed by its unit suffix.
 * dip and dp go through the device-pixel conversion, sp through the scaled-pixel one, and px is
 * used as it is. Any other form leaves 0. apply skips a size of 0 and a colour equal to
 * defaultColor, so either value counts as unset.
 */
package com.soltanex.android.application.gui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StyleableRes
import com.soltanex.android.utils.DeviceHelper
import com.soltanex.android.utils.ResourceHelper

class Theme(inContext: Context, inStyleName: String) {

    //-------------------------------------------------------------------------
    //region - Properties

    var textColor = defaultColor
    var textSize: Float = 0f

    //endregion

    //-------------------------------------------------------------------------
    //region - Initialization

    init {

        val styleResourceId = ResourceHelper.getResourceIdByName(inStyleName, "style")

        // The order of this array fixes the indices: 0 is textSize, textColorIndex 1 is textColor,
        // and shadowColorIndex 2 is shadowColor.
        val typedArray = inContext.obtainStyledAttributes(
                styleResourceId,
                intArrayOf(
                        android.R.attr.textSize,
                        android.R.attr.textColor,
                        android.R.attr.shadowColor))

        // Read as strings so the unit written in the style can be seen, for example "14sp".
        val size = typedArray.getString(0)
        val color = typedArray.getString(textColorIndex)
        val shadow = typedArray.getString(shadowColorIndex)

        // A missing size leaves textSize at 0, which apply then skips.
        if (size != null) {
            if (size.endsWith("dip")) {

                val testSize = textSizeFromString(size, "dip")
                if (testSize != null) {

                    this.textSize = DeviceHelper.devicePixelsToPixels(testSize)
                } else {
                    this.textSize = 0.0f
                }
            } else if (size.endsWith("dp")) {

                val testSize = textSizeFromString(size, "dp")
                if (testSize != null) {

                    this.textSize = DeviceHelper.devicePixelsToPixels(testSize)
                } else {
                    this.textSize = 0.0f
                }
            } else if (size.endsWith("sp")) {

                val testSize = textSizeFromString(size, "sp")
                if (testSize != null) {

                    this.textSize = DeviceHelper.scaledPixelsToPixels(testSize)
                } else {
                    this.textSize = 0.0f
                }
            } else if (size.endsWith("px")) {

                val testSize = textSizeFromString(size, "px")
                if (testSize != null) {

                    this.textSize = testSize
                } else {
                    this.textSize = 0.0f
                }
            } else {
                this.textSize = 0.0f
            }
        }

        // A missing colour leaves textColor at defaultColor.
        if (color != null) {
            // getColor resolves both plain colours and colour state lists (their default colour).
            textColor = typedArray.getColor(textColorIndex, defaultColor)
        }

        // Must come after the last read; the typed array may not be used once recycled.
        typedArray.recycle()
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - Static

    companion object {

        // The integer index into attributes of a text color on the style sheet
        @StyleableRes
        val textColorIndex = 1
        @StyleableRes
        val shadowColorIndex = 2

        // Default value for theme text color
        val defaultColor: Int = Color.rgb(1, 1, 1)

        //-------------------------------------------------------------------------
        //region - Static Methods

        fun getColor(inResId: Int): Int {
            return ResourceHelper.getColor(inResId)
        }

        /**
         * Drops the unit from the end and parses the rest: "14.5sp" with "sp" gives "14.5" and
         * 14.5f. A non-numeric rest makes toFloat throw NumberFormatException, and the constructor
         * does not catch it.
         */
        private fun textSizeFromString(inString: String, inUnits: String): Float? {

            val size = inString.substring(0, inString.length - inUnits.length)
            return size.toFloat()
        }
        //endregion
    }

    //endregion

    //-------------------------------------------------------------------------
    //region - Public - Methods

    fun apply(inTextView: TextView) {

        // The stored size is already in pixels, hence COMPLEX_UNIT_PX.
        if (textSize != 0f) {
            inTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        // A style colour exactly equal to defaultColor cannot be told apart from an unset one and
        // is not applied.
        if (textColor != defaultColor) {
            inTextView.setTextColor(textColor)
        }
    }

    //endregion
}
