package app.notifications

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soltanex.android.convergence.notifications.NotificationsFragment

/**
 * Listen for pull-to-refresh action and respond by refreshing view model data
 */
internal class NotificationsRefreshListener
constructor(private val fragment: NotificationsFragment) : SwipeRefreshLayout.OnRefreshListener {

    // The spinner is stopped by the data observer once new data arrives, not here.
    override fun onRefresh() {
        fragment.viewModel.refreshData()
    }
}
