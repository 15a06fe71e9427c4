/*
 * Shows one blog post with its comments in a RecyclerView. onCreate reads the blog identifier from
 * the navigation arguments and decides whether to offer an options menu. onCreateView gives that
 * identifier to an activity-scoped view model, then attaches an adapter that reads the same view
 * model. Each new blogData value redraws the whole list. The options menu item navigates to the
 * comment form and carries the same identifier.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.consultation.viewmodels.BlogIdentifier
import com.soltanex.android.convergence.consultation.viewmodels.BlogPostViewModel
import com.soltanex.android.convergence.databinding.FragmentBlogPostBinding
import com.soltanex.android.utils.extensions.lifecycleActivity

class BlogPostFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: FragmentBlogPostBinding
    var adapter: BlogPostViewAdapter? = null

    var viewModel: BlogPostViewModel? = null

    /**
     * Set only in onCreate, when arguments exist, and read later in onCreateView and in the menu
     * handler; reading it before it is set throws.
     */
    lateinit var blogIdentifier: BlogIdentifier

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // fromBundle throws IllegalArgumentException when the identifier is missing or null,
            // so a bad navigation call fails at creation.
            val args = BlogPostFragmentArgs.fromBundle(it)
            blogIdentifier = args.blogIdentifier
        }

        // The menu, and with it the only way into the comment form here, appears only for accounts
        // allowed to post blog comments.
        setHasOptionsMenu(DTNUserManager.accountCanPostBlogComment)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.blog_post_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBlogPostBinding.inflate(inflater, container, false)
        if (lifecycleActivity != null) {
            // The view model is scoped to the activity, so other fragments in that activity share
            // it and it outlives this fragment's view.
            viewModel = lifecycleActivity?.let { ViewModelProvider(it).get(BlogPostViewModel::class.java) }
            viewModel?.blogIdentifier = blogIdentifier
            // Redraw the list whenever new blog data arrives
            viewModel?.blogData?.observe(viewLifecycleOwner, Observer { adapter?.notifyDataSetChanged() })
        }
        // The adapter receives the fragment itself as lifecycle owner, not viewLifecycleOwner. The
        // observer above reaches the adapter through a nullable reference, so an early emission is
        // harmless.
        adapter = BlogPostViewAdapter(viewModel = viewModel, lifecycleOwner = this)
        binding.list.setHasFixedSize(true)
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.comment) {
            val action = BlogPostFragmentDirections.actionBlogPostDestToPostCommentDest(
                blogIdentifier
            )
            // The navigation call passes the action's bundle, which stores the identifier under
            // the key "blogIdentifier".
            findNavController().navigate(action.actionId, action.arguments)
        }
        // The result of super is returned even when the comment item was handled.
        return super.onOptionsItemSelected(item)
    }
}
