/*
 * When the daily forecast query result changes, rebuilds the fragment's forecast model from the
 * daily view model's current value, not the delivered one, drops null rows and redraws the table.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast.observers

import androidx.lifecycle.Observer
import com.soltanex.android.convergence.DailyForecastQuery
import com.soltanex.android.convergence.weather.locationdetail.forecast.DailyForecastModel
import com.soltanex.android.convergence.weather.locationdetail.forecast.ForecastFragment

class DailyForecastLoadObserver(private val fragment: ForecastFragment) : Observer<DailyForecastQuery.Data?> {
    override fun onChanged(data: DailyForecastQuery.Data?) {
        // With no view model or no value, nothing is rebuilt or redrawn.
        val value = fragment.dailyViewModel?.weatherData?.value ?: return
        // A missing location or list gives an empty model, so populateTable still runs.
        fragment.forecast = DailyForecastModel(value.location?.dailyForecast?.filterNotNull()?.map { it.fragments.dailyForecastRow } ?: emptyList())
        fragment.populateTable()
    }
}
