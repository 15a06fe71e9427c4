/*
 * Fills the current-conditions card of a location detail screen from a LocationWeatherQuery
 * result: sunrise and sunset, condition icon and text, feels-like and optional wet-bulb
 * temperature, today's high, low and precipitation chance, current precipitation amount and wind.
 * configure takes the location's current conditions and its first daily forecast row from the
 * query data. It writes each value into views found by id on itemView, and uses a localized
 * placeholder when a value is missing. Which optional rows are shown depends on the field names
 * gathered from DTNUserManager.currentConditionsConfig.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.weather.WeatherHelper
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.convergence.weather.locationdetail.forecast.annotatedValue
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.CurrentConditionsField
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.DailyForecastField
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.stringValue
import com.soltanex.android.convergence.weather.viewmodels.formatWindParameters
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.core.dates.TimeZone
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.primaryLocale

class CurrentConditionsViewHolder(binding: ViewDataBinding, fragment: Fragment?):
        DetailViewHolder<Operation.Data>(binding, fragment) {
    override fun configure(context: Context, data: Operation.Data?) {
        val language = context.primaryLocale()

        // When data is null nothing is written, so the views keep whatever a previous configure
        // call put in them; data of another type still runs the block, with every value null.
        data?.let {
            val weatherPointData = (data as? LocationWeatherQuery.Data)?.location
            val conditionsData = weatherPointData?.currentConditions
            val conditionsResult = conditionsData?.fragments?.conditionsResult
            val dailyForecasts = weatherPointData?.dailyForecast
            // Sunrise and sunset arrive as UTC timestamps with milliseconds and a literal Z, so
            // they are parsed with a UTC formatter.
            val dateFormatter = DateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.timeZoneUTC())
            val weatherPointTimeZone = weatherPointData?.timezone?.let { java.util.TimeZone.getTimeZone(it) }

            // Times are printed in the location's own time zone, not the device's, so 12:30 UTC
            // shows as 7:30 AM for a location five hours behind UTC.
            val dateFormat = DateFormatter("h:mm a", weatherPointTimeZone)
            val date = dateFormatter.dateFromString(conditionsResult?.sunriseDateTime)
            val date2 = dateFormatter.dateFromString(conditionsResult?.sunsetDateTime)
            val sunriseString = dateFormat.stringFromDate(date)
            val sunsetString = dateFormat.stringFromDate(date2)

            // Params from every config entry are flattened into one list; duplicates are kept,
            // which only matters for the contains checks below.
            val configSet: MutableList<String> = ArrayList()
            for (config in DTNUserManager.currentConditionsConfig) {
                configSet.addAll(config.params)
            }

            // Names that CurrentConditionsField.fromString cannot match come back null and are
            // dropped, so unknown config entries are ignored.
            val configStringList = ArrayList<CurrentConditionsField?>()
            for(configVal in configSet) {
                val param = CurrentConditionsField.fromString(configVal)
                param?.let{ configStringList.add(param) }
            }

            // Only the first daily forecast entry is used, for today's high, low and precipitation
            // chance; a null first entry gives null here, as does an empty list.
            val dailyForecastRow = dailyForecasts?.map {
                    daily -> daily?.fragments?.partialDailyForecastRow
            }?.firstOrNull()
            // Shared placeholder for every field that has no value.
            val nullData = "nullData".localize()

            itemView.findViewById<TextView>(R.id.sunriseTextView).text = sunriseString
            itemView.findViewById<TextView>(R.id.sunsetTextView).text = sunsetString

            // Conditions info
            itemView.findViewById<ImageView>(R.id.conditionsIconsView).setImageResource(
                    WeatherHelper.iconResIdForConditions(conditionsResult?.wxConditionSymbol))
            itemView.findViewById<TextView>(R.id.conditionsDescription).text = conditionsResult?.wxConditionDescription ?: ""
            itemView.findViewById<TextView>(R.id.feelsLikeTextView).text = String.format(language, "%s %s", "feelsLikeTemp".localize(),
                conditionsResult?.parameters?.feelsLikeTemp?.fragments?.wxParam?.annotatedValue() ?: nullData)
            // The wet-bulb row is shown only when the configuration asks for it; GONE rather than
            // INVISIBLE so it takes no space.
            if (configStringList.contains(CurrentConditionsField.WetBulbTemp)) {
                itemView.findViewById<TextView>(R.id.wetBulbTextView).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.wetBulbTextView).text = String.format(language, "%s %s", "wetBulbTemp".localize(),
                    conditionsResult?.parameters?.wetBulbTemp?.fragments?.wxParam?.annotatedValue() ?: nullData)
            } else {
                itemView.findViewById<TextView>(R.id.wetBulbTextView).visibility = View.GONE
            }
            // Forecast Info
            itemView.findViewById<TextView>(R.id.high).text = dailyForecastRow?.stringValue(DailyForecastField.HighTemp) ?: nullData
            itemView.findViewById<TextView>(R.id.low).text = dailyForecastRow?.stringValue(DailyForecastField.LowTemp) ?: nullData
            // The raw precipitation probability decides visibility, while the formatted string
            // below is what is displayed.
            val precipProbability = dailyForecastRow?.param(DailyForecastField.Pop)
            val precipParams = conditionsResult?.parameters?.quantityOfPrecip?.fragments?.wxParam
            itemView.findViewById<TextView>(R.id.pop).text = dailyForecastRow?.stringValue(DailyForecastField.Pop) ?:
            nullData
            // A missing probability counts as 0.0, so the chance row is hidden both when it is
            // absent and when it is exactly zero.
            itemView.findViewById<LinearLayout>(R.id.popHolder).visibility =
                    if ((precipProbability?.rawValue ?: 0.0) == 0.0)  View.GONE else View.VISIBLE

            itemView.findViewById<TextView>(R.id.precipAmountTextView).text =
                    conditionsResult?.stringValue(CurrentConditionsField.QuantityOfPrecip) ?: nullData
            // The rain colour is set on every configure call, not only once when the view is
            // created.
            itemView.findViewById<TextView>(R.id.precipAmountTextView).setTextColor(ResourceHelper.getColor(R.color.rainTextColor))
            itemView.findViewById<ImageView>(R.id.precipAmountIcon).setColorFilter(ResourceHelper.getColor(R.color.rainTextColor))
            // The amount row needs both a nonzero raw amount and QuantityOfPrecip in the
            // configuration; for example a rawValue of 0.2 that is not configured stays GONE.
            itemView.findViewById<LinearLayout>(R.id.precipAmountHolder).visibility =
                    if ((precipParams?.rawValue ?: 0.0) == 0.0 ||
                        !configStringList.contains(CurrentConditionsField.QuantityOfPrecip)) View.GONE
                    else View.VISIBLE

            // Wind
            itemView.findViewById<TextView>(R.id.wind).text = formatWindParameters(conditionsResult?.parameters?.windSpeed?.fragments?.wxParam, conditionsResult?.parameters?.windGusts?.fragments?.wxParam,
                conditionsResult?.parameters?.windDirection?.fragments?.wxParam)
        }
    }
}
