/*
 * Holds one daily forecast row and provides extension functions that read and format parameters of
 * a PartialDailyForecastRow. configure does nothing. bind stores the position as forecastIndex and
 * subscribes the holder's DailyForecastRowBinder to the view model's detailWeatherData, so row
 * content is filled in through that observer. The extensions map a DailyForecastField to its
 * WxParam and format it as text. Two of them compare ice, snow and liquid amounts to find the
 * largest one or to detect more than one kind.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.weather.locationdetail.listeners.DailyForecastRowBinder
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam
import com.soltanex.android.convergence.weather.locationdetail.forecast.annotatedValue
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedNoneroPrecip
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedValueWithUnits
import com.soltanex.android.convergence.weather.locationdetail.forecast.precipAmountInches
import com.soltanex.android.convergence.weather.locationdetail.forecast.prefixString
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.DailyForecastField
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.DailyForecastField.*

class DailyForecastViewHolder(binding: ViewDataBinding, fragment: Fragment?):
    DetailViewHolder<LocationWeatherQuery.DailyForecast>(binding, fragment) {
    var forecastIndex: Int = defaultValue
    // Lazy, so each holder creates one binder and reuses it; bind relies on that same instance to
    // remove the earlier registration.
    private val rowBinder by lazy { DailyForecastRowBinder(this) }
    companion object {
        const val defaultValue = 0
    }

    override fun configure(context: Context, data: LocationWeatherQuery.DailyForecast?) {}

    // forecastIndex is set before the early returns, so it changes even when there is no lifecycle
    // owner or view model to observe.
    fun bind(position: Int) {
        this.forecastIndex = position
        val lifecycleOwner = lifecycleOwner ?: return
        val detailWeatherData = viewModel?.detailWeatherData ?: return
        // Removing the binder first means a recycled holder that is bound again has only one
        // registration on detailWeatherData.
        detailWeatherData.removeObserver(rowBinder)
        detailWeatherData.observe(lifecycleOwner, rowBinder)
    }
}

/**
 * Fields without a case here, and missing parameters, give null.
 */
fun PartialDailyForecastRow.param(field: DailyForecastField): WxParam? =
    when (field) {
        LowTemp -> parameters?.lowTemp?.fragments?.wxParam
        HighTemp -> parameters?.highTemp?.fragments?.wxParam
        Pop -> parameters?.pop?.fragments?.wxParam
        QuantityOfLiquid -> parameters?.quantityOfLiquid?.fragments?.wxParam
        QuantityOfIce -> parameters?.quantityOfIce?.fragments?.wxParam
        QuantityOfSnow -> parameters?.quantityOfSnow?.fragments?.wxParam
        else -> null
    }

/**
 * Temperatures use annotatedValue, Pop uses the value with units, and the three precipitation
 * kinds use formattedNoneroPrecip; with includePrefix true and a null prefixString, the result
 * starts with a single space.
 */
fun PartialDailyForecastRow.stringValue(field: DailyForecastField, includePrefix: Boolean = false): String? = when (field) {
    LowTemp -> param(field)?.annotatedValue()
    HighTemp -> param(field)?.annotatedValue()
    Pop -> param(field)?.formattedValueWithUnits()
    QuantityOfLiquid,
    QuantityOfIce,
    QuantityOfSnow -> {
        // A null formatted value gives null, so no prefix is added on its own.
        param(field)?.formattedNoneroPrecip()?.let { value ->
            buildString {
                if (includePrefix) append("${field.prefixString() ?: ""} ")
                append(value)
            }
        }
    }
    else -> null
}

/**
 * Pairs a precipitation field with its amount in inches so the fields can be ranked.
 */
private data class Precip(val dailyForecastField: DailyForecastField, val value: Double)

/**
 * Missing amounts become -1.0 and are removed together with zeros; ice 0.0, snow 1.2 and liquid
 * 0.4 gives QuantityOfSnow, and maxByOrNull keeps the first of equal amounts, so ice wins a tie.
 * With no positive amount the result is QuantityOfLiquid.
 */
fun PartialDailyForecastRow.maxPrecipField(): DailyForecastField {
    return listOf(QuantityOfIce, QuantityOfSnow, QuantityOfLiquid).map { field ->
        Precip(field, param(field)?.precipAmountInches() ?: -1.0)
    }.filter {
        it.value > 0
    }.maxByOrNull {
        it.value
    }?.dailyForecastField ?: QuantityOfLiquid
}

/**
 * True when more than one precipitation kind has a positive amount; snow 0.3 with liquid 0.1 gives
 * true, liquid alone gives false, and missing amounts are dropped by mapNotNull.
 */
fun PartialDailyForecastRow.hasMixedPrecip(): Boolean {
    return arrayOf(QuantityOfIce, QuantityOfSnow, QuantityOfLiquid).mapNotNull { field ->
        param(field)?.precipAmountInches()
    }.filter {
        it > 0
    }.count() > 1
}
