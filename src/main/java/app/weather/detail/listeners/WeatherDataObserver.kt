/*
 * On each change, sets the fragment's notification icon from the weather data's recipient flag.
 * Once weather data exists, it reports to LocationDetailFragment.onDataLoaded with the shared
 * counter.
 */
package app.weather.detail.listeners

import androidx.lifecycle.Observer

import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragment
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel

import kotlin.Lazy
import kotlin.jvm.internal.Ref

class WeatherDataObserver(private val fragment: LocationDetailFragment, private val viewModelLazy: Lazy<LocationDetailViewModel>, private val countRef: Ref.IntRef) : Observer<Any> {
    override fun onChanged(data: Any?) {
        // Any null along this chain falls back to fragment.isRecipient, so the icon is set even
        // before weather data arrives.
        fragment.updateNotificationIcon(viewModelLazy.value.detailWeatherData.value?.location?.alertSettings?.isRecipient ?: fragment.isRecipient)
        if (viewModelLazy.value.detailWeatherData.value != null) {
            LocationDetailFragment.onDataLoaded(countRef, fragment)
        }
    }
}
