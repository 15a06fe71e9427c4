package app.consultation

import androidx.lifecycle.Observer
import com.soltanex.android.convergence.BlogQuery
import com.soltanex.android.convergence.consultation.BlogPostFragment

class BlogDataObserver(
    private val blogPostFragment: BlogPostFragment
) : Observer<BlogQuery.Data?> {
    /**
     * The data argument is unused. The adapter is refreshed even when data is null.
     */
    override fun onChanged(data: BlogQuery.Data?) {
        // Read the blog data from the view model, if there is one.
        blogPostFragment.viewModel?.blogData

        // Notify the system that we need to refresh the contents of the view
        // displaying blog content.
        blogPostFragment.adapter?.notifyDataSetChanged()
    }
}
