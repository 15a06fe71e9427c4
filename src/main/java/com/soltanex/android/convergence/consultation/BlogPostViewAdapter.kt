/*
 * Builds the blog post list. Row 0 is a header holding the post's title, text and publish time,
 * and each following row shows one approved comment. No data is copied. Every count and bind reads
 * the current blogData from the view model, so a data change only needs notifyDataSetChanged. The
 * view model and lifecycle owner are held through weak references, so once they are gone the list
 * reports no rows.
 */
package com.soltanex.android.convergence.consultation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.BlogQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.consultation.viewmodels.BlogPostViewModel
import com.soltanex.android.utils.StringHelper
import java.lang.ref.WeakReference

class BlogPostViewAdapter(
    viewModel: BlogPostViewModel?,
    lifecycleOwner: LifecycleOwner?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When either reference is cleared, later view holders get a null model or owner, and
     * getItemCount returns 0.
     */
    val lifecycleOwnerRef = lifecycleOwner?.let { WeakReference(it) }
    val viewModelRef = viewModel?.let { WeakReference(it) }

    abstract class Row {
        class Blog(val data: BlogQuery.Blog) : Row()
        class Comment(val data: BlogQuery.Comment) : Row()
    }

    override fun getItemCount(): Int {
        val model = viewModelRef?.get()
        // Example: with four comments, two of them with approved equal to the string "true", the
        // count is 2 + 1 = 3. A missing blog or comment list gives 0, not 1.
        val comments = model?.blogData?.value?.blog?.comments
        // One header row plus the approved comments; nothing until the blog is loaded
        return comments?.filter { r -> r?.approved == "true" }?.size?.plus(1)
            ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = viewModelRef?.get()
        val blog = model?.blogData?.value?.blog
        // The holder type follows getItemViewType, so only position 0 reaches the header branch.
        if (holder is BlogPostViewHolder) {
            holder.itemView.findViewById<TextView>(R.id.titleTextView).text =
                StringHelper.htmlFormatted(blog?.title)
            holder.itemView.findViewById<TextView>(R.id.summaryTextView).text =
                StringHelper.htmlFormatted(blog?.text)
            holder.itemView.findViewById<TextView>(R.id.dateTextView).text = blog?.publishTime
        } else {
            // The filter is the same one used in getItemCount, so position - 1 indexes the
            // approved comments. For example, position 2 shows the second approved comment.
            val comment = blog?.comments?.filter { r -> r?.approved == "true" }?.get(position - 1)
            holder.itemView.findViewById<TextView>(R.id.commentTextView).text =
                StringHelper.htmlFormatted(comment?.content)
            holder.itemView.findViewById<TextView>(R.id.dateTextView).text = comment?.postTime
            holder.itemView.findViewById<TextView>(R.id.postedBy).text = comment?.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 comes only from position 0 in getItemViewType, so exactly one header holder
        // is needed.
        if (viewType == 0) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_blog_post,
                    parent,
                    false
                )
            // The references are read at creation time, so a holder built after collection binds
            // null values.
            val lifecycleOwner = lifecycleOwnerRef?.get()
            val model = viewModelRef?.get()
            return BlogPostViewHolder(binding, model, lifecycleOwner)
        } else {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_blog_comment,
                    parent,
                    false
                )
            val lifecycleOwner = lifecycleOwnerRef?.get()
            val model = viewModelRef?.get()
            return BlogCommentViewHolder(binding, model, lifecycleOwner)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position after the header uses the comment layout.
        return if (position == 0) 0 else 1
    }
}
