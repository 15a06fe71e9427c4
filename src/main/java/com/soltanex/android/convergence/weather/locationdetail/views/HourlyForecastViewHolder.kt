/*
 * Row for one hourly slot: configure does nothing, and bind records the position and registers the
 * holder's single HourlyForecastObserver on the shared detail weather LiveData.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import app.weather.locationdetail.listeners.HourlyForecastObserver

/**
 * This class handles a hourly forecast.
 */
class HourlyForecastViewHolder(
    binding: ViewDataBinding, fragment: Fragment?,
) :
    DetailViewHolder<LocationWeatherQuery.HourlyForecast>(binding, fragment) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    var forecastIndex = DEFAULT_POSITION

    private val forecastObserver by lazy { HourlyForecastObserver(this) }


    fun bind(position: Int) {
        // Set before the early returns, so it tracks the latest position even if nothing is
        // observed.
        this.forecastIndex = position
        val lifecycleOwner = lifecycleOwner ?: return
        val liveData = viewModel?.detailWeatherData ?: return
        // Each bind call observes again with the one observer built on this holder.
        liveData.removeObserver(forecastObserver)
        liveData.observe(lifecycleOwner, forecastObserver)
    }

    override fun configure(context: Context, data: LocationWeatherQuery.HourlyForecast?) {
        /* no-op */
    }
}
