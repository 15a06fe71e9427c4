/*
 * Rebuilds the notifications list each time the observed data changes, reading alert lists from
 * the fragment's view model rather than the passed data. It stops the pull-to-refresh spinner, and
 * while the fragment has a context it wraps fragment.adapter in a new sectioned adapter with an
 * Active and an Expired header, each titled with its localized count, and hides any section with
 * no alerts. The adapter held by the fragment is notified in every case.
 */
package app.notifications

import androidx.lifecycle.Observer
import com.soltanex.android.application.gui.recycler.RecyclerUniformSectionedAdapter
import com.soltanex.android.application.gui.recycler.RecyclerVaryingSectionedAdapter
import com.soltanex.android.convergence.NotificationListQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.notifications.NotificationsFragment
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.primaryLocale

/**
 * Observe changes in view model data
 */
internal class NotificationsDataObserver(private val fragment: NotificationsFragment) :
    Observer<NotificationListQuery.Data?> {

    override fun onChanged(data: NotificationListQuery.Data?) {
        fragment.viewModel.notificationsData
        fragment.swipeContainer.isRefreshing = false

        // Without a context the sections are not rebuilt and only the existing adapter is
        // notified.
        val context = fragment.context
        if (context != null) {
            // first position of each section: Active starts at 0, Expired after the active alerts
            val newSectionCounts = listOf(
                0,
                fragment.viewModel.activeAlerts.size
            )

            val sectionList = mutableListOf<RecyclerUniformSectionedAdapter.Section>()

            val locale = context.primaryLocale()
            val sectionNameActive = "alertsActive".localize().format(
                locale, fragment.viewModel.activeAlerts.size
            )
            val sectionNameExpired = "alertsExpired".localize().format(
                locale, fragment.viewModel.expiredAlerts.size
            )

            // add a section for Active & then Expired
            sectionList.add(
                RecyclerUniformSectionedAdapter.Section(
                    newSectionCounts[0],
                    sectionNameActive
                )
            )
            // With 3 active alerts, the Expired header is placed before item 3 of the wrapped
            // adapter.
            sectionList.add(
                RecyclerUniformSectionedAdapter.Section(
                    newSectionCounts[1],
                    sectionNameExpired
                )
            )

            // add the sections to the adapter
            val adapter = RecyclerVaryingSectionedAdapter(
                context, R.layout.listitem_header, R.id.header, fragment.adapter
            ).apply {
                setSections(sectionList.toTypedArray())
            }
            fragment.sectionedAdapter = adapter
            fragment.binding.notifictaionsRecyclerView.adapter = fragment.sectionedAdapter
            // Indices 0 and 1 follow the order the sections were added; with no active alerts both
            // start at 0 and the empty Active header is hidden.
            fragment.sectionedAdapter.setSectionHidden(
                0,
                fragment.viewModel.activeAlerts.isEmpty()
            )
            fragment.sectionedAdapter.setSectionHidden(
                1,
                fragment.viewModel.expiredAlerts.isEmpty()
            )
        }
        fragment.sectionedAdapter.notifyDataSetChanged()
    }
}
