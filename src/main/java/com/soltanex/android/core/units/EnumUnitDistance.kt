package com.soltanex.android.core.units

/**
 * Distance units with a lowercase label. Each ordered pair of units has its own direct factor; no
 * conversion goes through a common base unit.
 */
enum class EnumUnitDistance(inLabel: String) {

    CENTIMETER("centimeter"),
    FOOT("foot"),
    INCH("inch"),
    KILOFOOT("kilofoot"),
    KILOMETER("kilometer"),
    METER("meter"),
    MILE("mile"),
    MILLIMETER("millimeter"),
    YARD("yard");

    /**
     * toString returns this label, not the enum name, so CENTIMETER prints as "centimeter".
     * valueOf matches names, so it will not accept the label.
     */
    val label = inLabel

    /**
     * The receiver is the source unit: METER.convert(2.0, FOOT) gives 2 * 3.280839895013 =
     * 6.561679790026.
     */
    fun convert(inDistance: Double, inDestUnit: EnumUnitDistance): Double {
        return convertDistance(inDistance, this, inDestUnit)
    }

    companion object {

        /**
         * Each source block lists a factor for every other unit. A pair with no branch, including
         * source equal to destination, falls through the else arms and returns inDistance
         * unchanged. A unit added to the enum therefore needs a branch in every block plus a block
         * of its own, or its conversions come back unconverted without any error.
         */
        fun convertDistance(inDistance: Double, inSrcUnit: EnumUnitDistance, inDestUnit: EnumUnitDistance): Double {
            // Every conversion is a single multiplication, so 0 stays 0, the sign is kept, and NaN
            // or infinity pass through. The factors are rounded decimals, so a round trip is not
            // exact. For example, 1 mile gives 1609.344 meters, and 1609.344 * 0.0006213711922373
            // comes back as about 0.99999999999995 rather than 1.0.
            when (inSrcUnit) {
                CENTIMETER -> {
                    // The millimeter factor (1/.1) is Double division because .1 is a Double, and
                    // it gives 10.0. Written as 1/10 with integer literals it would give 0.
                    when (inDestUnit) {
                        // centimeter to..........  miles
                        MILE -> return inDistance * 0.000006213711922373
                        // centimeter to..........  yards
                        YARD -> return inDistance * 0.01093613298338
                        // centimeter to..........  feet
                        FOOT -> return inDistance * 0.03280839895013
                        // centimeter to..........  kilofeet
                        KILOFOOT -> return inDistance * 0.00003280839895013
                        // centimeter to..........  inches
                        INCH -> return inDistance * 0.3937007874016
                        // centimeter to..........  meters
                        METER -> return inDistance * 0.01
                        // centimeter to..........  kilometers
                        KILOMETER -> return inDistance * 0.00001
                        // centimeter to..........  millimeter
                        MILLIMETER -> return inDistance * (1/.1)
                        else -> {}
                    }
                }
                // These factors follow from 1 mile = 5280 feet = 1760 yards = 1609.344 meters, so
                // none of them is rounded.
                MILE -> {
                    when (inDestUnit) {
                        // miles to..........  centimeters
                        CENTIMETER -> return inDistance * 160934.4
                        // miles to..........  yards
                        YARD -> return inDistance * 1760
                        // miles to..........  feet
                        FOOT -> return inDistance * 5280
                        // miles to..........  kilofeet
                        KILOFOOT -> return inDistance * 5.28
                        // miles to..........  inches
                        INCH -> return inDistance * 63360
                        // miles to..........  meters
                        METER -> return inDistance * 1609.344
                        // miles to..........  kilometers
                        KILOMETER -> return inDistance * 1.609344
                        // miles to..........  millimeters
                        MILLIMETER -> return inDistance * 1609344
                        else -> {}
                    }
                }
                YARD -> {
                    when (inDestUnit) {
                        // yards to..........   centimeters
                        CENTIMETER -> return inDistance * 91.44
                        // yards to..........   miles
                        MILE -> return inDistance * 0.0005681818181818
                        // yards to..........   feet
                        FOOT -> return inDistance * 3
                        // yards to..........   kilofeet
                        KILOFOOT -> return inDistance * 0.003
                        // yards to..........   inches
                        INCH -> return inDistance * 36
                        // yards to..........   meters
                        METER -> return inDistance * 0.9144
                        // yards to..........   kilometers
                        KILOMETER -> return inDistance * 0.0009144
                        // yards to..........   millimeters
                        MILLIMETER -> return inDistance * 914.4
                        else -> {}
                    }
                }
                // The kilofoot branch divides by 1000.0 where the others multiply, so 2500 feet
                // gives 2.5 kilofeet. The yard factor is a truncated 1/3, so 3 feet gives about
                // 0.9999999999999 yards.
                FOOT -> {
                    when (inDestUnit) {
                        // feet to..........   centimeters
                        CENTIMETER -> return inDistance * 30.48
                        // feet to..........   miles
                        MILE -> return inDistance * 0.0001893939393939
                        // feet to..........   yards
                        YARD -> return inDistance * 0.3333333333333
                        // feet to..........   kilofeet
                        KILOFOOT -> return inDistance / 1000.0
                        // feet to..........   inches
                        INCH -> return inDistance * 12
                        // feet to..........   meter
                        METER -> return inDistance * 0.3048
                        // feet to..........   kilometer
                        KILOMETER -> return inDistance * 0.0003048
                        // feet to..........  millimeter
                        MILLIMETER -> return inDistance * 304.8
                        else -> {}
                    }
                }
                // A kilofoot is 1000 feet, so each factor here is the FOOT factor times 1000. For
                // example, meters use 304.8 here against 0.3048 for FOOT.
                KILOFOOT -> {
                    when (inDestUnit) {
                        // kilofeet to..........  centimeters
                        CENTIMETER -> return inDistance * 30480
                        // kilofeet to..........  miles
                        MILE -> return inDistance * 0.1893939393939
                        // kilofeet to..........  yards
                        YARD -> return inDistance * 333.3333333333
                        // kilofeet to..........  feet
                        FOOT -> return inDistance * 1000
                        // kilofeet to..........  inches
                        INCH -> return inDistance * 12000
                        // kilofeet to..........  meters
                        METER -> return inDistance * 304.8
                        // kilofeet to..........  kilometers
                        KILOMETER -> return inDistance * 0.3048
                        // kilofeet to..........  millimeters
                        MILLIMETER -> return inDistance * 304800
                        else -> {}
                    }
                }
                // The metric factors follow from 1 inch = 2.54 cm and are exact. The factors to
                // feet, yards and miles are truncated repeating decimals.
                INCH -> {
                    when (inDestUnit) {
                        // inches to..........   centimeters
                        CENTIMETER -> return inDistance * 2.54
                        // inches to..........   miles
                        MILE -> return inDistance * 0.00001578282828283
                        // inches to..........   yards
                        YARD -> return inDistance * 0.02777777777778
                        // inches to..........   feet
                        FOOT -> return inDistance * 0.08333333333333
                        // inches to..........   kilofeet
                        KILOFOOT -> return inDistance * 0.00008333333333333
                        // inches to..........   meters
                        METER -> return inDistance * 0.0254
                        // inches to..........   kilometers
                        KILOMETER -> return inDistance * 0.0000254
                        // inches to..........   millimeters
                        MILLIMETER -> return inDistance * 25.4
                        else -> {}
                    }
                }
                // The imperial factors are truncated reciprocals, such as 1 / 0.3048 for feet, and
                // carry about 13 significant digits.
                METER -> {
                    when (inDestUnit) {
                        // meters to..........   centimeters
                        CENTIMETER -> return inDistance * 100
                        // meters to..........   miles
                        MILE -> return inDistance * 0.0006213711922373
                        // meters to..........   yards
                        YARD -> return inDistance * 1.093613298338
                        // meters to..........   feet
                        FOOT -> return inDistance * 3.280839895013
                        // meters to..........   kilofeet
                        KILOFOOT -> return inDistance * 0.003280839895013
                        // meters to..........   inches
                        INCH -> return inDistance * 39.37007874016
                        // meters to..........   kilometers
                        KILOMETER -> return inDistance * 0.001
                        // meters to..........   millimeters
                        MILLIMETER -> return inDistance * 1000
                        else -> {}
                    }
                }
                KILOMETER -> {
                    when (inDestUnit) {
                        // kilometers to..........   centimeters
                        CENTIMETER -> return inDistance * 100000
                        // kilometers to..........   miles
                        MILE -> return inDistance * 0.6213711922373
                        // kilometers to..........   yards
                        YARD -> return inDistance * 1093.613298338
                        // kilometers to..........   feet
                        FOOT -> return inDistance * 3280.839895013
                        // kilometers to..........     kilofeet
                        KILOFOOT -> return inDistance * 3.280839895013
                        // kilometers to..........     inches
                        INCH -> return inDistance * 39370.07874016
                        // kilometers to..........     meters
                        METER -> return inDistance * 1000
                        // kilometers to..........     millimeters
                        MILLIMETER -> return inDistance * 1000000
                        else -> {}
                    }
                }
                // Each factor is the METER factor divided by 1000; for example, 0.03937007874016
                // inches per millimeter.
                MILLIMETER -> {
                    when (inDestUnit) {
                        // millimeter to..........   centimeters
                        CENTIMETER -> return inDistance * 0.1
                        // millimeter to..........   miles
                        MILE -> return inDistance * 0.0000006213711922373
                        // millimeter to..........   yards
                        YARD -> return inDistance * 0.001093613298338
                        // millimeter to..........   feet
                        FOOT -> return inDistance * 0.003280839895013
                        // millimeter to..........   kilofeet
                        KILOFOOT -> return inDistance * 0.000003280839895
                        // millimeter to..........   inches
                        INCH -> return inDistance * 0.03937007874016
                        // millimeter to..........   meters
                        METER -> return inDistance * 0.001
                        // millimeter to..........   kilometers
                        KILOMETER -> return inDistance * 0.000001
                        else -> {}
                    }
                }
            }

            // Reached when source equals destination or a pair has no branch. The value is
            // returned as is.
            return inDistance
        }
    }


    /**
     * String templates and logs show the label, such as "meter", not METER.
     */
    override fun toString(): String {
        return label
    }

}
