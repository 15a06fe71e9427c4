/*
 * Turns an hourly forecast row into the text, units, images and colors shown in the
 * location-detail forecast grid. HourlyForecastField extensions read one value each out of a row:
 * stringValue gives the text, param gives the underlying WxParam, imageValue gives a drawable
 * resource, and color and indicatorColor give tints. ParameterConfig.dataPoint drives these in the
 * order of the config's param names and stacks each field's text as a colored line of one
 * GridDataPoint. The WxParam helpers at the end convert units and format precipitation, showing
 * positive amounts at or below a per-unit threshold as a trace.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.ParameterConfig
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam
import com.soltanex.android.convergence.weather.WeatherHelper
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import com.soltanex.android.convergence.weather.viewmodels.formatWindParameters
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.core.dates.TimeZone
import com.soltanex.android.core.extras.Color
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.joined
import com.soltanex.android.utils.extensions.localize

import java.util.Calendar

/**
 * Appends unitsAnnotation to the rounded value with no separator, or returns the rounded value
 * alone when there is no annotation. Returns null when there is no rounded value, so an annotation
 * is never shown on its own.
 */
fun WxParam.annotatedValue(): String? {
    val rounded = this.roundedValue ?: return null
    return listOf(rounded, this.unitsAnnotation).filterNotNull().joined("")
}

/**
 * Parses validDateTime as a UTC timestamp with a literal trailing Z. Gives null when the string
 * does not match that pattern.
 */
fun HourlyForecastRow.date(): Date? =
    DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.timeZoneUTC())
        .dateFromString(this.validDateTime)

/**
 * Zeroes the hour, minute, second and millisecond fields of this date's calendar, then wraps the
 * result with the given zone.
 */
fun Date.midnight(timeZone: java.util.TimeZone): Date? {
    return this.calendar().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.let { Date(it, timeZone) }
}

/**
 * Collects the unit strings of the configured fields whose text does not already carry units.
 * Names that are not a known field are skipped, and an empty result becomes null so callers can
 * omit the units line.
 */
fun ParameterConfig.unitString(row: HourlyForecastRow): List<String>? {
    val indeces = this.params.mapNotNull { HourlyForecastField.fromString(it) }
    return indeces
        .filterNot { it.stringValueIncludesUnits() }
        .mapNotNull { it.param(row)?.unitString() }
        .let { if (it.isEmpty()) null else it }
}

/**
 * Gives the display text of one field for a row, or null when the row lacks it. With
 * includePrefix, a precipitation amount gets its prefix and a space, e.g. "S:" and "2 in." give
 * "S: 2 in.". Zero or missing amounts give null.
 */
fun HourlyForecastField.stringValue(row: HourlyForecastRow, includePrefix: Boolean = false): String? {
    val p = row.parameters
    return when (this) {
        HourlyForecastField.TimeZoneId -> row.timeZoneId
        HourlyForecastField.StationId -> row.stationId
        HourlyForecastField.WxConditionSymbol -> null // shown as an icon via imageValue
        // Puts each word of the description on its own line.
        HourlyForecastField.WxConditionDescription -> row.wxConditionDescription?.split(" ")?.joined("\n")
        HourlyForecastField.PavementCondition -> row.pavementCondition?.toString()
        HourlyForecastField.Temp -> p?.temp?.fragments?.wxParam?.roundedValue
        HourlyForecastField.DewPoint -> p?.dewPoint?.fragments?.wxParam?.roundedValue
        HourlyForecastField.FeelsLikeTemp -> p?.feelsLikeTemp?.fragments?.wxParam?.roundedValue
        HourlyForecastField.BridgeTemp -> p?.bridgeTemp?.fragments?.wxParam?.roundedValue
        HourlyForecastField.RoadTemp -> p?.roadTemp?.fragments?.wxParam?.roundedValue
        HourlyForecastField.SnowDepthOnRoad -> p?.snowDepthOnRoad?.fragments?.wxParam?.roundedValue
        HourlyForecastField.RoadFrostProbability -> p?.roadFrostProbability?.fragments?.wxParam?.roundedValue
        HourlyForecastField.BridgeFrostProbability -> p?.bridgeFrostProbability?.fragments?.wxParam?.roundedValue
        HourlyForecastField.TreatmentRecommendationDesc -> row.treatmentRecommendationDesc
        HourlyForecastField.TreatmentRecomendationIcon -> null
        HourlyForecastField.PeakWindGust -> p?.peakWindGust?.fragments?.wxParam?.roundedValue
        HourlyForecastField.Pop -> p?.pop?.fragments?.wxParam?.roundedValue
        HourlyForecastField.QuantityOfIce -> p?.quantityOfIce?.fragments?.wxParam?.formattedNoneroPrecip()?.let { (if (includePrefix) (this.prefixString() ?: "") + " " else "") + it }
        HourlyForecastField.QuantityOfLiquid -> p?.quantityOfLiquid?.fragments?.wxParam?.formattedNoneroPrecip()?.let { (if (includePrefix) (this.prefixString() ?: "") + " " else "") + it }
        HourlyForecastField.QuantityOfSnow -> p?.quantityOfSnow?.fragments?.wxParam?.formattedNoneroPrecip()?.let { (if (includePrefix) (this.prefixString() ?: "") + " " else "") + it }
        HourlyForecastField.WetBulbTemp -> p?.wetBulbTemp?.fragments?.wxParam?.roundedValue
        HourlyForecastField.WindDirection -> p?.windDirection?.fragments?.wxParam?.decodedString
        // Falls back to the rounded number when the wind speed has no decoded text.
        HourlyForecastField.WindSpeed -> p?.windSpeed?.fragments?.wxParam?.decodedString ?: p?.windSpeed?.fragments?.wxParam?.roundedValue
        HourlyForecastField.RelativeHumidity -> p?.relativeHumidity?.fragments?.wxParam?.roundedValue
        HourlyForecastField.Visibility -> p?.visibility?.fragments?.wxParam?.rawValue?.toString()
        HourlyForecastField.GenericSymbol -> p?.genericSymbol
        HourlyForecastField.FormattedWind -> formatWindParameters(
            p?.windSpeed?.fragments?.wxParam,
            p?.peakWindGust?.fragments?.wxParam,
            p?.windDirection?.fragments?.wxParam
        )
    }
}

/**
 * True only for the three precipitation quantities, whose stringValue already ends in units via
 * formattedPrecip. ParameterConfig.unitString relies on this to avoid listing their units twice.
 */
fun HourlyForecastField.stringValueIncludesUnits(): Boolean {
    return when (this) {
        HourlyForecastField.QuantityOfIce,
        HourlyForecastField.QuantityOfLiquid,
        HourlyForecastField.QuantityOfSnow -> true
        else -> false
    }
}

/**
 * Gives the WxParam behind a field, or null for fields not backed by one, such as ids,
 * descriptions, symbols and the combined wind text.
 */
fun HourlyForecastField.param(row: HourlyForecastRow): WxParam? {
    val p = row.parameters
    return when (this) {
        HourlyForecastField.TimeZoneId -> null
        HourlyForecastField.StationId -> null
        HourlyForecastField.WxConditionSymbol -> null
        HourlyForecastField.WxConditionDescription -> null
        HourlyForecastField.PavementCondition -> null
        HourlyForecastField.Temp -> p?.temp?.fragments?.wxParam
        HourlyForecastField.DewPoint -> p?.dewPoint?.fragments?.wxParam
        HourlyForecastField.FeelsLikeTemp -> p?.feelsLikeTemp?.fragments?.wxParam
        HourlyForecastField.BridgeTemp -> p?.bridgeTemp?.fragments?.wxParam
        HourlyForecastField.RoadTemp -> p?.roadTemp?.fragments?.wxParam
        HourlyForecastField.SnowDepthOnRoad -> p?.snowDepthOnRoad?.fragments?.wxParam
        HourlyForecastField.RoadFrostProbability -> p?.roadFrostProbability?.fragments?.wxParam
        HourlyForecastField.BridgeFrostProbability -> p?.bridgeFrostProbability?.fragments?.wxParam
        HourlyForecastField.TreatmentRecommendationDesc -> null
        HourlyForecastField.TreatmentRecomendationIcon -> null
        HourlyForecastField.PeakWindGust -> p?.peakWindGust?.fragments?.wxParam
        HourlyForecastField.Pop -> p?.pop?.fragments?.wxParam
        HourlyForecastField.QuantityOfIce -> p?.quantityOfIce?.fragments?.wxParam
        HourlyForecastField.QuantityOfLiquid -> p?.quantityOfLiquid?.fragments?.wxParam
        HourlyForecastField.QuantityOfSnow -> p?.quantityOfSnow?.fragments?.wxParam
        HourlyForecastField.WetBulbTemp -> p?.wetBulbTemp?.fragments?.wxParam
        HourlyForecastField.WindDirection -> p?.windDirection?.fragments?.wxParam
        HourlyForecastField.WindSpeed -> p?.windSpeed?.fragments?.wxParam
        HourlyForecastField.RelativeHumidity -> p?.relativeHumidity?.fragments?.wxParam
        HourlyForecastField.Visibility -> p?.visibility?.fragments?.wxParam
        HourlyForecastField.GenericSymbol -> null
        HourlyForecastField.FormattedWind -> null
    }
}

/**
 * Only the condition symbol and the two treatment fields have images. For the treatment fields,
 * the resource is looked up by the plow-truck name prefix plus the row's icon value.
 */
fun HourlyForecastField.imageValue(row: HourlyForecastRow): Int? {
    return when (this) {
        HourlyForecastField.WxConditionSymbol -> WeatherHelper.iconResIdForConditions(row.wxConditionSymbol)
        HourlyForecastField.TreatmentRecommendationDesc, HourlyForecastField.TreatmentRecomendationIcon ->
            row.treatmentRecommendationIcon?.let { WeatherHelper.bitmapResId("plow_truck_filled_90_" + it) }
        else -> null
    }
}

fun HourlyForecastField.title(): String {
    return this.value.localize()
}

/**
 * Only the precipitation quantities get a text tint, and it is read from color resources. Every
 * other field is left untinted in dataPoint.
 */
fun HourlyForecastField.color(): Int? {
    return when(this) {
        HourlyForecastField.QuantityOfIce -> ResourceHelper.getColor(R.color.iceTextColor)
        HourlyForecastField.QuantityOfLiquid -> ResourceHelper.getColor(R.color.rainTextColor)
        HourlyForecastField.QuantityOfSnow -> ResourceHelper.getColor(R.color.snowTextColor)
        else -> null
    }
}

/**
 * Only the treatment description carries an indicator color, parsed from the row's color string.
 */
fun HourlyForecastField.indicatorColor(row: HourlyForecastRow): Int? {
    return when(this) {
        HourlyForecastField.TreatmentRecommendationDesc ->
           row.treatmentRecommendationColor?.testColorValue
        else -> null
    }
}

// Parses the first six characters as an RGB hex color.
val String.testColorValue: Int
    get() {
        // A string shorter than six characters throws StringIndexOutOfBoundsException here.
        // "FF8800AA" is parsed as "#FF8800".
        val randomColor = this.substring(0, 6)
        return Color.parseColor("#" + randomColor)
    }

/**
 * These prefixes label each precipitation amount in stringValue when includePrefix is set.
 */
fun HourlyForecastField.prefixString(): String? {
    return when (this) {
        HourlyForecastField.QuantityOfIce -> "I:".localize()
        HourlyForecastField.QuantityOfLiquid -> "L:".localize()
        HourlyForecastField.QuantityOfSnow -> "S:".localize()
        else -> null
    }
}

/**
 * Builds one grid cell: the stacked field texts, the first image any field yields, and the
 * indicator color of the first field only. The params must name at least one known field, since
 * first() on an empty list throws NoSuchElementException.
 */
fun ParameterConfig.dataPoint(row: HourlyForecastRow): GridDataPoint {
    // A row whose timestamp fails to parse is dated at the distant past rather than dropped.
    val dateString = row.date() ?: Date.distantPast()
    return this.params.mapNotNull { HourlyForecastField.fromString(it) }.let {
        GridDataPoint(this.title, dateString,
            it.mapNotNull { index -> index.stringValue(row, true)?.let { str -> str to index.color() } }
                .map { (str, color) ->
                    val span = SpannableString(str)
                    // Untinted fields keep the default text color. The exclusive-inclusive flag
                    // also applies the span to text inserted at the end.
                    color?.let {
                        span.setSpan(ForegroundColorSpan(color),
                            0 , span.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    span
                }.let {
                    // Joins the spans line by line, keeping each span's color
                    var total = SpannableString("")
                    it.forEach {
                        // The first span is kept as the start, so the result has no leading line
                        // break. TextUtils.concat keeps the spans of both parts. With no lines,
                        // total stays an empty string.
                        if (total.isEmpty()) total = it
                        else total = SpannableString(TextUtils.concat(total, "\n", it)) }
                    total
                },
            it.mapNotNull { x -> x.imageValue(row) }.firstOrNull(),
            it.first().indicatorColor(row))
    }
}

fun WxParam.rawValueAsString(): String? {
    return this.rawValue?.toString()
}
/**
 * Converts an amount to inches, e.g. 10 mm gives 0.393701. Unknown units or a missing value give
 * null.
 */
fun WxParam.precipAmountInches(): Double? = this.rawValue?.let { rawValue ->
    this.unitsLabel?.let {
        when (it) {
            "in." -> rawValue
            "mm" -> rawValue * 0.0393701
            "cm" -> rawValue * 0.393701
            else -> null
        }
    }
}

/**
 * Each threshold equals 0.001 inch in its unit. With an unknown unit the threshold is negative
 * infinity, so every positive amount is shown as a number rather than a trace.
 */
fun WxParam.traceValue(): Double = when(this.unitsLabel) {
    "in." -> 0.001
    "mm" -> 0.0254
    "cm" -> 0.00254
    else -> Double.NEGATIVE_INFINITY
}

/**
 * Converts to whole mph by adding 0.5 and truncating, e.g. 12.6 mph gives 13 and 20 km/h gives
 * 12.43 + 0.5, which truncates to 12.
 */
fun WxParam.speedMph(): Int? = this.rawValue?.let { speed ->
    when (this.unitsLabel) {
        "mph" -> (speed + 0.5).toInt()
        "km/h" -> (speed * 0.621471 + 0.5).toInt()
        else -> null
    }
}

/**
 * Hides zero and negative amounts by returning null, which removes that field's line from
 * dataPoint.
 */
fun WxParam.formattedNoneroPrecip(): String? = this.rawValue?.let { value ->
    if (value.toDouble() > 0) {
        this.formattedPrecip()
    } else null
}

/**
 * A missing raw value or one at or below zero is formatted as is. A positive value at or below
 * traceValue becomes the localized trace text, e.g. 0.0005 in. is a trace and 0.02 in. shows "0.02
 * in." when the rounded text is "0.02".
 */
fun WxParam.formattedPrecip(): String? {
    val value = this.rawValue ?: return this.formattedValueWithUnitsSpace()
    return if (value > 0) {
        if (value > this.traceValue())
            this.formattedValueWithUnitsSpace()
        else
            "traceAmount".localize()
    } else {
        this.formattedValueWithUnitsSpace()
    }
}

/**
 * Joins annotation and label with nothing between them, and returns null when both are absent.
 */
fun WxParam.unitString(): String? {
    return listOf(this.unitsAnnotation, this.unitsLabel).filterNotNull()
        .also { if (it.isEmpty()) return null }
        .joinToString("")
}

/**
 * Gives the rounded value followed directly by its units. Without units, or without a rounded
 * value, it falls back to the rounded value alone, which may itself be null.
 */
fun WxParam.formattedValueWithUnits(): String? {
    return this.unitString()?.let { units ->
        this.roundedValue?.let { rounded ->
            listOf(rounded, units).joinToString("", transform = { it })
        }
    } ?: this.roundedValue
}

/**
 * Same as formattedValueWithUnits, but puts a space between number and units, e.g. "2 in.".
 */
fun WxParam.formattedValueWithUnitsSpace(): String? {
    return this.unitString()?.let { units ->
        this.roundedValue?.let { rounded ->
            listOf(rounded, units).joinToString(" ", transform = { it })
        }
    } ?: this.roundedValue
}
