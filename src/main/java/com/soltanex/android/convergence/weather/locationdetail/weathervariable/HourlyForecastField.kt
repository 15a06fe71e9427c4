/*
 * Lists the hourly forecast parameters, each with the key string it carries, and turns such a
 * string back into its entry so that configuration names can pick a parameter out of hourly
 * forecast rows.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariable

enum class HourlyForecastField(var value: String) {
    TimeZoneId("timeZoneId"),
    StationId("stationId"),
    WxConditionSymbol("wxConditionSymbol"),
    WxConditionDescription("wxConditionDescription"),
    PavementCondition("pavementCondition"),
    Temp("temp"),
    DewPoint("dewPoint"),
    FeelsLikeTemp("feelsLikeTemp"),
    BridgeTemp("bridgeTemp"),
    RoadTemp("roadTemp"),
    SnowDepthOnRoad("snowDepthOnRoad"),
    RoadFrostProbability("roadFrostProbability"),
    BridgeFrostProbability("bridgeFrostProbability"),
    TreatmentRecommendationDesc("treatmentRecommendationDesc"),
    TreatmentRecomendationIcon("treatmentRecomendationIcon"),
    PeakWindGust("peakWindGust"),
    Pop("pop"),
    QuantityOfIce("quantityOfIce"),
    QuantityOfLiquid("quantityOfLiquid"),
    QuantityOfSnow("quantityOfSnow"),
    WetBulbTemp("wetBulbTemp"),
    WindDirection("windDirection"),
    WindSpeed("windSpeed"),
    RelativeHumidity("relativeHumidity"),
    Visibility("visibility"),
    GenericSymbol("genericSymbol"),
    FormattedWind("formattedWind");

    companion object {
        /**
         * Built once from every entry and keyed by value; the keys are distinct, so each string
         * maps to exactly one field.
         */
        private val valueLookup = HourlyForecastField.values().associateBy(HourlyForecastField::value)
        /**
         * Returns null for any string that matches no key, such as an unknown name; the match is
         * case-sensitive.
         */
        fun fromString(value:String):HourlyForecastField? {
            return valueLookup[value]
        }
    }
}
