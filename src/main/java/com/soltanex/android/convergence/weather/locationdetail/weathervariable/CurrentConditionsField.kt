/*
 * Maps the string keys of current-conditions values to enum constants. Each constant carries its
 * key, and the companion builds a key-to-constant map once, so lookups by key need no scan of all
 * constants.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariable

/**
 * Field keys of the current conditions values, resolvable from their string key with [Companion.fromString].
 */
enum class CurrentConditionsField(var value: String) {
    Temp("temp"),
    RoadTemp("roadTemp"),
    BridgeTemp("bridgeTemp"),
    FeelsLikeTemp("feelsLikeTemp"),
    WetBulbTemp("wetBulbTemp"),
    DewPoint("dewPoint"),
    WindSpeed("windSpeed"),
    WindGusts("windGusts"),
    WindDirection("windDirection"),
    QuantityOfPrecip("quantityOfPrecip"),
    Altimeter("altimeter"),
    VisibilityValue("visibilityValue"),
    CeilingHeight("ceilingHeight"),
    RelativeHumidity("relativeHumidity"),
    FormattedWind("formattedWind");
    companion object {
        /**
         * Built once when the companion initializes, keyed by each constant's string.
         */
        private val valueMap = values().associateBy(CurrentConditionsField::value)
        /**
         * Matching is exact and case-sensitive, and any key not listed returns null rather than
         * throwing.
         */
        fun fromString(value: String) = valueMap[value]
    }
}
