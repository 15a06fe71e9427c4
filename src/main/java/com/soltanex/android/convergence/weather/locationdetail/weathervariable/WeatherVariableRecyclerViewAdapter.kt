/*
 * Feeds weather variable rows to a RecyclerView. It holds a WeatherVariablesModel built from the
 * location view model, inflates one data-bound cell per item and hands each row to
 * WeatherVariableViewHolder.bind, passing the fragment on to every holder.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel
import java.lang.ref.WeakReference

class WeatherVariableRecyclerViewAdapter(viewModel: LocationDetailViewModel?, fragment: Fragment?) : RecyclerView.Adapter<DetailViewHolder<WeatherVariableRow>>() {
    var variablesViewModel = WeatherVariablesModel(viewModel)
    /**
     * Held weakly so the adapter does not keep the fragment alive; once the fragment is gone,
     * holders receive null.
     */
    private val fragmentRef = fragment?.let { WeakReference(it) }

    override fun getItemCount(): Int {
        val count = variablesViewModel.count
        // pad to an even number of cells
        if (count % 2 != 0)
            // For example, 5 rows give 6 items, while 4 rows stay 4.
            return count.inc()
        return count
    }

    override fun onBindViewHolder(holder: DetailViewHolder<WeatherVariableRow>, position: Int) {
        // Skips the padding position, so that cell gets no row data.
        if(position < variablesViewModel.variableRows.size){
            val row = variablesViewModel.variableRows[position]
            (holder as? WeatherVariableViewHolder)?.bind(row)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder<WeatherVariableRow> {
        val view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.view_weather_variable, parent, false)
        val fragment = fragmentRef?.get()
        return WeatherVariableViewHolder(view, fragment)
    }
}
