/*
 * Feeds a list of hourly readings for one forecast variable, with one row for each value showing
 * its time, date and formatted value. The row count comes from the series values, and each row
 * reads the date and the value at the same position. The series id decides how a value is
 * formatted, and selectedPosition marks one row as selected.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.fragment.WxParam
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedValueWithUnits
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedValueWithUnitsSpace
import com.soltanex.android.convergence.weather.locationdetail.forecast.rawValueAsString
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.ForecastSeries
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.utils.extensions.localize
import java.lang.ref.WeakReference
import java.util.TimeZone

class WeatherVariableDetailAdapter(forecastSeries: ForecastSeries?, timeZone: TimeZone) : RecyclerView.Adapter<AlertViewHolder>() {

    private var series: ForecastSeries? = forecastSeries

    /**
     * -1 matches no position, so no row starts out selected.
     */
    var selectedPosition = -1

    /**
     * Both formatters render in the given time zone. In English the date prints like "Jan 5" and
     * the time like "3:00 PM".
     */
    val dateFormatter: DateFormatter = DateFormatter("LLL d", timeZone)
    val timeFormatter: DateFormatter = DateFormatter("h:mm a", timeZone)

    // Reads the series through a weak reference
    val internalSeries get() = series?.let { WeakReference(it) }?.get()

    /**
     * Chooses formatting by series id. Most fields show the value with units, and text fields show
     * their decoded string. Visibility shows its raw value, and amounts show units after a space.
     * A missing series or any other id gives null.
     */
    fun displayValue(param: WxParam?): String? = when (internalSeries?.id) {
        HourlyForecastField.Temp,
        HourlyForecastField.FeelsLikeTemp,
        HourlyForecastField.DewPoint,
        HourlyForecastField.WetBulbTemp,
        HourlyForecastField.RoadTemp,
        HourlyForecastField.RoadFrostProbability,
        HourlyForecastField.BridgeFrostProbability,
        HourlyForecastField.BridgeTemp,
        HourlyForecastField.PavementCondition,
        HourlyForecastField.WindSpeed -> param?.formattedValueWithUnits()
        HourlyForecastField.TreatmentRecommendationDesc,
        HourlyForecastField.WindDirection -> param?.decodedString
        HourlyForecastField.Visibility -> param?.rawValueAsString()
        HourlyForecastField.Pop,
        HourlyForecastField.PeakWindGust,
        HourlyForecastField.RelativeHumidity-> param?.formattedValueWithUnits()

        HourlyForecastField.QuantityOfSnow,
        HourlyForecastField.QuantityOfLiquid,
        HourlyForecastField.QuantityOfIce,
        HourlyForecastField.SnowDepthOnRoad -> param?.formattedValueWithUnitsSpace()
        else -> null
    }

    /**
     * Returns zero when no series is set.
     */
    override fun getItemCount() = series?.let { WeakReference(it) }?.get()?.values?.size ?: 0

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val items = internalSeries ?: return

        // Assumes dates has at least as many entries as values, since the row count comes from
        // values.
        val date: Date? = items.dates[position]
        val datum = items.values[position]

        holder.itemView.apply {

            findViewById<TextView>(R.id.timeTextView).text = date?.parseFormat(timeFormatter)
            findViewById<TextView>(R.id.dateTextView).text = date?.parseFormat(dateFormatter)

            // Falls back from the formatted value to the decoded string, and then to the localized
            // no-data text.
            findViewById<TextView>(R.id.valueTextLabel).text = displayValue(datum) ?: datum?.decodedString ?: "nullData".localize()

            // Sets the view's selected state, which is true only for the row at selectedPosition.
            isSelected = selectedPosition == position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        // The row is inflated without attaching, because RecyclerView adds the row itself.
        val view: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_variable_data, parent, false)
        return AlertViewHolder(view)
    }
}
