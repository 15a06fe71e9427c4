/*
 * Handles a swipe refresh by asking the view model to reload. It then swaps the swipe spinner for
 * the fragment's own loading progress view.
 */
package app.weather.detail.listeners

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragment

class DetailRefreshListener (private val fragment: LocationDetailFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refreshData()
        // The swipe spinner is stopped at once, and loadingProgress shows instead while data
        // reloads.
        fragment.swipeContainer.isRefreshing = false
        fragment.binding.loadingProgress.visibility = View.VISIBLE
    }
}
