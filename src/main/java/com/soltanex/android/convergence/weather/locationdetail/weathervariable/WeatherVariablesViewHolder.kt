/*
 * Shows a section card in the location detail list that lays out weather variables as a two-column
 * grid. The constructor sets up the grid once for each holder. Each call to configure then sets
 * the localized section title and attaches a fresh adapter built from the holder's view model and
 * fragment.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariable

import android.content.Context
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.primaryLocale

class WeatherVariablesViewHolder(binding: ViewDataBinding, fragment: Fragment?) :
    DetailViewHolder<Operation.Data>(binding, fragment) {

    init {
        val c = itemView.findViewById<RecyclerView>(R.id.weatherVariableRecyclerView).context

        // Two columns, with four items prefetched when this nested grid is first laid out.
        val layoutManager = GridLayoutManager(c, 2)
        layoutManager.initialPrefetchItemCount = 4

        itemView.findViewById<RecyclerView>(R.id.weatherVariableRecyclerView).apply {
            clipToOutline = true
            this.layoutManager = layoutManager
            // Each holder gets its own pool, so these row views are not shared with other grids.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
        }
    }

    override fun configure(context: Context, data: Operation.Data?) {
        val adapter = WeatherVariableRecyclerViewAdapter(viewModel, fragment())
        val locale = context.primaryLocale()

        // The title reads as the localized heading followed by the 36-hour window in parentheses,
        // with both parts formatted in the context's primary locale.
        itemView.findViewById<TextView>(R.id.section_title).text = String.format(locale, "%s (%s)",
            "WEATHER_VARIABLES".localize(), "next_x_hours".localize().format(locale, 36))

        itemView.findViewById<RecyclerView>(R.id.weatherVariableRecyclerView).adapter = adapter
        // A new adapter is set on every configure call, so the whole grid is redrawn from the
        // current view model.
        adapter.notifyDataSetChanged()
    }
}
