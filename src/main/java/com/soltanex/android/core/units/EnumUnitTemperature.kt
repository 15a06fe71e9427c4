/*
 * Converts temperatures among Celsius, Fahrenheit and Kelvin with a when on the source unit that
 * nests a when on the destination. Each pair uses an offset-and-scale formula rather than a single
 * factor. The instance convert forwards to the companion function with this as the source, and
 * toString returns the label.
 */
package com.soltanex.android.core.units

enum class EnumUnitTemperature(inLabel: String) {

    CELSIUS("celsius"),
    FAHRENHEIT("fahrenheit"),
    KELVIN("kelvin");

    val label = inLabel

    fun convert(inTemperature: Double, inDestUnit: EnumUnitTemperature): Double {
        return convertTemperature(inTemperature, this, inDestUnit)
    }

    companion object {

        fun convertTemperature(inTemperature: Double, inSrcUnit: EnumUnitTemperature, inDestUnit: EnumUnitTemperature): Double {
            when (inSrcUnit) {
                KELVIN -> {
                    when (inDestUnit) {
                        // kelvin to..........  fahrenheit
                        FAHRENHEIT -> return inTemperature * 9/5 - 459.67
                        // kelvin to..........  celsius
                        CELSIUS -> return inTemperature - 273.15
                        else -> {}
                    }
                }
                CELSIUS -> {
                    when (inDestUnit) {
                        // celsius to..........  kelvin
                        KELVIN -> return inTemperature + 273.15
                        // celsius to..........  fahrenheit
                        FAHRENHEIT -> return inTemperature * 1.8 + 32
                        else -> {}
                    }
                }
                // The operators run left to right, so (x + 459.67) * 5 is already a Double before
                // the / 9, and no integer division occurs; for example, 212 °F gives 671.67 * 5 /
                // 9 = 373.15 K.
                FAHRENHEIT -> {
                    when (inDestUnit) {
                        // fahrenheit to..........  kelvin
                        KELVIN -> return (inTemperature + 459.67) * 5/9
                        // fahrenheit to..........  celsius
                        CELSIUS -> return (inTemperature - 32) * 5/9
                        else -> {}
                    }
                }
            }

            // Same-unit requests fall through to here and return the input as given.
            return inTemperature
        }
    }


    override fun toString(): String {
        return label
    }

}
