/*
 * Feeds a RecyclerView with rows for the blogs of the region currently selected in
 * ConsultationViewModel. The view model and lifecycle owner are held only through weak references.
 * Each callback dereferences them first and falls back to zero rows, or passes null to the holder,
 * once either has been collected. Every bound row gets a click listener that is built with this
 * adapter and the row's position.
 */
package com.soltanex.android.convergence.consultation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.consultation.BlogItemClickListener
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.consultation.viewmodels.ConsultationViewModel
import java.lang.ref.WeakReference

class ConsultationViewAdapter(
    viewModel: ConsultationViewModel?,
    lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<ConsultationBlogRegionViewHolder>() {
    val lifecycleOwnerRef = lifecycleOwner?.let { WeakReference(it) }
    val viewModelRef: WeakReference<ConsultationViewModel>? =
        viewModel?.let { WeakReference(it) }

    override fun getItemCount(): Int {
        val viewModel = viewModelRef?.get()
        // Returning early keeps get(regionIndex) from being called on an empty list; a collected
        // view model gives null here and is handled by the null chain below.
        if (viewModel?.regions?.isEmpty() == true) {
            return 0
        }
        val regionIndex = viewModel?.selectedRegionIndex ?: 0
        // For example, if the selected index is 1 and the regions hold 4 and 7 blogs, this returns
        // 7.
        return viewModelRef?.get()?.regions?.get(regionIndex)?.blogs?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultationBlogRegionViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_blog_region,
            parent,
            false
        )
        val lifecycleOwner = lifecycleOwnerRef?.get()
        val viewModel = viewModelRef?.get()
        // Either argument can be null if the weak reference was cleared or none was given.
        return ConsultationBlogRegionViewHolder(binding, viewModel, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: ConsultationBlogRegionViewHolder, position: Int) {
        // The listener is replaced on every bind, so a recycled view always reports its current
        // position.
        holder.itemView.setOnClickListener(BlogItemClickListener(this, position))
        holder.configure(position)
    }
}
