/*
 * A function object that returns the factory it was built with on every call, for use wherever a
 * () -> LocationDetailViewModelFactory is expected.
 */
package app.weather.detail.listeners

import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModelFactory

class ViewModelFactoryLambda(private val factory: LocationDetailViewModelFactory) : () -> LocationDetailViewModelFactory {
    override fun invoke(): LocationDetailViewModelFactory {
        return factory
    }
}
