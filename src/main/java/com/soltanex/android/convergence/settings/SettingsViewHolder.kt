/*
 * Binds one plain settings row from a TableRow: the title, an optional icon, an optional
 * description and the tap action, each found by view id in the item view.
 */
package com.soltanex.android.convergence.settings

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import com.soltanex.android.utils.extensions.localize

class SettingsViewHolder(binding: ViewDataBinding, viewModel: SettingsViewModel?, lifecycleOwner: LifecycleOwner?) : RecyclerView.ViewHolder(binding.root) {

    val lifecycleOwner: LifecycleOwner?

    init {
        this.lifecycleOwner = lifecycleOwner
    }

    fun configure(context: Context, row: SettingsViewModel.TableRow?) {
        this.itemView.findViewById<TextView>(R.id.settingTitleView).text = row?.title?.localize("")

        row?.iconResourceId?.let {
            this.itemView.findViewById<ImageView>(R.id.settingIcon).setImageResource(it)
        }

        // Both branches set visibility because item views are reused, so a row without a
        // description must hide text left over from an earlier bind.
        row?.description?.let {
            val detailTextView = this.itemView.findViewById<TextView>(R.id.detailTextView)
            detailTextView.visibility = View.VISIBLE
            detailTextView.text = it.localize("")
        } ?: run {
            val detailTextView = this.itemView.findViewById<TextView>(R.id.detailTextView)
            detailTextView.visibility = View.GONE
        }

        // Replaces any earlier listener on the reused view; with a null row a tap does nothing.
        this.itemView.setOnClickListener { row?.onSelect?.invoke(this.itemView) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
