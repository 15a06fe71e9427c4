/*
 * Converts pressures among three units with a two-level when: the outer branch picks the source
 * unit, the inner one the destination, and each distinct pair returns the input times a fixed
 * factor. The instance convert passes this as the source to the companion function, and toString
 * returns the label.
 */
package com.soltanex.android.core.units

enum class EnumUnitPressure(inLabel: String) {

    INCHES_HG("incheshg"),
    KILOPASCAL("kilopascal"),
    MILLIBAR("millibar");

    val label = inLabel

    fun convert(inPressure: Double, inDestUnit: EnumUnitPressure): Double {
        return convertPressure(inPressure, this, inDestUnit)
    }

    companion object {

        fun convertPressure(inPressure: Double, inSrcUnit: EnumUnitPressure, inDestUnit: EnumUnitPressure): Double {
            when (inSrcUnit) {
                INCHES_HG -> {
                    when (inDestUnit) {
                        KILOPASCAL -> return inPressure * 3.3863788
                        MILLIBAR -> return inPressure * 33.863788
                        else -> {}
                    }
                }
                KILOPASCAL -> {
                    when (inDestUnit) {
                        INCHES_HG -> return inPressure * 0.29529983071
                        // 1/.1 is Double arithmetic, so this multiplies by 10.0; for example, 2
                        // kPa becomes 20 mbar.
                        MILLIBAR -> return inPressure * (1/.1)
                        else -> {}
                    }
                }
                MILLIBAR -> {
                    when (inDestUnit) {
                        INCHES_HG -> return inPressure * 0.029529983071
                        KILOPASCAL -> return inPressure * .1
                        else -> {}
                    }
                }
            }

            // Reached only when the source and destination match, so the value comes back
            // unchanged.
            return inPressure
        }
    }

    override fun toString(): String {
        return label
    }

}
