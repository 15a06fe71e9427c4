/*
 * Holds one hourly forecast variable as values aligned with their dates, and turns them into chart
 * data. The only way to build one is create, which returns null when the forecast, its values or
 * its dates are missing or empty. From there, configureAxes fixes axis bounds by variable. The bar
 * and line data sets plot each value at its date in seconds. hourLimitLines places labelled
 * vertical lines at regular hour steps. The value helpers read the raw numbers, with nulls kept in
 * place.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariable

import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The constructor is private, so every instance has come through create with non-empty values and
 * dates.
 */
class ForecastSeries private constructor(
    val id: HourlyForecastField,
    val dates: List<Date?>,
    val values: List<WxParam?>
) {
    fun configureAxes(axes: List<AxisBase>) {
        when (id) {
            // Visibility uses one of two fixed scales: a maximum of 12 gives 0 to 15, a maximum of
            // 30 gives 0 to 25000, and no values at all gives 0 to 15.
            HourlyForecastField.Visibility -> {
                // Small ranges keep a 15 maximum, anything above it widens to 25000.
                val maxSpeed = maxRawValue?.takeIf { it > 15 }?.let { 25000f } ?: 15f
                axes.forEach {
                    it.axisMinimum = 0f
                    it.axisMaximum = maxSpeed
                }
            }
            HourlyForecastField.Pop,
            HourlyForecastField.RelativeHumidity,
            HourlyForecastField.RoadFrostProbability,
            HourlyForecastField.BridgeFrostProbability -> {
                axes.forEach {
                    // Measurement is in percent.
                    it.axisMinimum = 0f
                    it.axisMaximum = 100f
                }
            }
            HourlyForecastField.PavementCondition -> {
                axes.forEach {
                    it.axisMinimum = 0f
                    it.axisMaximum = 5f
                }
            }
            // Both bounds are reset before the minimum is pinned to 0, so the maximum scales to
            // the data while quantities never plot below zero.
            HourlyForecastField.QuantityOfIce,
            HourlyForecastField.QuantityOfSnow,
            HourlyForecastField.QuantityOfLiquid,
            HourlyForecastField.SnowDepthOnRoad -> {
                axes.forEach {
                    it.resetAxisMaximum()
                    it.resetAxisMinimum()
                    it.axisMinimum = 0f
                }
            }
            else -> {
                axes.forEach {
                    it.resetAxisMaximum()
                    it.resetAxisMinimum()
                }
            }
        }
    }

    val barChartDataSet: BarDataSet? get() {

        // zip stops at the shorter list, and a point is dropped when its value or its date is
        // null, so gaps in the data become missing bars.
        val entries = values.zip(dates).map { (param, date) ->
            param?.rawValue?.let {
                if (date != null) {
                    BarEntry(
                        date.timeInSeconds(),
                        it.toFloat()
                    )
                } else {
                    null
                }
            }
        }.filterNotNull()

        // Null rather than an empty set, so callers can skip drawing a series with nothing to
        // plot.
        return if (entries.isEmpty()) null else BarDataSet(entries, id.value)

    }

    val lineChartDataSet: LineDataSet? get() {

        val entries = values.zip(dates).map { (param, date) ->
            param?.rawValue?.let {
                if (date != null) {
                    Entry(
                        date.timeInSeconds(),
                        it.toFloat()
                    )
                } else {
                    null
                }
            }
        }.filterNotNull()

        return if (entries.isEmpty()) null else LineDataSet(entries, id.value)

    }

    /**
     * The pair is ordered maximum first, then minimum; null when every value is null.
     */
    fun getValueRange(): Pair<Double, Double>? {
        val rawValues = rawValues.filterNotNull()
        return if (rawValues.isEmpty()) null else {
            Pair(
                rawValues.maxOrNull() ?: 1.0,
                rawValues.minOrNull() ?: 0.0
            )
        }
    }

    /**
     * For hourly dates 13:00, 14:00 and onward with a delta of 3, the first hour divisible by 3 is
     * 15:00, and lines fall on 15:00, 18:00, 21:00 and so on. The delta must be positive. If no
     * date's hour divides evenly by the delta, first throws.
     */
    fun hourLimitLines(delta: Int, formatter: DateFormatter): List<LimitLine> {

        val newDates = dates.filterNotNull()
        if (newDates.isEmpty()) return listOf()

        val calendar = GregorianCalendar()
        // The calendar uses the formatter's time zone, so the hours tested match the hours shown
        // in the labels.
        calendar.timeZone = formatter.timeZone()

        // Lines start at the first date whose hour is a multiple of the interval
        val day1 = newDates.first { tick ->
            calendar.time = tick.systemDate()
            calendar.get(Calendar.HOUR_OF_DAY) % delta == 0
        }
        // The same filtered dates are built twice, once for labels and once for positions, and
        // zipped pairwise so each line sits at the date it names.
        return newDates.filter { tick ->
            tick.isLaterThanOrEqualTo(day1)
        }.filterIndexed { index, _ ->
            index % delta == 0
        }.map { tick ->
            formatter.stringFromDate(tick)
        }.zip(
            newDates.filter { tick ->
                tick.isLaterThanOrEqualTo(day1)
            }.filterIndexed { index, _ ->
                index % delta == 0
            }
        ).map { (label, tick) ->
            LimitLine(tick.timeInSeconds(), label)
        }
    }

    /**
     * Nulls are kept so each entry stays aligned with its date by index.
     */
    val rawValues: List<Double?>
        get() = values.map { it?.rawValue }

    val maxRawValue: Double?
        get() = rawValues.filterNotNull().maxOrNull()

    val minRawValue: Double?
        get() = rawValues.filterNotNull().minOrNull()

    /**
     * Taken from the first value only, so it is null when that first value is null, even if later
     * values have units.
     */
    val unitsLabel
        get() = values.firstOrNull()?.unitsLabel

    companion object {
        fun create(
            id: HourlyForecastField,
            hourlyForecast: List<HourlyForecastRow>?
        ): ForecastSeries? {

            val values = hourlyForecast?.let { it.parameters(id) }
            val dates = hourlyForecast?.let { it.dates() }

            // A series needs both dates and values, so a missing or empty list on either side
            // yields no series.
            return if (hourlyForecast == null || values.isNullOrEmpty() || dates.isNullOrEmpty()) {
                null
            } else {
                ForecastSeries(id, dates, values)
            }
        }
    }
}
