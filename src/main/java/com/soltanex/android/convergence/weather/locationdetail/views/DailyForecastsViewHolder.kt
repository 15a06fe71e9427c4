/*
 * Shows a detail-screen row holding a horizontal list of daily forecasts. All setup happens once
 * in init: the adapter is built from the inherited viewModel and the fragment. configure does
 * nothing, so the list's content comes from the adapter, not from bound data.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder

class DailyForecastsViewHolder(binding: ViewDataBinding, fragment: Fragment?) : DetailViewHolder<Operation.Data>(binding, fragment) {
    init {
        val context = itemView.findViewById<RecyclerView>(R.id.dailyForecastRecyclerView).context
        // Prefetching four items lets the nested horizontal list lay out its first cards before
        // the row scrolls into view.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply { initialPrefetchItemCount = 4 }
        itemView.findViewById<RecyclerView>(R.id.dailyForecastRecyclerView).apply {
            this.layoutManager = layoutManager
            adapter = DailyForecastRecyclerViewAdapter(viewModel, fragment)
            // A fresh pool per holder keeps these recycled item views from being shared with other
            // lists.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
        }
    }

    override fun configure(context: Context, data: Operation.Data?) {}
}
