/*
 * Posts an alerts query result to the view model's alertData when run. A failed result is posted
 * as null.
 */
package app.locationdetail

import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel

class PostLocationDataRunnable(
    private val viewModel: LocationDetailViewModel,
    private val postedValue: Result<LocationAlertsQuery.Data?>
) : Runnable {
    override fun run() {
        viewModel.alertData.postValue(postedValue.getOrNull())
    }
}
