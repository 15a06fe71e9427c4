/*
 * Names the kinds of push weather alert and maps each kind to a list of map layer id strings. Each
 * entry carries a short type name. typeFromString matches incoming text against these names by
 * substring to pick an entry, and toString and type give the name back. The layers property turns
 * an entry into layer ids taken from the companion constants, and the is-properties are
 * single-entry equality checks.
 */
package com.soltanex.android.convergence.push

// The short names live outside the companion object: an enum entry cannot read its own
// companion, which is not yet initialised while the entries are built.
private const val TYPE_FOG = "Fog"
private const val TYPE_THUNDERSTORM = "Thunderstorm"
private const val TYPE_FREEZING_PRECIP = "Freezing"
private const val TYPE_RAIN = "Rain"
private const val TYPE_SNOW = "Snow"
private const val TYPE_HAIL = "Hail"
private const val TYPE_VISIBILITY = "Visibility"
private const val TYPE_CEILING = "Ceiling"
private const val TYPE_WIND_CHILL = "Windchill"
private const val TYPE_HUMIDITY = "Humidity"
private const val TYPE_HEAT_INDEX = "Heat"
private const val TYPE_TEMP = "Temp"
private const val TYPE_WIND = "Wind"
private const val TYPE_LIGHTNING = "Ltg"
private const val TYPE_PRECIP_TIMER = "Precip"
private const val TYPE_HURRICANE = "Hurricane"
private const val TYPE_WET_BULB = "Wet"
private const val TYPE_UNKNOWN = "Unknown"

/**
 * typeName is matched by substring, not equality, and it is what toString returns, so it differs
 * from name for most entries: WIND_CHILL prints as Windchill.
 */
enum class PushAlertEventType(private val typeName: String) {
    FOG(TYPE_FOG),
    THUNDERSTORM(TYPE_THUNDERSTORM),
    FREEZING_PRECIP(TYPE_FREEZING_PRECIP),
    RAIN(TYPE_RAIN),
    SNOW(TYPE_SNOW),
    HAIL(TYPE_HAIL),
    VISIBILITY(TYPE_VISIBILITY),
    CEILING(TYPE_CEILING),
    WIND_CHILL(TYPE_WIND_CHILL),
    HUMIDITY(TYPE_HUMIDITY),
    HEAT_INDEX(TYPE_HEAT_INDEX),
    TEMP(TYPE_TEMP),
    WIND(TYPE_WIND),
    LIGHTNING(TYPE_LIGHTNING),
    PRECIP_TIMER(TYPE_PRECIP_TIMER),
    HURRICANE(TYPE_HURRICANE),
    WET_BULB(TYPE_WET_BULB),
    /**
     * The only entry whose name is not a top-level constant and the only one containing a space,
     * so it matches only text holding Weather Outlook with that exact spacing and case.
     */
    WEATHEROUTLOOK("Weather Outlook"),
    UNKNOWN(TYPE_UNKNOWN);

    companion object {
        const val LAYER_CURRENT_CONDITIONS = "WEATHER_CONDITION_CURRENT"
        const val LAYER_STORM_CORRIDORS = "STORM_CORRIDORS"
        const val LAYER_RADAR = "RADAR"
        const val LAYER_SATELLITE = "SATELLITE"
        const val LAYER_LIGHTNING = "LIGHTNING"
        const val LAYER_LTG_15MIN = "LTG_15MIN" // Last 15 Min Lightning layer
        const val LAYER_NWS_BULLETINS = "NWS_BULLETINS"
        const val LAYER_WEATHER_OPS_ALERTS = "WEATHER_OPS_ALERTS"
        const val LAYER_CURRENT_SFCOBS_WIND = "SFCOBSWIND_CURRENT"
        const val LAYER_CURRENT_TEMPERATURE = "TEMPERATURE_CURRENT"
        const val LAYER_WETBULB_TEMP = "WETBULB_TEMP"

        /**
         * Entries are tried in declaration order, and the first whose name occurs anywhere in the
         * text wins, case-sensitively. Windchill Advisory contains Windchill, and WIND_CHILL comes
         * before WIND, so it gives WIND_CHILL. Wind Chill Warning lacks Windchill but contains
         * Wind, giving WIND. Lowercase rain matches nothing and gives UNKNOWN, as does null.
         * Reordering entries, or adding one whose name contains or is contained in another,
         * changes results.
         */
        fun typeFromString(typeName: String?): PushAlertEventType {
            if (typeName == null) {
                return UNKNOWN
            }

            for (type in entries) {
                if (typeName.contains(type.typeName)) {
                    return type
                }
            }

            return UNKNOWN
        }
    }

    val type: String
        get() = typeName

    /**
     * The when covers every entry with no else branch, so adding an entry fails to compile until
     * it gets a layer list here. Each list keeps its written order, and UNKNOWN falls back to
     * bulletins plus radar.
     */
    val layers: List<String>
        get() = when (this) {
            FOG -> listOf(LAYER_CURRENT_CONDITIONS)
            THUNDERSTORM -> listOf(LAYER_STORM_CORRIDORS)
            FREEZING_PRECIP -> listOf(LAYER_CURRENT_CONDITIONS)
            RAIN -> listOf(LAYER_RADAR)
            SNOW -> listOf(LAYER_CURRENT_CONDITIONS, LAYER_RADAR)
            HAIL -> listOf(LAYER_STORM_CORRIDORS, LAYER_RADAR)
            VISIBILITY -> listOf(LAYER_CURRENT_CONDITIONS, LAYER_RADAR)
            CEILING -> listOf(LAYER_CURRENT_CONDITIONS, LAYER_SATELLITE)
            WIND_CHILL -> listOf(LAYER_CURRENT_TEMPERATURE)
            HUMIDITY -> listOf(LAYER_CURRENT_TEMPERATURE)
            HEAT_INDEX -> listOf(LAYER_CURRENT_TEMPERATURE)
            TEMP -> listOf(LAYER_CURRENT_TEMPERATURE)
            WIND -> listOf(LAYER_RADAR, LAYER_CURRENT_SFCOBS_WIND)
            LIGHTNING -> listOf(LAYER_LIGHTNING)
            PRECIP_TIMER -> listOf(LAYER_CURRENT_CONDITIONS, LAYER_RADAR)
            HURRICANE -> listOf(LAYER_RADAR, LAYER_CURRENT_SFCOBS_WIND)
            WET_BULB -> listOf(LAYER_WETBULB_TEMP)
            WEATHEROUTLOOK -> listOf(LAYER_WEATHER_OPS_ALERTS, LAYER_RADAR)
            UNKNOWN -> listOf(LAYER_NWS_BULLETINS, LAYER_RADAR)
        }

    val isFog: Boolean
        get() = this == FOG

    val isThunderstorm: Boolean
        get() = this == THUNDERSTORM

    val isFreezingPrecip: Boolean
        get() = this == FREEZING_PRECIP

    val isRain: Boolean
        get() = this == RAIN

    val isSnow: Boolean
        get() = this == SNOW

    val isVisibility: Boolean
        get() = this == VISIBILITY

    val isCeiling: Boolean
        get() = this == CEILING

    val isWindChill: Boolean
        get() = this == WIND_CHILL

    val isHumidity: Boolean
        get() = this == HUMIDITY

    val isHeatIndex: Boolean
        get() = this == HEAT_INDEX

    val isTemp: Boolean
        get() = this == TEMP

    val isWind: Boolean
        get() = this == WIND

    val isLightning: Boolean
        get() = this == LIGHTNING

    val isPrecipTimer: Boolean
        get() = this == PRECIP_TIMER

    val isHurricane: Boolean
        get() = this == HURRICANE

    val isWetBulb: Boolean
        get() = this == WET_BULB

    val isUnknown: Boolean
        get() = this == UNKNOWN

    override fun toString(): String {
        return typeName
    }
}
