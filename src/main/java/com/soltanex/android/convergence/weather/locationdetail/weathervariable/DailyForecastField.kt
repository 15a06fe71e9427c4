/*
 * Maps the string keys of daily forecast values to enum constants, the same way the
 * current-conditions keys are handled. Each constant carries its key, and the companion resolves a
 * key through a map built once.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariable

/**
 * Field keys of the daily forecast values, resolvable from their string key with [Companion.fromString].
 */
enum class DailyForecastField(var value: String) {
    TimeZoneId("timeZoneId"),
    SunsetDateTime("sunsetDateTime"),
    SunriseDateTime("sunriseDateTime"),
    WxConditionSymbol("wxConditionSymbol"),
    WxConditionDescription("wxConditionDescription"),
    HighTemp("highTemp"),
    LowTemp("lowTemp"),
    FeelsLikeHighTemp("feelsLikeHighTemp"),
    FeelsLikeLowTemp("feelsLikeLowTemp"),
    HighWetBulb("highWetBulb"),
    LowWetBulb("lowWetBulb"),
    AvgDewPoint("avgDewPoint"),
    AvgWindSpeed("avgWindSpeed"),
    Pop("pop"),
    AvgRelativeHumidity("avgRelativeHumidity"),
    QuantityOfLiquid("quantityOfLiquid"),
    QuantityOfIce("quantityOfIce"),
    QuantityOfSnow("quantityOfSnow"),
    DailyWindGust("dailyWindGust"),
    DailyWindMaximum("dailyWindMaximum"),
    DailyWindMinimum("dailyWindMinimum"),
    /**
     * These keys also occur in the current-conditions keys, but each enum resolves only its own
     * keys, so the same string gives a different constant depending on which enum is asked.
     */
    WindDirection("windDirection"),
    FormattedWind("formattedWind"),
    WeatherDescription("weatherDescription"),
    WeatherEvent("weatherEvent"),
    WeatherType("weatherType"),
    WindRange("windRange"),
    StationId("stationId"),
    GenericSymbol("genericSymbol");
    companion object {
        /**
         * One map entry per constant; all keys here are distinct, so no constant is shadowed.
         */
        private val valueMap = values().associateBy(DailyForecastField::value)
        /**
         * Returns null for an unknown or differently cased key.
         */
        fun fromString(value: String) = valueMap[value]
    }
}
