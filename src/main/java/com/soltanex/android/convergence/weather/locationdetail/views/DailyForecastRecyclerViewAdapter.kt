/*
 * Adapter for the list of daily forecast rows. The item count comes from the view model's
 * countDailyForecasts, and each row is a DailyForecastViewHolder that is given only its position
 * and fills itself from the view model. The fragment and view model are held through weak
 * references. Once either has been collected, the count drops to 0 or new holders get a null
 * fragment.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel
import com.soltanex.android.utils.extensions.lifecycleOwner
import java.lang.ref.WeakReference

class DailyForecastRecyclerViewAdapter(vm: LocationDetailViewModel?, fragment: Fragment?): RecyclerView.Adapter<DetailViewHolder<LocationWeatherQuery.DailyForecast>>() {
    val fragmentRef  = fragment?.let { WeakReference<Fragment>(it) }
    val viewModelRef = vm?.let { WeakReference<LocationDetailViewModel>(it) }

    /**
     * The refresh observer is registered only when a lifecycle owner can be found from the
     * fragment's context; without one, the list does not redraw when detailWeatherData changes.
     */
    init {
        val lifecycleOwner = fragment?.context.lifecycleOwner()
        if (lifecycleOwner != null) {
            vm?.detailWeatherData?.observe(lifecycleOwner, Observer { notifyDataSetChanged() })
        }
    }

    /**
     * A missing or collected view model gives an empty list.
     */
    override fun getItemCount() = viewModelRef?.get()?.countDailyForecasts ?: 0

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: DetailViewHolder<LocationWeatherQuery.DailyForecast>, position: Int) {
        (holder as? DailyForecastViewHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder<LocationWeatherQuery.DailyForecast> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.view_daily_forecast,
                parent, false
        )

        return DailyForecastViewHolder(binding, fragmentRef?.get())
    }
}
