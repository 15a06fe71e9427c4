/*
 * Callback for an interrogate query result; on success it runs WeatherDataPoster through
 * performOnMainThread, then starts a bulletin fetch.
 */
package app.interrogate

import com.soltanex.android.convergence.InterrogateQuery
import com.soltanex.android.convergence.maps.interrogate.InterrogateViewModel
import com.soltanex.android.utils.extensions.performOnMainThread

internal class InterrogateBulletinLambda(private val viewModel: InterrogateViewModel) : (Result<InterrogateQuery.Data>) -> Unit {
    override fun invoke(result: Result<InterrogateQuery.Data>) {
        // On failure nothing is posted and no bulletin fetch is made.
        if (result.isSuccess) {
            performOnMainThread(WeatherDataPoster(viewModel, result))
            // The fetch is started after the poster is scheduled, and its result goes to
            // PostResultCallback.
            viewModel.bulletinManager.fetch(viewModel.getBulletinQuery(), PostResultCallback(viewModel))
        }
    }
}
