/*
 * ViewHolder built from either a plain view or a data binding. It forwards taps and long presses
 * on its root view to an optional ViewHolderClickListener, together with its current adapter
 * position. Click handlers are attached only when a listener is given. setVisibility collapses the
 * row to zero size when hidden and restores wrap-height and full-width when shown.
 */
package com.soltanex.android.application.gui.recycler

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewHolder : RecyclerView.ViewHolder, View.OnClickListener, View.OnLongClickListener {
    interface ViewHolderClickListener {
        fun onRecyclerItemClick(
            viewHolder: RecyclerViewHolder,
            position: Int
        )

        fun onRecyclerItemLongClick(
            viewHolder: RecyclerViewHolder,
            position: Int
        )
    }

    var binding: ViewDataBinding? = null
    private val clickListener: ViewHolderClickListener?

    constructor(view: View, inListener: ViewHolderClickListener?) : super(view) {
        clickListener = inListener

        if (clickListener != null) {
            view.setOnClickListener(this)
            view.setOnLongClickListener(this)
        }
    }

    constructor(inBinding: ViewDataBinding, inListener: ViewHolderClickListener?) : super(inBinding.root) {
        binding = inBinding
        clickListener = inListener

        if (clickListener != null) {
            inBinding.root.setOnClickListener(this)
            inBinding.root.setOnLongClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // Read at click time rather than at bind time, so the position stays current after moves.
        // It can be RecyclerView.NO_POSITION while the holder is being removed, and it is passed
        // on unchanged.
        val position = adapterPosition

        clickListener?.onRecyclerItemClick(this, position)
    }

    override fun onLongClick(v: View): Boolean {
        val position = adapterPosition

        clickListener?.onRecyclerItemLongClick(this, position)

        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }

    fun setVisibility(isVisible: Boolean) {
        // The cast needs the RecyclerView layout params an attached row has. Width and height are
        // reset along with visibility, so a hidden row leaves no gap.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
        }
        itemView.layoutParams = layoutParams
    }
}
