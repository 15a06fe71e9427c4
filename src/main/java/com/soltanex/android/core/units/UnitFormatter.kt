/*
 * Formats nullable numbers as display strings with a unit suffix, and returns "--" for null input.
 * Distance, pressure, temperature and velocity values are first converted from a source unit to a
 * destination unit, then all paths build a resource name from the value type, the unit or unit
 * system, and the current style, and append the string found under that name. The companion works
 * out a default unit system once from the locale's country, while each instance holds its own
 * system and style.
 */
package com.soltanex.android.core.units

import com.soltanex.android.utils.ResourceHelper
import java.util.Locale

class UnitFormatter(inSrcUnitSystem: String) {

    companion object {

        const val UNIT_SYSTEM_METRIC = "metric"
        const val UNIT_SYSTEM_US = "us"

        /**
         * Evaluated once, when the companion is first used, so a later change of the default
         * locale is not picked up; the countries US, MM and LR give false and every other country
         * gives true.
         */
        private var localeMetric = run {
            val isLocaleUS = Locale.getDefault().country
            !("US" == isLocaleUS || "MM" == isLocaleUS || "LR" == isLocaleUS)
        }

        fun isLocaleMetric(): Boolean {
            return localeMetric
        }

        fun localeUnitSystem(): String {
            return if (isLocaleMetric()) UNIT_SYSTEM_METRIC else UNIT_SYSTEM_US
        }
    }

    /**
     * Starts as US; only the exact, case-sensitive strings "us" or "metric" can replace it, here
     * or in setDisplayUnitSystem.
     */
    private var unitSystem = UNIT_SYSTEM_US
    /**
     * Only setDisplayUnitStyle changes this; its toString forms the last part of every resource
     * key.
     */
    private var unitStyle = EnumUnitStyle.SYMBOL

    init {
        if (UNIT_SYSTEM_US == inSrcUnitSystem || UNIT_SYSTEM_METRIC == inSrcUnitSystem) {
            unitSystem = inSrcUnitSystem
        }
    }

    fun displayUnitStyle(): EnumUnitStyle {
        return this.unitStyle
    }

    fun displayUnitSystem(): String {
        return this.unitSystem
    }

    fun formatDistance(inDistance: Number?, inPrecision: Int, inSrcUnit: EnumUnitDistance, inDestUnit: EnumUnitDistance): String {
        return if (inDistance != null)
            // The enum's convert moves the value into the destination unit before formatting, so
            // the printed number and the suffix both refer to inDestUnit.
            formatUnitValue(inSrcUnit.convert(inDistance.toDouble(), inDestUnit), inPrecision, "distance", inDestUnit.toString())
        else
            "--"
    }


    fun formatPercentage(inPercentage: Number?, inPrecision: Int): String {
        return if (inPercentage != null) {
            // Percentages have no unit, so the key uses the unit system instead, giving
            // "percentage_metric_" or "percentage_us_" followed by the style.
            val key = String.format(Locale.US, "%s_%s_%s", "percentage", this.unitSystem, this.unitStyle)
            val postfix = ResourceHelper.getStringByName(key)
            // "%%" escapes the percent sign, so a precision of 2 builds the pattern "%.2f%s".
            val format = String.format(Locale.US, "%%.%df%%s", inPrecision)
            // The number is formatted with the default locale, so the decimal separator follows
            // the device locale, while the key is always built with Locale.US.
            String.format(format, inPercentage.toDouble(), postfix)
        } else {
            "--"
        }
    }

    fun formatPressure(inPressure: Number?, inPrecision: Int, inSrcUnit: EnumUnitPressure, inDestUnit: EnumUnitPressure): String {
        return if (inPressure != null)
            formatUnitValue(inSrcUnit.convert(inPressure.toDouble(), inDestUnit), inPrecision, "pressure", inDestUnit.toString())
        else
            "--"
    }

    fun formatTemperature(inTemperature: Number?, inPrecision: Int, inSrcUnit: EnumUnitTemperature, inDestUnit: EnumUnitTemperature): String {
        return if (inTemperature != null)
            formatUnitValue(inSrcUnit.convert(inTemperature.toDouble(), inDestUnit), inPrecision, "temperature", inDestUnit.toString())
        else
            "--"
    }

    fun formatVelocity(inVelocity: Number?, inPrecision: Int, inSrcUnit: EnumUnitVelocity, inDestUnit: EnumUnitVelocity): String {
        return if (inVelocity != null)
            formatUnitValue(inSrcUnit.convert(inVelocity.toDouble(), inDestUnit), inPrecision, "velocity", inDestUnit.toString())
        else
            "--"
    }

    fun setDisplayUnitStyle(inUnitStyle: EnumUnitStyle) {
        this.unitStyle = inUnitStyle
    }

    /**
     * Any value other than "us" or "metric" is silently ignored and the previous system stays.
     */
    fun setDisplayUnitSystem(inUnitSystem: String) {
        if (UNIT_SYSTEM_US == inUnitSystem || UNIT_SYSTEM_METRIC == inUnitSystem) {
            this.unitSystem = inUnitSystem
        }
    }

    private fun formatUnitValue(inValue: Double, inPrecision: Int, inUnitType: String, inDestUnitString: String): String {
        // The key is the value type, the destination unit's toString and the style's toString,
        // joined by underscores.
        val key = String.format(Locale.US, "%s_%s_%s", inUnitType, inDestUnitString, this.unitStyle)
        val postfix = ResourceHelper.getStringByName(key)
        val format = String.format(Locale.US, "%%.%df%%s", inPrecision)
        // For example, inValue 12.6 with inPrecision 0 prints "13" followed by the looked-up
        // suffix.
        return String.format(format, inValue, postfix)
    }
}
