/*
 * Drives a RecyclerView of location-detail sections from a LocationDetailSectionEditing, listing
 * enabled sections first and disabled ones after them. Rows of view type 1 show a remove button
 * and a reorder handle. Rows of view type 2 show an add button. Clicks go to listener objects that
 * receive this adapter and the holder. swapItems reorders the enabled list during a drag and
 * notifies the host's sectionedAdapter, and saveConfiguration hands persistence back to
 * sectionEditing.
 */
package com.soltanex.android.convergence.weather.locationdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltanex.android.convergence.R

import app.weather.detail.listeners.DisableItemClickListener
import app.weather.detail.listeners.EnableItemClickListener

class DetailSectionAdapter(val sectionEditing: LocationDetailSectionEditing, val host: LocationDetailSectionEditingActivity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Positions 0 until enabled.size are enabled rows, and the remaining positions are
        // disabled rows.
        return sectionEditing.enabled.size + sectionEditing.disabled.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            1 -> {
                val section = sectionEditing.enabled[position]
                holder.itemView.findViewById<TextView>(R.id.sectionTitle).text = section.sectionName
                holder.itemView.findViewById<Button>(R.id.addButton).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.reorderImageView).visibility = View.VISIBLE
                // Sections that may not be disabled hide the remove button, so they cannot leave
                // the enabled list from here.
                holder.itemView.findViewById<Button>(R.id.removeButton).visibility = if (!section.isAllowedToBeDisabled) View.GONE else View.VISIBLE
                holder.itemView.findViewById<Button>(R.id.removeButton).setOnClickListener(DisableItemClickListener(this@DetailSectionAdapter, holder))
            }
            2 -> {
                // Disabled sections follow the enabled ones
                val position = position - sectionEditing.enabled.size
                val section = sectionEditing.disabled[position]
                holder.itemView.findViewById<TextView>(R.id.sectionTitle).text = section.sectionName
                holder.itemView.findViewById<Button>(R.id.removeButton).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.reorderImageView).visibility = View.GONE
                holder.itemView.findViewById<Button>(R.id.addButton).visibility = if(!section.isAllowedToBeDisabled) View.GONE else View.VISIBLE
                holder.itemView.findViewById<Button>(R.id.addButton).setOnClickListener(EnableItemClickListener(this@DetailSectionAdapter, holder))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same section_card layout; onBindViewHolder shows or hides the buttons
        // per view type.
        val view = LayoutInflater.from(host).inflate(R.layout.section_card, parent, false)
        return SectionViewHolder(view)
    }

    fun saveConfiguration() {
        sectionEditing.saveConfiguration()
    }

    // Adapter positions are one ahead of indices in the enabled list
    fun swapItems(from: Int, to: Int) {
        // Each loop step swaps neighbours, because set returns the element it replaced. For
        // example, from=1 and to=3 on [A,B,C] gives indices 0 and 2: [A,B,C] becomes [B,A,C], then
        // [B,C,A].
        val fromInt = from - 1
        var toInt = to - 1
        // A move involving a position past enabled.size is ignored, which keeps disabled rows out
        // of reordering.
        if (from <= sectionEditing.enabled.size && to <= sectionEditing.enabled.size) {
            if (fromInt < toInt){
                for (i in fromInt..toInt-1){
                    sectionEditing.enabled[i] = sectionEditing.enabled.set(i+1, sectionEditing.enabled[i])
                }
            } else {
                // Raising toInt makes the last swap, at toInt+1, land the item on the target. For
                // example, from=3 and to=1 gives indices 2 and 1: [A,B,C] becomes [A,C,B], then
                // [C,A,B].
                toInt++
                for (i in fromInt downTo toInt){
                    sectionEditing.enabled[i] = sectionEditing.enabled.set(i-1, sectionEditing.enabled[i])
                }
            }
            // The move is reported with the unshifted adapter positions. Nothing is notified when
            // sectionedAdapter is null, although the list has already changed.
            host.sectionedAdapter?.notifyItemMoved(from, to)
        }
    }
}
