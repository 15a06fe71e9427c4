/*
 * Runnable that posts one weather query result into the view model's weather data, or null when
 * the result is a failure.
 */
package app.interrogate

import com.soltanex.android.convergence.InterrogateQuery
import com.soltanex.android.convergence.maps.interrogate.InterrogateViewModel
import kotlin.Result

class WeatherDataPoster(private val viewModel: InterrogateViewModel, private val value: Result<InterrogateQuery.Data>): Runnable {

    override fun run() {
        viewModel.weatherData.postValue(if(value.isFailure) null else value.getOrNull())
    }
}
