package app.consultation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.consultation.ConsultationFragmentDirections
import com.soltanex.android.convergence.consultation.ConsultationViewAdapter
import com.soltanex.android.convergence.consultation.viewmodels.BlogIdentifier

class BlogItemClickListener(
    private val consultationViewAdapter: ConsultationViewAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Either reference may be absent or already cleared by the time of the click.
        val consultationFragment = consultationViewAdapter.lifecycleOwnerRef?.get() as? Fragment
        val viewModel = consultationViewAdapter.viewModelRef?.get()

        // If we somehow do not have an implementing Fragment or
        // its ViewModel, then bail.
        if (consultationFragment == null || viewModel == null) {
            return
        }

        // Fetch our ConsultationRegion and Blogs list.
        val region = viewModel.regions[viewModel.selectedRegionIndex]
        val blogs = region.blogs ?: return

        // Fetch our item based on the position that it was clicked.
        val blog = blogs[position]
        val blogData = blog ?: return

        // Fetch our selected region. If we somehow do not have a region, then bail.
        val region2 = viewModel.selectedRegion ?: return

        // Create our BlogIdentifier. We'll pass this as a SafeArg to the next Fragment,
        // indicating which region/blog we're interested in loading.
        val identifier = BlogIdentifier(
            blogData.id,
            region2.regionHandle,
            blogData.blogHandle
        )

        // Use our NavController to perform our navigation action....
        val action = ConsultationFragmentDirections.actionConsultationDestToBlogPostDest(identifier)
        consultationFragment
            .findNavController()
            .navigate(R.id.action_consultation_dest_to_blog_post_dest, action.arguments)
    }
}
