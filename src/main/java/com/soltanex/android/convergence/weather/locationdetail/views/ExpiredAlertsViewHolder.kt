/*
 * Holder for the expired-alerts section. On configure it casts the query result to
 * LocationWSOAlertsQuery.Data and keeps the non-null alerts whose wSOAlert fragment reports
 * isExpired. Those alerts appear in a nested vertical list through
 * ExpiredAlertsRecyclerViewAdapter, and the section title is hidden when the list is null or
 * empty.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.LocationWSOAlertsQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.isExpired
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder

class ExpiredAlertsViewHolder(
    binding: ViewDataBinding, fragment: Fragment?
) : DetailViewHolder<Operation.Data>(binding, fragment) {

    override fun configure(context: Context, data: Operation.Data?) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        itemView.findViewById<RecyclerView>(R.id.expiredAlertsRecyclerView).run {
            this.layoutManager = layoutManager

            // Any other Operation.Data type, or null, yields a null list, which the adapter treats
            // as zero rows and which hides the title.
            val alerts = data as? LocationWSOAlertsQuery.Data
            val list = alerts?.location?.alerts?.filterNotNull()?.filter { alert ->
                alert.fragments.wSOAlert.isExpired()
            }
            adapter = ExpiredAlertsRecyclerViewAdapter(list, fragment())
            // Each configure call sets a fresh pool, so this nested list shares no recycled views
            // with another list.
            setRecycledViewPool(RecyclerView.RecycledViewPool())

            if (list.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.section_title).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.section_title).visibility = View.VISIBLE
            }
        }
    }
}
