/*
 * Adapter that shows one row per alert from a fixed list that may be null. Each row inflates
 * view_expired_alert, and the alert at that position goes to the configure method of
 * ExpiredAlertViewHolder. The fragment is held only weakly and handed to each new holder, and null
 * data gives zero rows.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.LocationWSOAlertsQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import java.lang.ref.WeakReference

class ExpiredAlertsRecyclerViewAdapter(
    val data: List<LocationWSOAlertsQuery.Alert?>?, fragment: Fragment?
) : RecyclerView.Adapter<DetailViewHolder<LocationWSOAlertsQuery.Alert>>() {

    /**
     * Weak so the adapter does not keep the fragment alive; get() can return null once it is gone,
     * and holders are then built with a null fragment.
     */
    val fragmentRef: WeakReference<Fragment?>? = if (fragment != null) {
        WeakReference(fragment)
    } else {
        null
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: DetailViewHolder<LocationWSOAlertsQuery.Alert>, position: Int) {
        if (data == null) {
            return
        }
        val currentItem = data[position]
        val context = holder.itemView.context
        holder.configure(context, currentItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DetailViewHolder<LocationWSOAlertsQuery.Alert> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.view_expired_alert, parent, false
        )
        return ExpiredAlertViewHolder(binding, fragmentRef?.get())
    }
}
