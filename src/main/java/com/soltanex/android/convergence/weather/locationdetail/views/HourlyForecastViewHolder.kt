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

    private var forecastObserver: HourlyForecastObserver? = null


    fun bind(position: Int) {
        // The position is stored before the early returns, so it is kept even when nothing is
        // observed.
        this.forecastIndex = position
        val lifecycleOwner = lifecycleOwner ?: return
        val liveData = viewModel?.detailWeatherData ?: return
        // Each bind call replaces the previous observer built on this holder.
        forecastObserver?.let { liveData.removeObserver(it) }
        val observer = HourlyForecastObserver(this)
        forecastObserver = observer
        liveData.observe(lifecycleOwner, observer)
    }

    /**
     * Row data reaches this holder through the observer added in bind, not through configure.
     */
    override fun configure(context: Context, data: LocationWeatherQuery.HourlyForecast?) {
        /* no-op */
    }
}
