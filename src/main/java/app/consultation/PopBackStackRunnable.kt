/*
 * When run, pops the post-comment fragment's navigation back stack, returning to the previous
 * destination.
 */
package app.consultation

import androidx.navigation.fragment.findNavController
import com.soltanex.android.convergence.consultation.PostCommentFragment

class PopBackStackRunnable(private val postCommentFragment: PostCommentFragment) : Runnable {
    override fun run() {
        postCommentFragment.findNavController().popBackStack()
    }
}
