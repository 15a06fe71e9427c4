/*
 * Callback for a map location list result that wraps it with the view model in a
 * PostResultRunnable and passes that to performOnMainThread.
 */
package app.maps.overlay

import com.soltanex.android.convergence.MapLocationListQuery
import com.soltanex.android.convergence.maps.MapLocationsViewModel
import com.soltanex.android.utils.extensions.performOnMainThread
import kotlin.Result

class LocationsResultCallback(private val viewModel: MapLocationsViewModel): (Result<MapLocationListQuery.Data>) -> Unit {

    override fun invoke(value: Result<MapLocationListQuery.Data>) {
        performOnMainThread(PostResultRunnable(viewModel, value))
    }
}
