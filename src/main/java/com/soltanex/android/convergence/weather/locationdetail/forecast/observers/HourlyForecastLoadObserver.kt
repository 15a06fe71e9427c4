/*
 * When the hourly forecast range result changes, rebuilds the fragment's forecast model from the
 * hourly view model's current value, not the delivered one, drops null rows and redraws the table.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast.observers

import androidx.lifecycle.Observer
import com.soltanex.android.convergence.HourlyForecastRangeQuery
import com.soltanex.android.convergence.weather.locationdetail.forecast.ForecastFragment
import com.soltanex.android.convergence.weather.locationdetail.forecast.HourlyForecastModel

class HourlyForecastLoadObserver(private val fragment: ForecastFragment) : Observer<HourlyForecastRangeQuery.Data?> {
    override fun onChanged(data: HourlyForecastRangeQuery.Data?) {
        // With no view model or no value, nothing is rebuilt or redrawn.
        val value = fragment.hourlyViewModel?.weatherData?.value ?: return
        // A missing location or list gives an empty model, so populateTable still runs.
        fragment.forecast = HourlyForecastModel(value.location?.hourlyForecast?.filterNotNull()?.map { it.fragments.hourlyForecastRow } ?: emptyList())
        fragment.populateTable()
    }
}
