/*
 * Fills one blog row of the consultation list from the region currently selected in
 * ConsultationViewModel. The view model is held weakly, and configure reads the regions each time
 * it is called, so it always shows the latest data. The row text is set directly, after the
 * binding has been initialised in the constructor.
 */
package com.soltanex.android.convergence.consultation

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.consultation.viewmodels.ConsultationViewModel
import com.soltanex.android.utils.StringHelper
import java.lang.ref.WeakReference

class ConsultationBlogRegionViewHolder(
    binding: ViewDataBinding,
    viewModel: ConsultationViewModel?,
    lifecycleOwner: LifecycleOwner?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Once the view model is collected, configure returns early and leaves the row's previous text
     * in place.
     */
    val viewModelRef = viewModel?.let { WeakReference(it) }

    init {
        binding.setVariable(1, viewModel)
        binding.lifecycleOwner = lifecycleOwner
    }

    fun configure(position: Int) {
        val model = viewModelRef?.get() ?: return
        val regions = model.regions
        // With no regions the row is not updated. selectedRegionIndex must also be a valid index
        // into regions.
        if (regions.isNullOrEmpty()) return

        // The position must be within the selected region's blogs.
        val blog = regions[model.selectedRegionIndex].blogs?.get(position) ?: return

        itemView.findViewById<TextView>(R.id.titleTextView).text =
                StringHelper.htmlFormatted(blog.title)
        // A missing publish time shows as an empty string, while title and summary go through HTML
        // formatting.
        itemView.findViewById<TextView>(R.id.dateTextView).text =
                blog.publishTime ?: ""
        itemView.findViewById<TextView>(R.id.summaryTextView).text =
                StringHelper.htmlFormatted(blog.summary)
    }
}
