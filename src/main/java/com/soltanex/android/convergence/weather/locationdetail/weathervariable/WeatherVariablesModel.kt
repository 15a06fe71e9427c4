/*
 * Turns the location's weather data into the rows of the weather variable grid, following the
 * user's spark line configuration. configure reads the hourly forecast rows and current
 * conditions, and drops snow and ice entries when the lowest forecast temperature is above
 * freezing. For each remaining configured entry it then resolves a current text and an optional
 * ForecastSeries. The extension functions beside it pull values out of current conditions and
 * hourly rows, parse forecast times and style line data sets for the chart code.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariable

import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel
import android.graphics.drawable.GradientDrawable
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.SparkLineConfig
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam
import com.soltanex.android.convergence.weather.WeatherHelper
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedValueWithUnits
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedValueWithUnitsSpace
import com.soltanex.android.convergence.weather.locationdetail.forecast.annotatedValue
import com.soltanex.android.convergence.weather.viewmodels.formatWindParameters
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize
import com.github.mikephil.charting.data.LineDataSet
import java.util.Locale
import java.util.TimeZone

class WeatherVariablesModel(viewModel: LocationDetailViewModel?) {
    var variableRows = mutableListOf<WeatherVariableRow>()
    var viewModel:LocationDetailViewModel? = viewModel
    init {
        configure(viewModel)
    }

    /**
     * Rebuilds variableRows from scratch. With a null view model it only stores the null and
     * leaves the old rows in place.
     */
    fun configure(viewModel: LocationDetailViewModel?) {
        this.viewModel = viewModel
        viewModel?.let { locationDetailViewModel ->
            variableRows.clear()
            val location = locationDetailViewModel.getWeatherData()?.location
            val hourlyForecastData = location?.hourlyForecast?.map { it?.fragments?.hourlyForecastRow }
            val currentConditions = location?.currentConditions?.fragments?.conditionsResult
            // Collects the temperature unit labels of the hourly rows. Only the first label is
            // used, and "C" is assumed when there are no rows or no labels.
            val units: List<String> = (hourlyForecastData?.mapNotNull {
                (it?.parameters?.temp?.fragments?.wxParam?.unitsLabel)
            } ?: listOf("C"))
            var unitsFirst = units.firstOrNull() ?: "C"
            // Takes the lowest hourly temperature, or 999.0 when there is none; 999.0 counts as
            // above freezing and so filters out the snow and ice rows.
            val minTemp: Double = (hourlyForecastData?.mapNotNull {
                (it?.parameters?.temp?.fragments?.wxParam?.rawValue)
            }?: listOf(999.0)).minOrNull() ?: 999.0

            // above freezing: 4.5 for Celsius, 40 otherwise
            val needToFilter = (minTemp > if (unitsFirst.uppercase() == "C") 4.5 else 40.0)
            // With Celsius rows whose minimum is 5.0, 5.0 > 4.5 holds, so snow and ice entries are
            // dropped. With Fahrenheit rows whose minimum is 38.0, 38.0 > 40.0 fails, so they
            // stay. Row order follows the configuration order.
            val weatherVariables = DTNUserManager.sparkLineConfig.filterNot {
                needToFilter && it.filterOutWhenAboveFreezing()
            }
            weatherVariables.forEach {
                // A name known to CurrentConditionsField is read from current conditions first.
                // Only names unknown there fall back to the hourly rows, where just Pop yields
                // text. An unknown name or a null current gives a null display value.
                val current:String? = when(val value = it.current){
                    null->null
                    else->{
                        //check if the value is a current condition variable
                        val currentConditionField = CurrentConditionsField.fromString(value)
                        //check if the value is a forecast condition variable
                        val forecastField = HourlyForecastField.fromString(value)
                        when(currentConditionField){
                            null->{
                                when(forecastField){
                                    null->null
                                    else->{
                                        hourlyForecastData?.firstStringValue(forecastField)
                                    }
                                }
                            }
                            else->{
                                currentConditions?.stringValue(currentConditionField)
                            }
                        }
                    }
                }
                // Built only when the forecast name is an HourlyForecastField key, from the hourly
                // rows with null entries removed; otherwise the cell hides its chart.
                val forecast:ForecastSeries? = when(val value = it.forecast){
                    null->null
                    else->{
                        HourlyForecastField.fromString(value)?.let { field ->
                            ForecastSeries.create(field,hourlyForecastData?.filterNotNull())
                        }
                    }
                }
                variableRows.add(WeatherVariableRow(it.title,current,forecast))
            }
        }
    }
    val count: Int get() = variableRows.size
}

/**
 * Formats one current-condition parameter for display. Temperatures use annotatedValue, humidity
 * shows its value and units with no space, other measurements put a space between them, and wind
 * direction uses its decoded string. A missing parameter gives the localized nullData text, except
 * FormattedWind, which returns whatever formatWindParameters produces from speed, gusts and
 * direction.
 */
fun ConditionsResult.stringValue(parameterId: CurrentConditionsField): String? {
    val nullData = "nullData".localize()
    return when(parameterId) {
        CurrentConditionsField.Temp -> parameters?.temp?.fragments?.wxParam?.annotatedValue() ?: nullData
        CurrentConditionsField.RoadTemp -> parameters?.roadTemp?.fragments?.wxParam?.annotatedValue() ?: nullData
        CurrentConditionsField.BridgeTemp -> parameters?.bridgeTemp?.fragments?.wxParam?.annotatedValue() ?: nullData
        CurrentConditionsField.FeelsLikeTemp -> parameters?.feelsLikeTemp?.fragments?.wxParam?.annotatedValue() ?: nullData
        CurrentConditionsField.WetBulbTemp -> parameters?.wetBulbTemp?.fragments?.wxParam?.annotatedValue() ?: nullData
        CurrentConditionsField.DewPoint -> parameters?.dewPoint?.fragments?.wxParam?.annotatedValue() ?: nullData
        CurrentConditionsField.WindSpeed -> parameters?.windSpeed?.fragments?.wxParam?.formattedValueWithUnitsSpace() ?: nullData
        CurrentConditionsField.WindGusts -> parameters?.windGusts?.fragments?.wxParam?.formattedValueWithUnitsSpace() ?: nullData
        CurrentConditionsField.WindDirection -> parameters?.windDirection?.fragments?.wxParam?.decodedString ?: nullData
        CurrentConditionsField.QuantityOfPrecip -> parameters?.quantityOfPrecip?.fragments?.wxParam?.formattedValueWithUnitsSpace() ?: nullData
        CurrentConditionsField.RelativeHumidity -> parameters?.relativeHumidity?.fragments?.wxParam?.formattedValueWithUnits() ?: nullData
        CurrentConditionsField.Altimeter -> parameters?.altimeter?.fragments?.wxParam?.formattedValueWithUnitsSpace() ?: nullData
        CurrentConditionsField.VisibilityValue -> parameters?.visibilityValue?.fragments?.wxParam?.formattedValueWithUnitsSpace() ?: nullData
        CurrentConditionsField.CeilingHeight -> parameters?.ceilingHeight?.fragments?.wxParam?.formattedValueWithUnitsSpace() ?: nullData
        CurrentConditionsField.FormattedWind -> {
            formatWindParameters(parameters?.windSpeed?.fragments?.wxParam, parameters?.windGusts?.fragments?.wxParam, parameters?.windDirection?.fragments?.wxParam)
        }
    }
}

/**
 * Returns null when there is no symbol. Lowercasing with Locale.US keeps the icon lookup
 * independent of the device language; a Turkish locale, for example, would lowercase "I"
 * differently.
 */
fun ConditionsResult.conditionsImage(): Int? {
    val conditionSymbol = wxConditionSymbol ?: return null
    return WeatherHelper.iconResIdForConditions(conditionSymbol.toLowerCase(Locale.US))
}

/**
 * Maps each hourly row to the WxParam for the given field and keeps a null for each missing row,
 * so positions line up with the rows. Text-only fields give an empty list.
 */
fun List<HourlyForecastRow?>.parameters(id: HourlyForecastField): List<WxParam?> {
    return when (id) {
        HourlyForecastField.TimeZoneId,
        HourlyForecastField.StationId,
        HourlyForecastField.WxConditionSymbol,
        HourlyForecastField.WxConditionDescription,
        HourlyForecastField.GenericSymbol,
        HourlyForecastField.TreatmentRecomendationIcon,
        HourlyForecastField.FormattedWind -> listOf()
        // Pavement condition has no WxParam, so one is built around its text; a missing value
        // becomes the text "null" through toString.
        HourlyForecastField.PavementCondition -> map { it?.pavementCondition }.map {
            WxParam(
                "",
                null,
                null,
                it.toString(),
                null,
                null
            )
        }
        HourlyForecastField.Temp -> map {
            it?.parameters?.temp?.fragments?.wxParam
        }

        HourlyForecastField.DewPoint -> map { it?.parameters?.dewPoint?.fragments?.wxParam }
        HourlyForecastField.FeelsLikeTemp -> map { it?.parameters?.feelsLikeTemp?.fragments?.wxParam }
        HourlyForecastField.BridgeTemp -> map { it?.parameters?.bridgeTemp?.fragments?.wxParam }
        HourlyForecastField.RoadTemp -> map { it?.parameters?.roadTemp?.fragments?.wxParam }
        HourlyForecastField.SnowDepthOnRoad -> map { it?.parameters?.snowDepthOnRoad?.fragments?.wxParam }
        HourlyForecastField.RoadFrostProbability -> map { it?.parameters?.roadFrostProbability?.fragments?.wxParam }
        HourlyForecastField.BridgeFrostProbability -> map { it?.parameters?.bridgeFrostProbability?.fragments?.wxParam }
        HourlyForecastField.TreatmentRecommendationDesc -> map { it?.treatmentRecommendationDesc }.map {
            WxParam(
                "",
                it?.toDouble(),
                it.toString(),
                null,
                null,
                null
            )
        }
        HourlyForecastField.Pop -> map { it?.parameters?.pop?.fragments?.wxParam }
        HourlyForecastField.WetBulbTemp -> map { it?.parameters?.wetBulbTemp?.fragments?.wxParam }
        HourlyForecastField.WindDirection -> map { it?.parameters?.windDirection?.fragments?.wxParam }
        HourlyForecastField.WindSpeed -> map { it?.parameters?.windSpeed?.fragments?.wxParam }
        HourlyForecastField.RelativeHumidity -> map { it?.parameters?.relativeHumidity?.fragments?.wxParam }
        HourlyForecastField.Visibility -> map { it?.parameters?.visibility?.fragments?.wxParam }
        HourlyForecastField.QuantityOfIce -> map { it?.parameters?.quantityOfIce?.fragments?.wxParam }
        HourlyForecastField.QuantityOfLiquid -> map { it?.parameters?.quantityOfLiquid?.fragments?.wxParam }
        HourlyForecastField.QuantityOfSnow -> map { it?.parameters?.quantityOfSnow?.fragments?.wxParam }
        HourlyForecastField.PeakWindGust -> map { it?.parameters?.peakWindGust?.fragments?.wxParam }
    }
}

/**
 * Only Pop yields text here, taken from the first row. An empty list gives the localized nullData
 * text, and any other field gives null.
 */
fun List<HourlyForecastRow?>.firstStringValue(parameter: HourlyForecastField): String? {
    return when (parameter) {
        HourlyForecastField.Pop -> {
            firstOrNull()?.parameters?.pop?.fragments?.wxParam?.formattedValueWithUnits() ?: "nullData".localize()
        }
        else -> null
    }
}


/**
 * Rows without a parseable time are dropped, so the result can be shorter than the list of rows.
 */
fun List<HourlyForecastRow?>.dates(): List<Date> {
    return mapNotNull { it?.validDateTime?.getDate() }
}

/**
 * The Z is matched as a literal, so the time zone comes from the argument, which is UTC unless
 * another is passed.
 */
fun String.getDate(timeZone: TimeZone = com.soltanex.android.core.dates.TimeZone.timeZoneUTC()): Date? {
    return DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone).dateFromString(this)
}

/**
 * Returns false when the entry has no forecast name or an unknown one, and true only for snow and
 * ice quantities.
 */
fun SparkLineConfig.filterOutWhenAboveFreezing(): Boolean {
    val fieldId = forecast ?: return false
    val forecastField = HourlyForecastField.fromString(fieldId) ?: return false
    return when(forecastField) {
        HourlyForecastField.QuantityOfSnow,
        HourlyForecastField.QuantityOfIce -> true
        else -> false
    }
}

// Divides by 60 after converting to seconds, so the value is in minutes.
fun Date.timeInSeconds(): Float {
    // For example, 120000 ms gives 120 s, which then gives 2.0.
    return this.timeInMillis().div(1000).div(60).toFloat()
}

/**
 * Fills the area under the line with a top-to-bottom gradient between two app colors;
 * setDrawFilled is needed for the drawable to show.
 */
fun LineDataSet.addDtnGradient() {
    fillDrawable = ResourceHelper.run {
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(getColor(R.color.graphfill1), getColor(R.color.graphfill2)))
    }
    setDrawFilled(true)
}
