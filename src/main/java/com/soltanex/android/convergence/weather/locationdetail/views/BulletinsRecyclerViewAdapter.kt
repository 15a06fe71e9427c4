/*
 * Lists the non-null bulletins of one ActiveBulletin, ordered by bulletin type. Each row is
 * inflated from view_bulletin and wrapped in a BulletinViewHolder, which receives the fragment
 * through a weak reference.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import java.lang.ref.WeakReference

class BulletinsRecyclerViewAdapter(val data: LocationAlertsQuery.ActiveBulletin?, fragment: Fragment) : RecyclerView.Adapter<DetailViewHolder<LocationAlertsQuery.Bulletin>>() {
    /**
     * Holding the fragment weakly keeps this adapter from keeping the fragment alive, so holders
     * created after it is collected receive null.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    /**
     * Null entries are left out of the count, the same way filterNotNull leaves them out in
     * onBindViewHolder, which keeps every position inside the filtered list.
     */
    override fun getItemCount(): Int = data?.bulletins?.count { it != null } ?: 0

    override fun onBindViewHolder(holder: DetailViewHolder<LocationAlertsQuery.Bulletin>, position: Int) {
        data?.let { activeBulletins: LocationAlertsQuery.ActiveBulletin ->

            val bulletins: Iterable<LocationAlertsQuery.Bulletin> = activeBulletins.bulletins?.filterNotNull()?.sortedBy { bulletin ->
                bulletin.fragments.fullBulletin.type ?: 100
            } ?: emptyList()
            // The list is filtered and sorted again on each bind, and a null type sorts as 100.
            // For example, types 2, null, 1 come out as 1, 2, null, and the stable sort keeps
            // bulletins with equal types in their input order.
            val bulletin: LocationAlertsQuery.Bulletin = bulletins.toList()[position]
            holder.configure(holder.itemView.context, bulletin)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder<LocationAlertsQuery.Bulletin> {

        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(

            LayoutInflater.from(parent.context),
            R.layout.view_bulletin,
            parent,
            false

        )
        return BulletinViewHolder(viewBinding, fragmentRef.get())
    }
}
