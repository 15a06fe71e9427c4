package com.soltanex.android.convergence.weather

import androidx.recyclerview.widget.DiffUtil

/**
 * List items are location ids, so two items are the same location, with the same contents, when
 * their ids are equal.
 */
class LocationListDiffUtilCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
