/*
 * Inserts section header rows between the rows of a wrapped RecyclerView adapter. setSections
 * sorts the sections and records each header's slot in the combined list in mSections, keyed by
 * that slot. Every call then translates between combined and base positions: header rows are
 * created and bound here, and all other rows go to the base adapter. An observer on the base
 * adapter keeps hasContent current and passes its changes on, while header slots change only when
 * setSections runs again.
 */
package com.soltanex.android.application.gui.recycler

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.gui.popup.sections.SectionComparator

import java.util.Arrays

open class RecyclerUniformSectionedAdapter(
    protected val context: Context,
    private val sectionResourceId: Int,
    private val textResourceId: Int,
    @JvmField protected val baseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set to false once the base adapter reports no rows; getItemCount then returns 0, so headers
     * disappear as well.
     */
    private var hasContent = true

    /**
     * Keyed by sectionedPosition. Because SparseArray keeps its keys ascending, valueAt walks the
     * headers from top to bottom.
     */
    var mSections = SparseArray<Section>()

    init {
        baseAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                hasContent = baseAdapter.itemCount > 0
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                hasContent = baseAdapter.itemCount > 0
                // Base positions are shifted past the headers before them; a header inside the
                // range is refreshed with it.
                val start = positionToSectionedPosition(positionStart)
                notifyItemRangeChanged(start, positionToSectionedPosition(positionStart + itemCount - 1) - start + 1)
            }

            // Headers keep their positions until setSections runs again, and an empty base hides
            // them all, so inserted or removed rows refresh the whole list.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                hasContent = baseAdapter.itemCount > 0
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                hasContent = baseAdapter.itemCount > 0
                notifyDataSetChanged()
            }
        })
    }

    override fun getItemCount(): Int {
        return if (hasContent) mSections.size() + baseAdapter.itemCount else 0
    }

    override fun getItemId(position: Int): Long {
        return if (isSectionHeaderPosition(position)) {
            // Header ids count down from Long.MAX_VALUE by header index, so the first header gets
            // Long.MAX_VALUE and the second Long.MAX_VALUE - 1.
            Long.MAX_VALUE - mSections.indexOfKey(position)
        } else {
            baseAdapter.getItemId(sectionedPositionToPosition(position))
        }
    }

    override fun getItemViewType(inPosition: Int): Int {
        return if (isSectionHeaderPosition(inPosition)) {
            VIEWTYPE_HEADER
        } else {
            VIEWTYPE_CONTENT
        }
    }

    fun isSectionHeaderPosition(position: Int): Boolean {
        return mSections[position] != null
    }

    override fun onBindViewHolder(inViewHolder: RecyclerView.ViewHolder, inPosition: Int) {
        if (isSectionHeaderPosition(inPosition)) {
            // The cast holds because onCreateViewHolder builds a SectionHeaderViewHolder for
            // VIEWTYPE_HEADER.
            val theHolder = inViewHolder as SectionHeaderViewHolder
            val theSection = mSections[inPosition]
            // A hidden header keeps its slot but collapses to zero size.
            theHolder.setVisibility(!theSection.hidden)
            theHolder.title?.text = theSection.title
        } else {
            baseAdapter.onBindViewHolder(inViewHolder, sectionedPositionToPosition(inPosition))
        }
    }

    override fun onCreateViewHolder(inParent: ViewGroup, inTypeView: Int): RecyclerView.ViewHolder {
        return if (inTypeView == VIEWTYPE_HEADER) {
            val theHeaderView = LayoutInflater.from(context).inflate(sectionResourceId, inParent, false)
            SectionHeaderViewHolder(theHeaderView, textResourceId)
        } else {
            // Every base row reaches here with VIEWTYPE_CONTENT, because getItemViewType does not
            // ask the base adapter for its own types.
            baseAdapter.onCreateViewHolder(inParent, inTypeView)
        }
    }

    /**
     * Subtracts one for each header at or before the position. With firstPositions 0 and 3, the
     * headers sit at 0 and 4, so combined position 5 maps to base row 3. A header's own position
     * gives NO_POSITION.
     */
    fun sectionedPositionToPosition(sectionedPosition: Int): Int {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION
        }

        var offset = 0 // Offset positions by the number of headers we've seen
        // before this adapter position.
        var index = 0
        val numSections = mSections.size()
        while (index < numSections) {
            val sectionPosition = mSections.valueAt(index).sectionedPosition
            if (sectionPosition > sectionedPosition) {
                break
            }

            --offset
            ++index
        }
        return sectionedPosition + offset
    }

    /**
     * The inverse of sectionedPositionToPosition: each header placed at or before the base row
     * adds one, so base row 3 with headers before rows 0 and 3 gives 5.
     */
    fun positionToSectionedPosition(position: Int): Int {
        var offset = 0
        for (index in 0 until mSections.size()) {
            if (mSections.valueAt(index).firstPosition > position) {
                break
            }
            ++offset
        }
        return position + offset
    }

    fun setSectionHidden(inSectionIndex: Int, inHidden: Boolean) {
        // Takes the section's index in header order, not its list position. Only the flag changes
        // here; the header shows the change from its next bind.
        val sKey = mSections.keyAt(inSectionIndex)
        val theSection = mSections[sKey]
        theSection?.hidden = inHidden
    }

    fun setSections(sections: Array<Section>) {
        mSections.clear()

        // Sorts the caller's array in place. The loop below gives each header one extra slot per
        // header before it in this order, so the order decides where each header lands.
        Arrays.sort(sections, SectionComparator)

        var offset = 0 // offset positions for the headers we're adding
        for (section in sections) {
            // Example: firstPositions 0 and 3 give sectionedPositions 0 and 4.
            section.sectionedPosition = section.firstPosition + offset
            mSections.append(section.sectionedPosition, section)
            ++offset
        }

        notifyDataSetChanged()
    }

    /**
     * firstPosition is the base row that this header is placed before. The title can be changed
     * only inside the module.
     */
    class Section(internal var firstPosition: Int, title: CharSequence) {
        var title: CharSequence = title
            internal set
        internal var sectionedPosition: Int = 0
        internal var hidden: Boolean = false
    }

    class SectionHeaderViewHolder(inView: View, mTextResourceid: Int) : RecyclerView.ViewHolder(inView) {
        /**
         * Null if the inflated layout has no view with this id; binding then leaves the title
         * unset.
         */
        var title: TextView? = inView.findViewById(mTextResourceid)
        fun setVisibility(isVisible: Boolean) {
            // The cast requires RecyclerView layout params, which are present once the view is
            // attached. The size is zeroed along with GONE so a hidden header leaves no gap.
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

    companion object {
        const val VIEWTYPE_HEADER: Int = 0
        const val VIEWTYPE_CONTENT: Int = 1
    }
}
