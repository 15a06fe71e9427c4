/*
 * Holds the blog header row and gives its binding the shared blog post view model and a lifecycle
 * owner.
 */
package com.soltanex.android.convergence.consultation

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.consultation.viewmodels.BlogPostViewModel

class BlogPostViewHolder(
    binding: ViewDataBinding,
    viewModel: BlogPostViewModel?,
    lifecycleOwner: LifecycleOwner?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setVariable(1, viewModel)
        // A lifecycle owner lets LiveData used in the layout update the header.
        binding.lifecycleOwner = lifecycleOwner
    }
}
