/*
 * Binds one daily forecast row each time the location weather query result changes. The holder's
 * forecastIndex picks the entry, and that entry's local midnight feeds both the hourly-forecast
 * navigation arguments and the test that decides whether the row is clickable. The temperature,
 * date, precipitation and condition views are then filled, each with a fallback when the entry is
 * missing.
 */
package app.weather.locationdetail.listeners

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragmentDirections
import com.soltanex.android.convergence.weather.locationdetail.forecast.color
import com.soltanex.android.convergence.weather.locationdetail.forecast.midnight
import com.soltanex.android.convergence.weather.locationdetail.views.DailyForecastViewHolder
import com.soltanex.android.convergence.weather.locationdetail.views.hasMixedPrecip
import com.soltanex.android.convergence.weather.locationdetail.views.maxPrecipField
import com.soltanex.android.convergence.weather.locationdetail.views.stringValue
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.DailyForecastField
import com.soltanex.android.convergence.weather.viewmodels.dailyForecast
import com.soltanex.android.convergence.weather.viewmodels.displayDate
import com.soltanex.android.convergence.weather.viewmodels.iconResId
import com.soltanex.android.convergence.weather.viewmodels.pop
import com.soltanex.android.convergence.weather.timeZone
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.core.dates.TimeZone
import com.soltanex.android.utils.extensions.localize
import java.util.Calendar

class DailyForecastRowBinder(
    private val holder: DailyForecastViewHolder
) : Observer<LocationWeatherQuery.Data?> {
    override fun onChanged(data: LocationWeatherQuery.Data?) {
        // Null data or a forecastIndex past the end of the list gives a null forecast, and every field
        // below falls back.
        val forecast = data?.dailyForecast()?.getOrNull(holder.forecastIndex)?.fragments?.partialDailyForecastRow
        // Without a location time zone, midnight and the date labels use UTC.
        val tz = data?.location?.timezone?.timeZone() ?: TimeZone.timeZoneUTC()
        val validTs = DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.timeZoneUTC()).dateFromString(forecast?.validDateTime)
        // If no midnight can be derived, the current instant stands in as the row's day.
        val day = validTs?.midnight(tz) ?: Date.now()

        // The hourly screen gets the location id (empty when unknown), the location name and the
        // day's start as timeInMillis.
        val action = LocationDetailFragmentDirections.actionLocationDetailDestToHourlyForecastDest(
            holder.viewModel?.locationInfo?.id ?: "",
            holder.viewModel?.location?.name.toString(),
            day.timeInMillis()
        )

        val midnightDayAfterTomorrow = Calendar.getInstance()
        midnightDayAfterTomorrow.time = day.systemDate()
        midnightDayAfterTomorrow.add(Calendar.SECOND, 60 * 60 * 24)

        val midnightInThreeDays = Calendar.getInstance()
        midnightInThreeDays.time = Date().systemDate()
        midnightInThreeDays.add(Calendar.SECOND, 3 * 60 * 60 * 24)

        // The first calendar is the day plus 24 hours and the second is now plus 72 hours, so the
        // test comes down to day < now + 48 hours. At Monday 15:00, Wednesday 00:00 gives Thursday
        // 00:00, which is before Thursday 15:00, so the row is clickable; Thursday 00:00 gives
        // Friday 00:00, which is not before it, so that row is not.
        if (midnightDayAfterTomorrow < midnightInThreeDays) {
            holder.itemView.setOnClickListener(
                Navigation.createNavigateOnClickListener(
                    R.id.action_location_detail_dest_to_hourly_forecast_dest,
                    action.arguments
                )
            )
        } else {
            // The listener is cleared so that one set by an earlier call on this holder does not
            // survive.
            holder.itemView.setOnClickListener(null)
        }

        // With no forecast, QuantityOfLiquid picks the precipitation field and its color.
        val maxPrecip = forecast?.maxPrecipField() ?: DailyForecastField.QuantityOfLiquid
        holder.itemView.run {
            findViewById<TextView>(R.id.high).text = forecast?.stringValue(DailyForecastField.HighTemp) ?: "nullData".localize()
            findViewById<TextView>(R.id.low).text = forecast?.stringValue(DailyForecastField.LowTemp) ?: "nullData".localize()
            findViewById<TextView>(R.id.day).text = forecast?.displayDate("cc", tz)
            findViewById<TextView>(R.id.dateView).text = forecast?.displayDate("LLL d", tz)
            findViewById<TextView>(R.id.precipAmountTextView).text = forecast?.stringValue(maxPrecip, includePrefix = forecast.hasMixedPrecip())
            // Without a field color, the text keeps whatever color it already had.
            maxPrecip.color()?.toInt()?.let {
                findViewById<TextView?>(R.id.precipAmountTextView)?.setTextColor(it)
            }

            // Both branches set visibility, so the state from an earlier bind is replaced;
            // INVISIBLE keeps the views' space in the layout. The precipitation amount is hidden
            // along with the probability, even though its text was set above.
            if (forecast?.parameters?.pop?.fragments?.wxParam?.roundedValue != null) {
                findViewById<LinearLayout>(R.id.popHolder).visibility = View.VISIBLE
                findViewById<TextView>(R.id.precipAmountTextView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.pop).text = forecast.pop()
            } else {
                findViewById<LinearLayout>(R.id.popHolder).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.precipAmountTextView).visibility = View.INVISIBLE
            }

            // iconResId takes a nullable receiver, since forecast may still be null here.
            findViewById<ImageView>(R.id.conditionIcon).setImageResource(forecast.iconResId())
        }
    }
}
