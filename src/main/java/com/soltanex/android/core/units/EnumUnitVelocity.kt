/*
 * Converts a speed between ten units by treating each unit as a distance over a time. The
 * companion's convertVelocity switches on the source unit and then on the destination unit. It
 * rescales the distance part through EnumUnitDistance.convertDistance and the time part through
 * EnumUnitTime.convertTime. Knots are handled as kilometres per hour scaled by one constant. The
 * instance method convert routes to it with the receiver as the source, and toString reports the
 * short unitName; no state is kept between calls.
 */
package com.soltanex.android.core.units

/**
 * Enum velocity unit types.
 */
enum class EnumUnitVelocity(@JvmField val unitName: String) {
    /**
     * Each constant carries a lower-case unitName, which toString returns. Kotlin's generated
     * valueOf still matches the constant name such as KM_PER_HR, not this string, so code that
     * parses unitName text has to compare against the field itself.
     */
    CM_PER_SEC("cmpersec"),
    FEET_PER_SEC("feetpersec"),
    KM_PER_HR("kmperhr"),
    KM_PER_MIN("kmpermin"),
    KM_PER_SEC("kmpersec"),
    KNOTS("knots"),
    METERS_PER_MIN("meterspermin"),
    METERS_PER_SEC("meterspersec"),
    MILES_PER_HR("milesperhr"),
    YARDS_PER_SEC("yardspersec");

    /**
     * Holds the converter and KM_PER_HR_IN_KNOT, the 1.852 factor from a knot (one nautical mile
     * of 1852 metres per hour) to kilometres per hour. That constant is private, so code outside
     * the enum reaches knot conversions only through convertVelocity or convert.
     */
    companion object {

        /** Kilometers per hour in one knot. */
        private const val KM_PER_HR_IN_KNOT = 1.852

        /**
         * Converts from one velocity unit to another.
         *
         * @param inVelocity The velocity.
         * @param inSrcUnit  The unit we have.
         * @param inDestUnit The unit we wish to convert to.
         * @return The velocity in another unit.
         */
        fun convertVelocity(inVelocity: Double, inSrcUnit: EnumUnitVelocity,
                            inDestUnit: EnumUnitVelocity): Double {
            // Starts as the input so that every same-unit branch, whose body is empty, returns the
            // value unchanged. NaN or infinite input also passes straight through those branches.
            var finalVelocity = inVelocity
            // Stays 1.0 unless a knot is involved. It is 1.852 when the destination is knots,
            // turning kilometres per hour into knots, and 1/1.852 when the source is knots, so the
            // final division multiplies by 1.852. It is never zero.
            var divisor = 1.0
            // Dispatches on the source unit first and then, inside each branch, on the
            // destination, giving one branch per ordered pair of the ten units, a hundred in all.
            // Adding a constant needs a new outer branch plus a row in every inner when.
            when (inSrcUnit) {
                CM_PER_SEC -> when (inDestUnit) {
                    CM_PER_SEC -> {
                    }
                    // Both units are per second, so only the distance step runs; with 30.48 cm to
                    // the foot, 30.48 cm/s becomes 1 ft/s.
                    FEET_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.CENTIMETER, EnumUnitDistance.FOOT)
                    KM_PER_HR -> {
                        finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.CENTIMETER, EnumUnitDistance.KILOMETER)
                        // The time call names the destination's time unit first and the source's
                        // second, the reverse of the rate's own direction. Because time sits in
                        // the denominator, a rate per second grows by the number of seconds in an
                        // hour, the same factor that turns hours into seconds. With the usual
                        // factors, 100 cm/s becomes 0.001 km/s after the distance step and 3.6
                        // km/h after this one.
                        finalVelocity = EnumUnitTime.convertTime(finalVelocity, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    }
                    KM_PER_MIN -> {
                        var velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.CENTIMETER, EnumUnitDistance.KILOMETER)
                        // Same reversed pattern with minutes: 1000 cm/s is 0.01 km/s after the
                        // distance step and 0.6 km/min once the time call multiplies by 60.
                        velInKM = EnumUnitTime.convertTime(velInKM, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                        finalVelocity = velInKM
                    }
                    KM_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.CENTIMETER, EnumUnitDistance.KILOMETER)
                    KNOTS -> {
                        // Reuses the CM_PER_SEC to KM_PER_HR branch by recursion, and the divisor
                        // set next divides the result by 1.852; 185.2 cm/s is 6.6672 km/h and so
                        // 3.6 knots. No recursive call names KNOTS on either side, so recursion
                        // stops after one level.
                        finalVelocity = convertVelocity(inVelocity, CM_PER_SEC, KM_PER_HR)
                        divisor = KM_PER_HR_IN_KNOT
                    }
                    METERS_PER_MIN -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.CENTIMETER, EnumUnitDistance.METER)
                        // A rate per second grows by 60 per minute, so convertTime is asked to
                        // turn minutes into seconds; 50 cm/s becomes 0.5 m/s and then 30 m/min.
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                    }
                    METERS_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.CENTIMETER, EnumUnitDistance.METER)
                    MILES_PER_HR -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.CENTIMETER, EnumUnitDistance.MILE)
                        // After the distance step into miles, the same reversed time call used for
                        // km/h multiplies the per-second value by 3600.
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    }
                    YARDS_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.CENTIMETER, EnumUnitDistance.YARD)
                }
                // Feet per second rows follow the centimetre scheme. A per-second destination
                // needs only a distance change; any other destination adds a reversed time change.
                FEET_PER_SEC -> when (inDestUnit) {
                    CM_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.FOOT, EnumUnitDistance.CENTIMETER)
                    FEET_PER_SEC -> {
                    }
                    KM_PER_HR -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.FOOT, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    }
                    KM_PER_MIN -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.FOOT, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                    }
                    KM_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.FOOT, EnumUnitDistance.KILOMETER)
                    KNOTS -> {
                        // Reuses the feet-per-second to km/h branch and then divides by 1.852: 1
                        // ft/s is 1.09728 km/h with the standard foot, about 0.5925 knots.
                        finalVelocity = convertVelocity(inVelocity, FEET_PER_SEC, KM_PER_HR)
                        divisor = KM_PER_HR_IN_KNOT
                    }
                    METERS_PER_MIN -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.FOOT, EnumUnitDistance.METER)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                    }
                    METERS_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.FOOT, EnumUnitDistance.METER)
                    MILES_PER_HR -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.FOOT, EnumUnitDistance.MILE)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    }
                    YARDS_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.FOOT, EnumUnitDistance.YARD)
                }
                // From kilometres per hour the time call is again reversed relative to the rate. A
                // per-second destination names SECOND first and HOUR second, shrinking the value
                // by 3600.
                KM_PER_HR -> when (inDestUnit) {
                    CM_PER_SEC -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.CENTIMETER)
                        // 36 km/h is 3,600,000 cm per hour after the distance step and 1000 cm/s
                        // after the time step, with the usual factors.
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    }
                    FEET_PER_SEC -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.FOOT)
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    }
                    KM_PER_HR -> {
                    }
                    // The distance is already in kilometres, so only the time part changes: 60
                    // km/h becomes 1 km/min.
                    KM_PER_MIN -> finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.MINUTE, EnumUnitTime.HOUR)
                    KM_PER_SEC -> finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    KNOTS -> {
                        // Kilometres per hour is the base unit for knots, so the value is kept and
                        // only the divisor changes; 18.52 km/h returns 10 knots.
                        finalVelocity = inVelocity
                        divisor = KM_PER_HR_IN_KNOT
                    }
                    METERS_PER_MIN -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.METER)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.MINUTE, EnumUnitTime.HOUR)
                    }
                    METERS_PER_SEC -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.METER)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    }
                    // Both units are per hour, so only the distance step runs; with 1.609344 km to
                    // the mile, 100 km/h is about 62.14 mph.
                    MILES_PER_HR -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.MILE)
                    YARDS_PER_SEC -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.YARD)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    }
                }
                // Kilometres per minute rows reuse the kilometre distance factors and switch the
                // time part between minutes and the destination's time unit.
                KM_PER_MIN -> when (inDestUnit) {
                    CM_PER_SEC -> {
                        val velInCM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.CENTIMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInCM, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    }
                    FEET_PER_SEC -> {
                        val velInFEET = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.FOOT)
                        finalVelocity = EnumUnitTime.convertTime(velInFEET, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    }
                    KM_PER_HR -> finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.HOUR, EnumUnitTime.MINUTE)
                    KM_PER_MIN -> {
                    }
                    KM_PER_SEC -> finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    KNOTS -> {
                        // Scales km/min up to km/h by 60 inside the branch, without recursion,
                        // then divides by 1.852: 1 km/min is 60 km/h, about 32.40 knots.
                        finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.HOUR, EnumUnitTime.MINUTE)
                        divisor = KM_PER_HR_IN_KNOT
                    }
                    // Both units are per minute, so only kilometres to metres runs: 0.5 km/min
                    // gives 500 m/min.
                    METERS_PER_MIN -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.METER)
                    METERS_PER_SEC -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.METER)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    }
                    MILES_PER_HR -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.MILE)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.HOUR, EnumUnitTime.MINUTE)
                    }
                    YARDS_PER_SEC -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.YARD)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    }
                }
                // Kilometres per second rows need a time step only when the destination is per
                // minute or per hour, and then it multiplies by 60 or 3600.
                KM_PER_SEC -> when (inDestUnit) {
                    CM_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.CENTIMETER)
                    FEET_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.FOOT)
                    KM_PER_HR -> finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    KM_PER_MIN -> finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                    KM_PER_SEC -> {
                    }
                    KNOTS -> {
                        // Turns km/s into km/h by a factor of 3600, then into knots by 1.852, so 1
                        // km/s gives about 1943.84 knots.
                        finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                        divisor = KM_PER_HR_IN_KNOT
                    }
                    METERS_PER_MIN -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.METER)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                    }
                    METERS_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.METER)
                    MILES_PER_HR -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.MILE)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    }
                    YARDS_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.KILOMETER, EnumUnitDistance.YARD)
                }
                // Every knot-source row reads the input as kilometres per hour and converts it
                // with a recursive call from KM_PER_HR. It sets divisor to 1/1.852 so the final
                // division multiplies by 1.852. Because the conversions are linear, scaling after
                // the call gives the same result as scaling before it.
                KNOTS -> when (inDestUnit) {
                    CM_PER_SEC -> {
                        // 10 knots is first treated as 10 km/h, giving about 277.78 cm/s from the
                        // recursive call and 514.44 cm/s after the final division.
                        finalVelocity = convertVelocity(inVelocity, KM_PER_HR, CM_PER_SEC)
                        divisor = 1.0 / KM_PER_HR_IN_KNOT
                    }
                    FEET_PER_SEC -> {
                        finalVelocity = convertVelocity(inVelocity, KM_PER_HR, FEET_PER_SEC)
                        divisor = 1.0 / KM_PER_HR_IN_KNOT
                    }
                    // No distance or time change is needed, so finalVelocity stays at the input
                    // and only the factor applies: 5 knots returns 9.26 km/h.
                    KM_PER_HR -> divisor = 1.0 / KM_PER_HR_IN_KNOT
                    KM_PER_MIN -> {
                        finalVelocity = convertVelocity(inVelocity, KM_PER_HR, KM_PER_MIN)
                        divisor = 1.0 / KM_PER_HR_IN_KNOT
                    }
                    KM_PER_SEC -> {
                        finalVelocity = convertVelocity(inVelocity, KM_PER_HR, KM_PER_SEC)
                        divisor = 1.0 / KM_PER_HR_IN_KNOT
                    }
                    // Same unit: divisor stays 1.0 and the input returns unchanged.
                    KNOTS -> {
                    }
                    METERS_PER_MIN -> {
                        finalVelocity = convertVelocity(inVelocity, KM_PER_HR, METERS_PER_MIN)
                        divisor = 1.0 / KM_PER_HR_IN_KNOT
                    }
                    METERS_PER_SEC -> {
                        finalVelocity = convertVelocity(inVelocity, KM_PER_HR, METERS_PER_SEC)
                        divisor = 1.0 / KM_PER_HR_IN_KNOT
                    }
                    MILES_PER_HR -> {
                        finalVelocity = convertVelocity(inVelocity, KM_PER_HR, MILES_PER_HR)
                        divisor = 1.0 / KM_PER_HR_IN_KNOT
                    }
                    YARDS_PER_SEC -> {
                        finalVelocity = convertVelocity(inVelocity, KM_PER_HR, YARDS_PER_SEC)
                        divisor = 1.0 / KM_PER_HR_IN_KNOT
                    }
                }
                // Metres per minute rows change metres to the destination's distance unit and then
                // the minute denominator, using the reversed time arguments described above.
                METERS_PER_MIN -> when (inDestUnit) {
                    CM_PER_SEC -> {
                        val velInCM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.CENTIMETER)
                        // 120 m/min is 12000 cm per minute after the distance step and 200 cm/s
                        // after the time call divides by 60.
                        finalVelocity = EnumUnitTime.convertTime(velInCM, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    }
                    FEET_PER_SEC -> {
                        val velInFeet = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.FOOT)
                        finalVelocity = EnumUnitTime.convertTime(velInFeet, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    }
                    KM_PER_HR -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.HOUR, EnumUnitTime.MINUTE)
                    }
                    KM_PER_MIN -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.KILOMETER)
                    KM_PER_SEC -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    }
                    KNOTS -> {
                        // Goes through the METERS_PER_MIN to KM_PER_HR branch, which multiplies
                        // the kilometre value by 60, then divides by 1.852; 1852 m/min is 111.12
                        // km/h and 60 knots.
                        finalVelocity = convertVelocity(inVelocity, METERS_PER_MIN, KM_PER_HR)
                        divisor = KM_PER_HR_IN_KNOT
                    }
                    METERS_PER_MIN -> {
                    }
                    // Only the denominator changes: 60 m/min becomes 1 m/s.
                    METERS_PER_SEC -> finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    MILES_PER_HR -> {
                        val velInHR = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.MILE)
                        finalVelocity = EnumUnitTime.convertTime(velInHR, EnumUnitTime.HOUR, EnumUnitTime.MINUTE)
                    }
                    YARDS_PER_SEC -> {
                        val velInSec = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.YARD)
                        finalVelocity = EnumUnitTime.convertTime(velInSec, EnumUnitTime.SECOND, EnumUnitTime.MINUTE)
                    }
                }
                // Metres per second rows need only the distance step for per-second destinations;
                // the others add a time step that multiplies by 60 or 3600.
                METERS_PER_SEC -> when (inDestUnit) {
                    CM_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.CENTIMETER)
                    FEET_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.FOOT)
                    KM_PER_HR -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    }
                    KM_PER_MIN -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                    }
                    KM_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.KILOMETER)
                    KNOTS -> {
                        // 10 m/s becomes 36 km/h through the recursive call and about 19.44 knots
                        // after the division.
                        finalVelocity = convertVelocity(inVelocity, METERS_PER_SEC, KM_PER_HR)
                        divisor = KM_PER_HR_IN_KNOT
                    }
                    // No distance step is needed: 2 m/s becomes 120 m/min.
                    METERS_PER_MIN -> finalVelocity = EnumUnitTime.convertTime(inVelocity, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                    METERS_PER_SEC -> {
                    }
                    MILES_PER_HR -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.MILE)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    }
                    YARDS_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.METER, EnumUnitDistance.YARD)
                }
                // Miles per hour rows convert miles to the destination's distance unit. For
                // per-minute or per-second destinations they then shrink the value by 60 or 3600
                // through the reversed time call.
                MILES_PER_HR -> when (inDestUnit) {
                    CM_PER_SEC -> {
                        val velInCM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.MILE, EnumUnitDistance.CENTIMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInCM, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    }
                    FEET_PER_SEC -> {
                        val velInInches = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.MILE, EnumUnitDistance.FOOT)
                        finalVelocity = EnumUnitTime.convertTime(velInInches, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    }
                    // Both units are per hour, so only miles to kilometres runs: 60 mph is about
                    // 96.56 km/h.
                    KM_PER_HR -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.MILE, EnumUnitDistance.KILOMETER)
                    KM_PER_MIN -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.MILE, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.MINUTE, EnumUnitTime.HOUR)
                    }
                    KM_PER_SEC -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.MILE, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    }
                    KNOTS -> {
                        // 60 mph is about 96.56 km/h from the recursive call and about 52.14 knots
                        // after dividing by 1.852.
                        finalVelocity = convertVelocity(inVelocity, MILES_PER_HR, KM_PER_HR)
                        divisor = KM_PER_HR_IN_KNOT
                    }
                    METERS_PER_MIN -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.MILE, EnumUnitDistance.METER)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.MINUTE, EnumUnitTime.HOUR)
                    }
                    METERS_PER_SEC -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.MILE, EnumUnitDistance.METER)
                        // 60 mph is 96560.64 metres per hour after the distance step and about
                        // 26.82 m/s after division by 3600.
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    }
                    MILES_PER_HR -> {
                    }
                    YARDS_PER_SEC -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.MILE, EnumUnitDistance.YARD)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.SECOND, EnumUnitTime.HOUR)
                    }
                }
                // Yards per second rows mirror the metre-per-second rows with yards as the
                // distance unit; per-second destinations need only the distance step.
                YARDS_PER_SEC -> when (inDestUnit) {
                    CM_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.YARD, EnumUnitDistance.CENTIMETER)
                    FEET_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.YARD, EnumUnitDistance.FOOT)
                    KM_PER_HR -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.YARD, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    }
                    KM_PER_MIN -> {
                        val velInKM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.YARD, EnumUnitDistance.KILOMETER)
                        finalVelocity = EnumUnitTime.convertTime(velInKM, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                    }
                    KM_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.YARD, EnumUnitDistance.KILOMETER)
                    KNOTS -> {
                        // 1 yd/s is 0.9144 m/s, about 3.29 km/h from the recursive call and about
                        // 1.78 knots after the division.
                        finalVelocity = convertVelocity(inVelocity, YARDS_PER_SEC, KM_PER_HR)
                        divisor = KM_PER_HR_IN_KNOT
                    }
                    METERS_PER_MIN -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.YARD, EnumUnitDistance.METER)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.MINUTE, EnumUnitTime.SECOND)
                    }
                    METERS_PER_SEC -> finalVelocity = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.YARD, EnumUnitDistance.METER)
                    MILES_PER_HR -> {
                        val velInM = EnumUnitDistance.convertDistance(inVelocity, EnumUnitDistance.YARD, EnumUnitDistance.MILE)
                        finalVelocity = EnumUnitTime.convertTime(velInM, EnumUnitTime.HOUR, EnumUnitTime.SECOND)
                    }
                    // Same unit: the input returns unchanged because divisor stays 1.0.
                    YARDS_PER_SEC -> {
                    }
                }
            }

            // Applies the knot factor last, for every branch. For pairs without knots the divisor
            // is 1.0, so finalVelocity comes back exactly as the branch computed it. A knot source
            // multiplies by 1.852 here, and a knot destination divides by it.
            return finalVelocity / divisor
        }
    }

    /**
     * Converts from this velocity unit to another.
     *
     * @param inVelocity The velocity
     * @param inDestUnit The unit we wish to convert to
     * @return The velocity in another unit
     */
    fun convert(inVelocity: Double, inDestUnit: EnumUnitVelocity): Double {
        // Uses the receiver as the source unit, so KNOTS.convert(10.0, KM_PER_HR) yields 18.52,
        // the same as calling convertVelocity(10.0, KNOTS, KM_PER_HR).
        return EnumUnitVelocity.convertVelocity(inVelocity, this, inDestUnit)
    }

    /**
     * Returns a string representation of this unit.
     *
     * @return A string representation of this unit
     */
    override fun toString(): String {
        // Returns the lower-case unitName rather than the constant name. String templates and
        // logging therefore show text such as kmperhr, while name still gives KM_PER_HR.
        return unitName
    }

}
