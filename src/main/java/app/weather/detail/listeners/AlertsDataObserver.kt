/*
 * Ignores the value it is handed and checks the view model's detailAlertData instead. When that
 * holds data, it reports to LocationDetailFragment.onDataLoaded with the shared counter and
 * fragment.
 */
package app.weather.detail.listeners

import androidx.lifecycle.Observer

import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragment
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel

import kotlin.Lazy
import kotlin.jvm.internal.Ref

class AlertsDataObserver(private val viewModelLazy: Lazy<LocationDetailViewModel>, private val countRef: Ref.IntRef, private val fragment: LocationDetailFragment) : Observer<Any> {
    override fun onChanged(data: Any?) {
        // Reading viewModelLazy.value creates the view model on first access.
        if (viewModelLazy.value.detailAlertData.value != null) {
            LocationDetailFragment.onDataLoaded(countRef, fragment)
        }
    }
}
