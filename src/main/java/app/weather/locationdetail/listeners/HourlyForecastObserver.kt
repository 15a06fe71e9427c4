/*
 * Fills one row of the hourly forecast list from the weather query result each time that result
 * changes. The row to show is picked by the holder's forecastIndex, but the click target is built
 * from the first forecast entry: its time is moved to midnight in the location's time zone and
 * passed with the location id and name to the hourly forecast screen. The rest of onChanged writes
 * temperature, wind, hour, precipitation and icon into views found on holder.itemView. It shows or
 * hides the wind arrow and the chance-of-precipitation views based on what the row holds.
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
import com.soltanex.android.convergence.weather.locationdetail.views.HourlyForecastViewHolder
import com.soltanex.android.convergence.weather.locationdetail.views.hasMixedPrecip
import com.soltanex.android.convergence.weather.locationdetail.views.maxPrecipField
import com.soltanex.android.convergence.weather.locationdetail.views.stringValue
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import com.soltanex.android.convergence.weather.timeZone
import com.soltanex.android.convergence.weather.viewmodels.displayDate
import com.soltanex.android.convergence.weather.viewmodels.formattedWind
import com.soltanex.android.convergence.weather.viewmodels.hourlyForecast
import com.soltanex.android.convergence.weather.viewmodels.iconResId
import com.soltanex.android.convergence.weather.viewmodels.pop
import com.soltanex.android.convergence.weather.viewmodels.temp
import com.soltanex.android.convergence.weather.viewmodels.windDirectionDegrees
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import java.util.TimeZone

class HourlyForecastObserver(private val holder: HourlyForecastViewHolder) :
    Observer<LocationWeatherQuery.Data> {
    override fun onChanged(data: LocationWeatherQuery.Data?) {
        // If the data, location or its timezone is missing, the device's default time zone is used
        // for both the midnight date and the hour label.
        val timeZone = data?.location?.timezone?.timeZone() ?: TimeZone.getDefault()

        // getOrNull gives a null row when forecastIndex is past the end of the list, and every
        // view below then gets null text or its hidden state.
        val hourlyForecastRow = data?.hourlyForecast()?.getOrNull(holder.forecastIndex)
            ?.fragments?.hourlyForecastRow

        // The navigation date comes from the first entry, not from this row, so every row opens
        // the hourly screen at the same day.
        val hourlyForecastNullable = data?.hourlyForecast()?.firstOrNull()
        val hourlyForecast = hourlyForecastNullable?.fragments?.hourlyForecastRow

        // Forecast times are parsed as UTC, with the trailing 'Z' matched as a literal.
        val formatter =
            DateFormatter("yyyy-MM-dd'T'HH:mm:ss'Z'", com.soltanex.android.core.dates.TimeZone.timeZoneUTC())
        val dateNullable = formatter.dateFromString(hourlyForecast?.validDateTime)
        // When the first entry has no parsable time, the current time is used as is and is not
        // moved to midnight.
        val date = dateNullable?.midnight(timeZone) ?: Date.now()

        // A missing id becomes an empty string, and a missing name is passed as the text "null",
        // because toString on a null value returns "null".
        val action =
            LocationDetailFragmentDirections.actionLocationDetailDestToHourlyForecastDest(
                holder.viewModel?.locationInfo?.id.orEmpty(),
                holder.viewModel?.location?.name.toString(),
                date.timeInMillis()
            )
        // A new click listener replaces the old one on every data change, so it always carries the
        // latest arguments.
        holder.itemView.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_location_detail_dest_to_hourly_forecast_dest,
                action.arguments
            )
        )

        holder.itemView.findViewById<TextView>(R.id.temp).text =
            hourlyForecastRow?.temp()
        holder.itemView.findViewById<TextView>(R.id.wind).text =
            hourlyForecastRow?.formattedWind()
        val windAngle = hourlyForecastRow?.windDirectionDegrees()
        // The arrow is rotated by the wind direction in degrees, and it is removed from the layout
        // with GONE when no direction is known.
        if (windAngle != null) {
            with(holder.itemView.findViewById<ImageView>(R.id.windArrow)) {
                visibility = View.VISIBLE
                rotation = windAngle.toFloat()
            }
        } else {
            with(holder.itemView.findViewById<ImageView>(R.id.windArrow)) {
                visibility = View.GONE
            }
        }
        holder.itemView.findViewById<TextView>(R.id.hour).text =
            hourlyForecastRow?.displayDate("h a", timeZone)
        val pop = hourlyForecastRow?.parameters?.pop
        val popValue = pop?.fragments?.wxParam?.rawValue ?: 0.0
        // With no row, QuantityOfLiquid is still chosen so that a field and its color exist.
        val precipField = if (hourlyForecastRow == null) {
            HourlyForecastField.QuantityOfLiquid
        } else {
            hourlyForecastRow.maxPrecipField()
        }

        val amountTextView = holder.itemView.findViewById<TextView>(R.id.precipAmountTextView)
        amountTextView.text = hourlyForecastRow?.let {
                it.stringValue(precipField, it.hasMixedPrecip())
            }
        // When color() returns null, the text keeps whatever color it already had.
        val color = precipField.color()
        color?.let {
            holder.itemView.findViewById<TextView>(R.id.precipAmountTextView)?.setTextColor(it)
        }
        //hide precip if there is no pop value or popValue is 0
        if (hourlyForecastRow?.stringValue(HourlyForecastField.Pop) != null && popValue > 0) {
            holder.itemView.findViewById<LinearLayout>(R.id.popHolder).visibility = View.VISIBLE
            amountTextView.visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.pop).text = hourlyForecastRow.pop()
        } else {
            // INVISIBLE rather than GONE keeps the space these views take in the row.
            holder.itemView.findViewById<LinearLayout>(R.id.popHolder).visibility = View.INVISIBLE
            amountTextView.visibility = View.INVISIBLE
        }
        // iconResId is called even when the row is null, so it must accept a nullable receiver.
        holder.itemView.findViewById<ImageView>(R.id.conditionIcon).setImageResource(
            hourlyForecastRow.iconResId()
        )
    }
}
