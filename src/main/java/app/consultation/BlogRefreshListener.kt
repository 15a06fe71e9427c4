package app.consultation

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soltanex.android.convergence.consultation.ConsultationFragment

class BlogRefreshListener(
    private val consultationFragment: ConsultationFragment
) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Both indicators stay on until ConsultationDataObserver next receives data.
     */
    override fun onRefresh() {
        // Display our loading progress indicator while we're refreshing.
        consultationFragment.binding.loadingProgress.visibility = View.VISIBLE

        // Re-fetch data.
        consultationFragment.viewModel.refreshData()

        // Note: Our progress indicator will be hidden after we receive our updated data. Refer
        // to ConsultationDataObserver.
    }
}
