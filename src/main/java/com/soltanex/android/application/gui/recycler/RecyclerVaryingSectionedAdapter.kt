/*
 * Sectioned adapter whose base rows each get a view type equal to the number of headers at or
 * before them. With headers at 0 and 4, rows 1 to 3 get type 1 and rows from 5 onward get type 2,
 * so the base adapter can create a different holder for each section.
 */
package com.soltanex.android.application.gui.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

class RecyclerVaryingSectionedAdapter(
    context: Context,
    sectionResourceId: Int,
    textResourceId: Int,
    baseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerUniformSectionedAdapter(context, sectionResourceId, textResourceId, baseAdapter) {
    override fun getItemViewType(inPosition: Int): Int {
        return if (isSectionHeaderPosition(inPosition)) VIEWTYPE_HEADER else sectionIndexForPosition(inPosition)
    }

    fun sectionIndexForPosition(inPosition: Int): Int {
        var offset = 0
        val numSections = mSections.size()
        for (i in 0..<numSections) {
            val section = mSections.valueAt(i)
            if (section.sectionedPosition > inPosition) {
                break
            }

            ++offset
        }
        return offset
    }
}
