package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder

class DailyForecastViewHolder(binding: ViewDataBinding, fragment: Fragment?):
    DetailViewHolder<LocationWeatherQuery.DailyForecast>(binding, fragment) {
    var forecastIndex: Int = defaultValue
    companion object {
        const val defaultValue = 0
    }

    override fun configure(context: Context, data: LocationWeatherQuery.DailyForecast?) {}

    /**
     * The observer reads forecastIndex when it fires, so a recycled holder uses its latest
     * position. An out-of-range index gives null data.
     */
    fun bind(position: Int) {
        this.forecastIndex = position
        // Without a lifecycle owner or view model, bind only records the position.
        val lifecycleOwner = lifecycleOwner ?: return
        val detailWeatherData = viewModel?.detailWeatherData ?: return
        detailWeatherData.observe(lifecycleOwner, Observer { weatherData ->
            configure(itemView.context,
                (weatherData as? LocationWeatherQuery.Data)?.location?.dailyForecast?.getOrNull(forecastIndex))
        })
    }
}
