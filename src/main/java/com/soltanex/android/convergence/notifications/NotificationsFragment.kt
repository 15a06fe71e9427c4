/*
 * Shows the notifications list. When the view is created it gets the activity-scoped
 * NotificationsViewModel and observes its notificationsData for as long as the view lives. It then
 * builds the recycler adapter and connects pull-to-refresh to viewModel.refreshData. The refresh
 * spinner is turned on at creation and is not turned off in this fragment.
 */
package com.soltanex.android.convergence.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notifications.NotificationsDataObserver
import com.soltanex.android.application.gui.recycler.RecyclerVaryingSectionedAdapter
import com.soltanex.android.convergence.databinding.FragmentNotificationsBinding

class NotificationsFragment : Fragment() {
    lateinit var binding: FragmentNotificationsBinding
    lateinit var viewModel: NotificationsViewModel
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var adapter: NotificationsRecyclerViewAdapter
    lateinit var sectionedAdapter: RecyclerVaryingSectionedAdapter

    /**
     * The view type values start at 1, and the adapter matches holder.itemViewType against
     * VIEWTYPE_ACTIVE and VIEWTYPE_EXPIRED.
     */
    companion object {
        const val SECTION_ACTIVE = 0
        const val SECTION_EXPIRED = 1
        const val VIEWTYPE_ACTIVE = 1
        const val VIEWTYPE_EXPIRED = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)

        activity?.let{
            // Scoped to the activity, so the view model and its data outlive this view and are
            // shared with anything else that uses the same activity.
            viewModel = ViewModelProvider(it).get(NotificationsViewModel::class.java)
            viewModel.notificationsData.observe(viewLifecycleOwner, NotificationsDataObserver(this))
        }

        adapter = NotificationsRecyclerViewAdapter(viewModel, this)

        swipeContainer = binding.swipeContainer
        // The spinner is shown at once, before any data arrives; each swipe triggers a new
        // refreshData call.
        swipeContainer.isRefreshing = true
        swipeContainer.setOnRefreshListener {
            viewModel.refreshData()
        }

        return binding.root
    }
}
