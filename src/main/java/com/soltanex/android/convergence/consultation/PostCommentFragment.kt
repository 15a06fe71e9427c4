/*
 * Lets the user write a comment on one blog post and send it from the toolbar. onCreate reads the
 * target post from the fragment arguments. onCreateView focuses the text field and opens the soft
 * keyboard, and onDestroy hides the keyboard again. Choosing post builds a PostCommentMutation
 * from the identifier and the text and runs it through DTNUserManager. On success it refreshes the
 * activity-scoped BlogPostViewModel and leaves the screen on the main thread.
 */
package com.soltanex.android.convergence.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.consultation.PopBackStackRunnable
import com.soltanex.android.convergence.PostCommentMutation
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.consultation.viewmodels.BlogIdentifier
import com.soltanex.android.convergence.consultation.viewmodels.BlogPostViewModel
import com.soltanex.android.convergence.databinding.FragmentPostCommentBinding
import com.soltanex.android.convergence.graphql.GraphQLViewModel
import com.soltanex.android.convergence.graphql.run
import com.soltanex.android.utils.extensions.hideSoftKeyboard
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.performOnMainThread
import com.soltanex.android.utils.extensions.showSoftKeyboard

class PostCommentFragment : Fragment() {

    /**
     * This stays unset when the fragment has no arguments, and tapping post then throws when the
     * property is read.
     */
    lateinit var blogIdentifier: BlogIdentifier

    lateinit var binding: FragmentPostCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments are parsed with BlogPostFragmentArgs, so the identifier is expected
            // under the same key the blog post screen uses.
            blogIdentifier = BlogPostFragmentArgs.fromBundle(it).blogIdentifier
        }
        // Without this, neither onCreateOptionsMenu nor onOptionsItemSelected would be called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.post_comment_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPostCommentBinding.inflate(inflater, container, false)

        // Focus is requested before the keyboard opens, so typing goes into the comment field.
        binding.commentText.requestFocus()

        lifecycleActivity?.let {
            it.showSoftKeyboard()
        }

        return binding.root
    }

    override fun onDestroy() {
        lifecycleActivity?.let {
            val current = it.currentFocus
            // The keyboard is dismissed through whichever view has focus in the activity; if no
            // view has focus, nothing happens.
            current?.let { ref -> ref.hideSoftKeyboard() }
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.post -> {
                val comment = binding.commentText.text.toString()
                // Only an empty string is rejected, so whitespace-only text is still sent;
                // returning false leaves the item unhandled.
                if (comment.isEmpty()) {
                    return false
                }

                // The arguments go in the order handle, comment text, id, region.
                val mutation = PostCommentMutation(
                    blogIdentifier.handle,
                    comment,
                    blogIdentifier.id,
                    blogIdentifier.region
                )

                DTNUserManager.run(mutation) {
                    // When the mutation fails, nothing is done and the screen stays open with the
                    // text intact.
                    if (it.isSuccess) {
                        // This comes from the activity's provider, so it is the same instance the
                        // blog post screen uses, and refreshData asks it to reload.
                        val viewModel: GraphQLViewModel<*, *, *, *>? =
                            lifecycleActivity?.let { ref ->
                                ViewModelProvider(ref).get(
                                    BlogPostViewModel::class.java
                                )
                            }
                        viewModel?.refreshData()
                        // Popping the back stack goes through performOnMainThread because fragment
                        // transactions must happen on the main thread.
                        performOnMainThread(PopBackStackRunnable(this))
                    }
                }
            }
        }

        // The post branch also falls through to here, so that item returns whatever the superclass
        // returns rather than true.
        return super.onOptionsItemSelected(item)
    }
}
