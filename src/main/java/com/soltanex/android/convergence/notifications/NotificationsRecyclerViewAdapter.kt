/*
 * Feeds alert rows to a RecyclerView from the view model's active and expired lists, treated as
 * one flat list with the active alerts first. The view model and lifecycle owner are held only
 * weakly. Once the view model has been collected, the item count becomes 0 and binding does
 * nothing. Every row inflates the same R.layout.view_alert layout and is handled by
 * NotificationsViewHolder.
 */
package com.soltanex.android.convergence.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import java.lang.ref.WeakReference

class NotificationsRecyclerViewAdapter(
    viewModel: NotificationsViewModel?,
    lifecycleOwner: LifecycleOwner?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewModelRef = viewModel?.let{ WeakReference(it) }
    private val lifecycleOwnerRef = lifecycleOwner?.let{ WeakReference(it) }

    override fun getItemCount(): Int {
        // The total is the sum of both lists: 3 active plus 2 expired gives 5 rows, and a missing
        // view model or list counts as 0.
        return (viewModelRef?.get()?.activeAlerts?.size ?: 0) + (viewModelRef?.get()?.expiredAlerts?.size ?: 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModelRef?.get() ?: return
        // A holder whose view type is neither VIEWTYPE_ACTIVE nor VIEWTYPE_EXPIRED is left
        // unbound.
        when (holder.itemViewType) {
            NotificationsFragment.VIEWTYPE_ACTIVE -> {
                (holder as NotificationsViewHolder).configure(holder.itemView.context, viewModel.activeAlerts[position])
            }
            // Example: with 3 active alerts, position 4 binds expiredAlerts[1].
            NotificationsFragment.VIEWTYPE_EXPIRED -> {
                // Expired alerts follow the active ones.
                (holder as NotificationsViewHolder).configure(holder.itemView.context, viewModel.expiredAlerts[position - viewModel.activeAlerts.size])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType is not used, so active and expired rows share one layout and look different
        // only through what configure sets.
        var binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.view_alert, parent, false)
        val viewModel = viewModelRef?.get()
        val lifecycleOwner = lifecycleOwnerRef?.get()

        return NotificationsViewHolder(binding, viewModel,lifecycleOwner)
    }

}
