/*
 * Adapter for the hourly forecast strip. It always reports eight rows, builds each as a
 * HourlyForecastViewHolder and passes only the position to bind. At construction it subscribes a
 * HourlyForecastAdapterObserver to the detail weather LiveData of the LocationDetailViewModel
 * scoped to location_detail_graph, so updates from that view model reach this adapter. With a null
 * fragment or no lifecycle owner, nothing is observed.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel
import com.soltanex.android.utils.extensions.lifecycleOwner
import app.weather.locationdetail.listeners.HourlyForecastAdapterObserver
import java.lang.ref.WeakReference

class HourlyForecastRecyclerViewAdapter(fragment: Fragment?) :
    RecyclerView.Adapter<DetailViewHolder<LocationWeatherQuery.HourlyForecast>>() {

    private val fragmentRef: WeakReference<Fragment?>? = if (fragment != null) {
        WeakReference(fragment)
    } else {
        null
    }

    init {
        if (fragment != null) {
            val lifecycleOwner = fragment.context.lifecycleOwner()
            // Reading value here creates the view model during construction, which needs the
            // fragment attached to a navigation controller with location_detail_graph on its back
            // stack.
            val navGraphViewModels: Lazy<LocationDetailViewModel> =
                fragment.navGraphViewModels(R.id.location_detail_graph)
            val observer =
                HourlyForecastAdapterObserver(this)
            if (lifecycleOwner != null) {
                navGraphViewModels.value.detailWeatherData.observe(lifecycleOwner, observer)
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed count independent of the data, so positions 0 to 7 are bound even before any
        // forecast arrives.
        return 8
    }

    override fun onBindViewHolder(
        holder: DetailViewHolder<LocationWeatherQuery.HourlyForecast>,
        position: Int
    ) {
        (holder as? HourlyForecastViewHolder)?.run {
            this.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DetailViewHolder<LocationWeatherQuery.HourlyForecast> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.view_hourly_forecast, parent, false
        )

        return HourlyForecastViewHolder(binding, fragmentRef?.get())
    }
}
