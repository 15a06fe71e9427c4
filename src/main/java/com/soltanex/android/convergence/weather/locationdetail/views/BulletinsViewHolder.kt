/*
 * Hosts a nested vertical RecyclerView that lists the active bulletins taken from the query data.
 * Each configure call sets the layout manager and outline clipping. The adapter and a fresh view
 * pool are attached only while the fragment is available.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder

class BulletinsViewHolder(binding: ViewDataBinding, fragment: Fragment) : DetailViewHolder<Operation.Data>(binding, fragment) {
    override fun configure(context: Context, data: Operation.Data?) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        itemView.findViewById<RecyclerView>(R.id.bulletinsRecyclerView).apply {
            this.layoutManager = layoutManager
            this.clipToOutline = true

            // A safe cast, so data of any other type yields a null activeBulletin and the adapter
            // then reports zero items.
            val activeBulletin: LocationAlertsQuery.ActiveBulletin? = (data as? LocationAlertsQuery.Data).let {
                it?.location?.activeBulletins
            }
            // When fragment() yields null, no new adapter is attached and the list keeps whatever
            // adapter it already had.
            this@BulletinsViewHolder.fragment()?.let { fragment ->
                this.adapter = BulletinsRecyclerViewAdapter(activeBulletin, fragment)

                setRecycledViewPool(RecyclerView.RecycledViewPool())
            }

        }
    }
}
