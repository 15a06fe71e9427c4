/*
 * Calls the view model's fetchData when run, so the fetch can be queued as a Runnable.
 */
package app.locationdetail

import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel

class FetchLocationDataRunnable(private val viewModel: LocationDetailViewModel) : Runnable {
    override fun run() {
        viewModel.fetchData()
    }
}
