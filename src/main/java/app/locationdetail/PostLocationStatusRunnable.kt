/*
 * Posts a weather query result to the view model's weatherData when run. getOrNull turns a failed
 * Result into null.
 */
package app.locationdetail

import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel

class PostLocationStatusRunnable(
    private val viewModel: LocationDetailViewModel,
    private val postedValue: Result<LocationWeatherQuery.Data?>
) : Runnable {
    override fun run() {
        viewModel.weatherData.postValue(postedValue.getOrNull())
    }
}
