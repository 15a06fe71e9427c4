package app.consultation

import android.view.View
import androidx.lifecycle.Observer
import com.soltanex.android.convergence.ConsultationRegionQuery
import com.soltanex.android.convergence.consultation.ConsultationFragment

class ConsultationDataObserver(private val consultationFragment: ConsultationFragment) : Observer<ConsultationRegionQuery.Data?> {
    /**
     * Runs on every emission, including null data. The menu is enabled and both indicators are
     * cleared even when loading produced nothing.
     */
    override fun onChanged(data: ConsultationRegionQuery.Data?) {
        // Read the consultation data from the view model.
        consultationFragment.viewModel.consultationData

        // Notify the system that we need to refresh the contents of the view
        // displaying consultation content.
        consultationFragment.adapter?.notifyDataSetChanged()

        // Enable an options menu for this Fragment.
        consultationFragment.setHasOptionsMenu(true)

        // Hide our loading progress indicator now that we've loaded our data.
        consultationFragment.binding.loadingProgress.visibility = View.GONE

        // Hide our SwipeRefreshLayout's refresh indicator in case we were forcing a refresh.
        consultationFragment.swipeContainer.isRefreshing = false
    }
}
