/*
 * Base holder for location-detail rows. It attaches a data-binding layout to the
 * LocationDetailViewModel scoped to the location detail navigation graph, and subclasses fill each
 * row through configure. The fragment is kept only through a weak reference.
 */
package com.soltanex.android.convergence.weather.locationdetail

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel

import java.lang.ref.WeakReference

abstract class DetailViewHolder<T>(
    val binding: ViewDataBinding,
    fragment: Fragment?
) : RecyclerView.ViewHolder(binding.root) {

    protected val fragmentRef = fragment?.let {
        WeakReference(it)
    }

    /**
     * Null when no fragment was given, which leaves the binding without a lifecycle owner.
     */
    val lifecycleOwner = fragment as? LifecycleOwner

    var viewModel: LocationDetailViewModel? = null
        private set

    /**
     * Without a fragment, the binding variable is set to null.
     */
    init {
        if (fragment != null) {
            // Shared with the other screens of the location detail navigation graph
            viewModel = fragment.navGraphViewModels<LocationDetailViewModel>(R.id.location_detail_graph).value
        }
        // Binding variable id 1 holds the view model
        binding.setVariable(1, viewModel)
        binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Returns null if no fragment was given or once it has been garbage-collected.
     */
    fun fragment(): Fragment? = fragmentRef?.get()

    abstract fun configure(context: Context, data: T?)
}
