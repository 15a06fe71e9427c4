/*
 * Binds the hourly forecast section of the location detail list. The constructor sets up the
 * nested vertical RecyclerView and its adapter once, and configure only rewrites the section
 * title. configure acts only when the data is a LocationWeatherQuery.Data whose location has a
 * timezone; otherwise the title keeps its previous text. The title joins a localized label with
 * the long name of the location's time zone, choosing the daylight or standard name from the first
 * hourly forecast row.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.convergence.weather.locationdetail.forecast.date
import com.soltanex.android.convergence.weather.viewmodels.hourlyForecast
import com.soltanex.android.utils.extensions.localize
import java.util.TimeZone

class HourlyForecastsViewHolder(binding: ViewDataBinding, fragment: Fragment?) : DetailViewHolder<Operation.Data>(binding, fragment) {
  init {
    val context = itemView.findViewById<RecyclerView>(R.id.hourlyForecastRecyclerView).context
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
      // initialPrefetchItemCount takes effect when this list is nested in an outer RecyclerView,
      // so 4 rows are prepared ahead while the outer list prefetches this row.
      initialPrefetchItemCount = 4
    }

    itemView.findViewById<RecyclerView>(R.id.hourlyForecastRecyclerView).apply {
      clipToOutline = true
      this.layoutManager = layoutManager
      adapter = HourlyForecastRecyclerViewAdapter(this@HourlyForecastsViewHolder.fragment())
      // A fresh pool per holder keeps this list's recycled rows apart from those of any other
      // holder.
      setRecycledViewPool(RecyclerView.RecycledViewPool())
    }
  }

  override fun configure(context: Context, data: Operation.Data?) {
    (data as? LocationWeatherQuery.Data)
      ?.let { locationWeather ->
        locationWeather.location?.timezone?.let { timezone ->
          val date = locationWeather.hourlyForecast()?.firstOrNull()?.fragments?.hourlyForecastRow?.date()
          // TimeZone.getTimeZone falls back to GMT for an unrecognized ID, so an unknown zone
          // string still produces a title instead of failing.
          val timeZone = TimeZone.getTimeZone(timezone)
          // The section title shows the zone's long name, DST-aware for the first forecast hour
          val isInDST = date?.systemDate()?.let { timeZone.inDaylightTime(it) } ?: false

          // The title is "label (zone name)"; with no forecast rows or no date, isInDST falls back
          // to false and the standard-time name is used.
          itemView.findViewById<TextView>(R.id.section_title).text = String.format("%s (%s)", "hourlyForecast".localize(), timeZone.getDisplayName(isInDST, TimeZone.LONG))
        }
      }
  }
}
