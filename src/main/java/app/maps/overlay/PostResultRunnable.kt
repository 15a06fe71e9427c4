package app.maps.overlay

import com.soltanex.android.convergence.MapLocationListQuery
import com.soltanex.android.convergence.maps.MapLocationsViewModel

/**
 * Posts the value of a result, or null on failure, to the location viewmodel.
 */
class PostResultRunnable(
    private val viewModel: MapLocationsViewModel,
    private val result: Result<MapLocationListQuery.Data>
): Runnable {

    /**
     * Handles the post of the settings data to the location viewmodel.
     */
    override fun run() {
        // postValue allows this to run off the main thread; a failed result sets the settings data
        // to null.
        viewModel.settingsData.postValue(result.getOrNull())
    }
}
