/*
 * Turns a list of daily forecast rows into a grid: one row per day and one cell per entry of the
 * user's dailyForecastConfig, plus column headers with unit subtitles. Each ParameterConfig names
 * one or more DailyForecastField values. The DailyForecastField extensions pull a field's text,
 * raw WxParam, color and icon from a row, and ParameterConfig.dataPoint stacks a config's fields
 * into one colored multi-line cell. The time zone and the header units both come from the first
 * row only.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast

import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.core.dates.TimeZone
import com.soltanex.android.utils.extensions.joined
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.ParameterConfig
import com.soltanex.android.convergence.fragment.WxParam
import com.soltanex.android.convergence.weather.WeatherHelper
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.DailyForecastField
import com.soltanex.android.convergence.weather.viewmodels.formatWindParameters
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize

/**
 * rows and columns are computed once, at construction, from data and the config read at that
 * moment; a later config change does not alter an existing model.
 */
class DailyForecastModel(val data: List<DailyForecastRow>) : ForecastModel {

    /**
     * An empty list, as the load observer passes with no forecast, gives no time zone.
     */
    override var timeZoneId: String? = data.firstOrNull()?.timeZoneId
    /**
     * Assigned unconditionally in init, so it is set before any caller can read it.
     */
    override lateinit var rows: List<List<GridDataPoint>>
    override var columns: List<GridColumn> = emptyList()

    init {
        // The config's order fixes both the cell order within each row and the column order.
        val formats = DTNUserManager.dailyForecastConfig
        rows = data.map {
            // Every day uses the first row's zone, not its own, and falls back to UTC when that id
            // is null.
            formats.map { format ->
                format.dataPoint(it, TimeZone(timeZoneId ?: "UTC"))

            }
        }
        // Column ids are the config titles, the same strings dataPoint puts into varId, which is
        // how ForecastModel.data matches a cell to its header.
        columns = formats.map { it.title }
            .let {
                val row = data.firstOrNull()
                // With no rows there is nothing to read units from, so every header gets a null
                // subtitle.
                if (row == null) {
                    it.map { title -> GridColumn(title, null) }
                } else {
                    // A config whose unit-bearing fields report "°F" and "%" gets the subtitle
                    // "°F, %"; a config with none gets null.
                    val subtitles = formats.map { it.unitString(row)?.let { it.joined(", ") } }
                    // zip pairs by position; titles and subtitles both come from formats, so the
                    // lists are the same length and no title is dropped.
                    it.zip(subtitles).map { pair -> GridColumn(pair.first, pair.second)
                    }
                }
            }
    }

}

/**
 * Parses validDateTime as a second-precision timestamp with a literal Z, read in UTC by default;
 * an unparsable value gives null.
 */
internal fun DailyForecastRow.date(timeZone: TimeZone? = TimeZone("UTC")): Date? =
    DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone?.timeZone).dateFromString(validDateTime)

/**
 * The header text is the field's raw value, passed through localize.
 */
internal fun DailyForecastField.title(): String =
    value.localize()

/**
 * If precip type is needs a prefix like "L: 5.56in" this is the prefix
 */
internal fun DailyForecastField.prefixString(): String? =
    when (this) {
        // Only the three precipitation quantities get a prefix; stringValue adds it followed by a
        // space.
        DailyForecastField.QuantityOfLiquid -> "L:".localize()
        DailyForecastField.QuantityOfIce -> "I:".localize()
        DailyForecastField.QuantityOfSnow -> "S:".localize()
        else -> null
    }

/**
 * True exactly for the fields whose text already carries its unit, so unitString leaves them out
 * of the column subtitle.
 */
internal fun DailyForecastField.stringValueIncludesUnits() =
    when (this) {
        DailyForecastField.QuantityOfLiquid -> true
        DailyForecastField.QuantityOfIce -> true
        DailyForecastField.QuantityOfSnow -> true
        else -> false
    }

/**
 * Formatted string like "78°"
 */
internal fun DailyForecastField.stringValue(
    row: DailyForecastRow,
    timeZone: TimeZone,
    includePrefix: Boolean = false
): String? {
    // A null result means the row lacks that field; dataPoint then leaves it out of the cell.
    val parameters = row.parameters
    return when (this) {
        DailyForecastField.TimeZoneId -> row.timeZoneId
        // Sunrise and sunset are converted by formattedTime into a 12-hour clock time in the
        // grid's time zone.
        DailyForecastField.SunsetDateTime -> formattedTime(row.sunsetDateTime, timeZone)
        DailyForecastField.SunriseDateTime -> formattedTime(row.sunriseDateTime, timeZone)
        // Each word goes on its own line, so "Partly Cloudy" becomes "Partly\nCloudy".
        DailyForecastField.WxConditionDescription -> row.wxConditionDescription?.split(" ").joined(
            "\n"
        )
        DailyForecastField.HighTemp -> parameters?.highTemp?.fragments?.wxParam?.roundedValue
        DailyForecastField.LowTemp -> parameters?.lowTemp?.fragments?.wxParam?.roundedValue
        DailyForecastField.FeelsLikeHighTemp -> parameters?.feelsLikeHighTemp?.fragments?.wxParam?.roundedValue
        DailyForecastField.FeelsLikeLowTemp -> parameters?.feelsLikeLowTemp?.fragments?.wxParam?.roundedValue
        DailyForecastField.HighWetBulb -> parameters?.highWetBulb?.fragments?.wxParam?.roundedValue
        DailyForecastField.LowWetBulb -> parameters?.lowWetBulb?.fragments?.wxParam?.roundedValue
        DailyForecastField.AvgDewPoint -> parameters?.avgDewPoint?.fragments?.wxParam?.roundedValue
        DailyForecastField.AvgWindSpeed -> parameters?.avgWindSpeed?.fragments?.wxParam?.roundedValue
        DailyForecastField.Pop -> parameters?.pop?.fragments?.wxParam?.roundedValue
        DailyForecastField.AvgRelativeHumidity -> parameters?.avgRelativeHumidity?.fragments?.wxParam?.roundedValue
        DailyForecastField.QuantityOfLiquid -> {
            // A missing amount returns null from stringValue itself, so a bare prefix is never
            // shown; with includePrefix the result is the prefix, a space, and the formatted
            // amount, as in "L: 5.56in".
            val formatted =
                parameters?.quantityOfLiquid?.fragments?.wxParam?.let {
                    it.formattedNoneroPrecip()
                } ?: return null
            (if (includePrefix) "${prefixString() ?: ""} " else "") + formatted
        }
        DailyForecastField.QuantityOfIce -> {
            val formatted =
                parameters?.quantityOfIce?.fragments?.wxParam?.let {
                    it.formattedNoneroPrecip()
                } ?: return null
            (if (includePrefix) "${prefixString() ?: ""} " else "") + formatted
        }
        DailyForecastField.QuantityOfSnow -> {
            val formatted =
                parameters?.quantityOfSnow?.fragments?.wxParam?.let {
                    it.formattedNoneroPrecip()
                } ?: return null
            (if (includePrefix) "${prefixString() ?: ""} " else "") + formatted
        }
        DailyForecastField.DailyWindGust -> parameters?.dailyWindGust?.fragments?.wxParam?.roundedValue
        DailyForecastField.DailyWindMaximum -> parameters?.dailyWindMaximum?.fragments?.wxParam?.roundedValue
        DailyForecastField.DailyWindMinimum -> parameters?.dailyWindMinimum?.fragments?.wxParam?.roundedValue
        DailyForecastField.WindDirection -> parameters?.windDirection?.fragments?.wxParam?.decodedString
        // Combines average speed, gust and direction into one string; any of the three may be
        // passed as null when the row lacks it.
        DailyForecastField.FormattedWind -> formatWindParameters(
            windSpeed = parameters?.avgWindSpeed?.fragments?.wxParam,
            gust = parameters?.dailyWindGust?.fragments?.wxParam,
            windDirection = parameters?.windDirection?.fragments?.wxParam
        )
        DailyForecastField.WeatherDescription -> row.weatherDescription
        DailyForecastField.WeatherEvent -> row.weatherEvent
        DailyForecastField.WeatherType -> row.weatherType
        DailyForecastField.WindRange -> row.windRange
        DailyForecastField.StationId -> row.stationId
        DailyForecastField.GenericSymbol -> parameters?.genericSymbol
        //WxConditionSymbol is shown as an icon, see imageValue
        DailyForecastField.WxConditionSymbol -> null
    }
}

/**
 * Returns the raw WxParam only for fields backed by a single numeric parameter. Text, time, icon
 * and composite fields give null, so unitString gets no unit from them.
 */
internal fun DailyForecastField.param(row: DailyForecastRow): WxParam? {
    val parameters = row.parameters
    return when (this) {
        DailyForecastField.TimeZoneId -> null
        DailyForecastField.SunsetDateTime -> null
        DailyForecastField.SunriseDateTime -> null
        DailyForecastField.WeatherEvent -> null
        DailyForecastField.WeatherType -> null
        DailyForecastField.WindRange -> null
        DailyForecastField.StationId -> null
        DailyForecastField.WxConditionSymbol -> null
        DailyForecastField.WxConditionDescription -> null
        DailyForecastField.WeatherDescription -> null
        DailyForecastField.GenericSymbol -> null
        DailyForecastField.HighTemp -> parameters?.highTemp?.fragments?.wxParam
        DailyForecastField.LowTemp -> parameters?.lowTemp?.fragments?.wxParam
        DailyForecastField.FeelsLikeHighTemp -> parameters?.feelsLikeHighTemp?.fragments?.wxParam
        DailyForecastField.FeelsLikeLowTemp -> parameters?.feelsLikeLowTemp?.fragments?.wxParam
        DailyForecastField.HighWetBulb -> parameters?.highWetBulb?.fragments?.wxParam
        DailyForecastField.LowWetBulb -> parameters?.lowWetBulb?.fragments?.wxParam
        DailyForecastField.AvgDewPoint -> parameters?.avgDewPoint?.fragments?.wxParam
        DailyForecastField.AvgWindSpeed -> parameters?.avgWindSpeed?.fragments?.wxParam
        DailyForecastField.Pop -> parameters?.pop?.fragments?.wxParam
        DailyForecastField.AvgRelativeHumidity -> parameters?.avgRelativeHumidity?.fragments?.wxParam
        DailyForecastField.QuantityOfLiquid -> parameters?.quantityOfLiquid?.fragments?.wxParam
        DailyForecastField.QuantityOfIce -> parameters?.quantityOfIce?.fragments?.wxParam
        DailyForecastField.QuantityOfSnow -> parameters?.quantityOfSnow?.fragments?.wxParam
        DailyForecastField.DailyWindGust -> parameters?.dailyWindGust?.fragments?.wxParam
        DailyForecastField.DailyWindMaximum -> parameters?.dailyWindMaximum?.fragments?.wxParam
        DailyForecastField.DailyWindMinimum -> parameters?.dailyWindMinimum?.fragments?.wxParam
        DailyForecastField.WindDirection -> parameters?.windDirection?.fragments?.wxParam
        DailyForecastField.FormattedWind -> null
    }
}

/**
 * Highs use the warm color, lows the cool color, and each precipitation type its own color; null
 * leaves the text uncolored.
 */
internal fun DailyForecastField.color(): Int? = when (this) {
    DailyForecastField.HighTemp -> ResourceHelper.getColor(R.color.colorWarmDark)
    DailyForecastField.LowTemp -> ResourceHelper.getColor(R.color.colorCoolDark)
    DailyForecastField.FeelsLikeHighTemp -> ResourceHelper.getColor(R.color.colorWarmDark)
    DailyForecastField.FeelsLikeLowTemp -> ResourceHelper.getColor(R.color.colorCoolDark)
    DailyForecastField.HighWetBulb -> ResourceHelper.getColor(R.color.colorWarmDark)
    DailyForecastField.LowWetBulb -> ResourceHelper.getColor(R.color.colorCoolDark)
    DailyForecastField.QuantityOfLiquid -> ResourceHelper.getColor(R.color.rainTextColor)
    DailyForecastField.QuantityOfIce -> ResourceHelper.getColor(R.color.iceTextColor)
    DailyForecastField.QuantityOfSnow -> ResourceHelper.getColor(R.color.snowTextColor)
    else -> null
}

/**
 * Only WxConditionSymbol yields an icon resource id; every other field gives null.
 */
internal fun DailyForecastField.imageValue(row: DailyForecastRow): Int? =
    when (this) {
        DailyForecastField.WxConditionSymbol -> WeatherHelper.iconResIdForConditions(row.wxConditionSymbol)
        else -> null
    }

/**
 * Builds one cell. Param names that DailyForecastField.fromString does not recognize are dropped.
 */
internal fun ParameterConfig.dataPoint(
    row: DailyForecastRow,
    timeZone: TimeZone
): GridDataPoint {
    val weatherVariables = params.mapNotNull { param -> DailyForecastField.fromString(param) }
    // If several fields give an icon, only the first is kept.
    val icon = weatherVariables.mapNotNull { it.imageValue(row) }.firstOrNull()
    // Each non-null text is colored across its full length. The fold lets the first piece replace
    // the empty seed and joins later pieces with "\n". For example, "L: a" and "S: b" become "L:
    // a\nS: b", and each piece keeps its own span through TextUtils.concat.
    val text = weatherVariables
        .mapNotNull {
            it.stringValue(row, timeZone, true)?.let { value -> value to it.color() }
        }
        .map {
            SpannableString(it.first).apply {
                it.second?.let { color ->
                    setSpan(
                        ForegroundColorSpan(color),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
        }.fold(SpannableString("")) { prev, next ->
            if (prev.isEmpty()) next
            else SpannableString(TextUtils.concat(prev, "\n", next))
        }
    // The cell date comes from the row's validDateTime read in UTC, not from the timeZone
    // argument; Date.distantPast() stands in when it cannot be parsed.
    return GridDataPoint(
        title,
        row.date() ?: Date.distantPast(),
        text,
        icon
    )
}

/**
 * Expects s in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' shape read as UTC, and prints it as h:mm a in the
 * given zone. A null or non-matching s gives null.
 */
internal fun DailyForecastField.formattedTime(s: String?, timeZone: TimeZone) =
    DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.timeZoneUTC())
        .dateFromString(s)
        ?.parseFormat(DateFormatter("h:mm a", timeZone.timeZone))

/**
 * Collects units only from fields that have a WxParam and whose text lacks its own unit. An empty
 * result becomes null, so the column subtitle is null rather than blank.
 */
internal fun ParameterConfig.unitString(row: DailyForecastRow) = params
    .mapNotNull { param -> DailyForecastField.fromString(param) }
    .filter { !it.stringValueIncludesUnits() }
    .mapNotNull { it.param(row)?.let { param -> param.unitString() } }
    .takeIf { it.isNotEmpty() }
