/*
 * Rebinds every daily forecast row when the observed location weather data changes, by calling
 * notifyDataSetChanged on the adapter; the new value itself is not read.
 */
package app.weather.locationdetail.listeners

import androidx.lifecycle.Observer
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.weather.locationdetail.views.DailyForecastRecyclerViewAdapter

class DailyForecastAdapterObserver(
    private val adapter: DailyForecastRecyclerViewAdapter
) : Observer<LocationWeatherQuery.Data?> {
    override fun onChanged(data: LocationWeatherQuery.Data?) {
        adapter.notifyDataSetChanged()
    }
}
