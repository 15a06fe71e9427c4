package com.soltanex.android.application.gui.listAdapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.ArrayAdapter
import android.widget.BaseAdapter

import com.soltanex.android.application.R

/**
 * Flattens named sections into one list, each section being a header row then its adapter's rows.
 * Sections of 2 and 3 items give header 0, rows 1-2, header 3, rows 4-6, count 7.
 */
class SectionedListAdapter : BaseAdapter {

    private val sections = LinkedHashMap<String, Adapter>()
    private val sectionData = LinkedHashMap<String, List<*>>()
    private val headerAdapter: ArrayAdapter<String>

    private var updateListener: ListViewUpdateListener?

    private var interactive = true

    private var keyMap = hashMapOf<String, String>()

    constructor(inContext: Context, inListView: ListViewUpdateListener?) {
        headerAdapter = ArrayAdapter(inContext, R.layout.listheader_sectioned)
        updateListener = inListView
    }

    constructor(inContext: Context, inListView: ListViewUpdateListener?, inLayoutResource: Int) {
        headerAdapter = ArrayAdapter(inContext, inLayoutResource)
        updateListener = inListView
    }

    fun areAllItemsSelectable() = false

    fun addSection(inSectionName: String, inAdapter: Adapter, inCustomData: List<*>?) {
        // Header index follows add order, matching the iteration order of sections, which getView
        // uses to pick the header view.
        headerAdapter.add(inSectionName)

        sections[inSectionName] = inAdapter
        if (inCustomData != null) {
            sectionData[inSectionName] = inCustomData
        }
    }

    override fun isEnabled(position: Int): Boolean {
        // Header rows (type 0) are never enabled, and nothing is enabled while interactive is
        // false.
        return interactive && getItemViewType(position) != 0
    }

    override fun areAllItemsEnabled() = false

    fun setInteractive(inFlag: Boolean) {
        interactive = inFlag
    }

    fun setKeyMap(inKeyMap: HashMap<String, String>) {
        keyMap = inKeyMap
    }

    override fun getCount(): Int {
        // total together all sections, plus one for each section header
        var total = 0
        val sectionCollection: Collection<Adapter> = sections.values
        for (adapter: Adapter in sectionCollection) {
            total += (adapter.count + 1)
        }
        return total
    }

    fun getCustomData(inPosition: Int): Any? {
        var pos = inPosition

        // Positions here are counted only over sections that were given custom data.
        for (key in sectionData.keys) {
            val data = sectionData[key] ?: continue

            val size = data.size + 1
            if (pos == 0) return null
            if (pos < size) return data[pos - 1]
            pos -= size
        }

        return null
    }

    override fun getItem(inPosition: Int): Any? {
        var pos = inPosition

        // loop over all sections
        for (sectionName in sections.keys) {
            val adapter = sections[sectionName] ?: continue

            // size of this section
            val size = adapter.count + 1
            // if the position is within this sections range
            if (pos == 0) return sectionName
            // pos - 1 skips the header row. In the example above, position 4 becomes row 0 of the
            // second section.
            if (pos < size) return adapter.getItem(pos - 1)
            // otherwise jump into next section
            pos -= size
        }
        return null
    }

    fun getItemKey(inPosition: Int): String? {
        val item = getItem(inPosition)
        for (key in keyMap.keys) {
            // Identity match (===), so only the same instance stored in keyMap is found, not an
            // equal one.
            if (keyMap[key] === item) return key
        }
        return null
    }

    /**
     * Ids are flat positions, so they shift whenever a section is added.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(inPosition: Int): Int {
        var pos = inPosition
        var typeOffset = 1
        // loop over all sections
        for (sectionName in sections.keys) {
            val adapter = sections[sectionName] ?: continue
            // size of this section
            val size = adapter.count + 1

            // if the position is within this sections range
            // otherwise jump into next section
            if (pos == 0) return 0
            // Content rows take their section adapter's type, offset past the types of earlier
            // sections. Positions past the end give -1.
            if (pos < size) return typeOffset + adapter.getItemViewType(pos - 1)

            pos -= size
            typeOffset += adapter.viewTypeCount
        }

        return -1
    }

    override fun getViewTypeCount(): Int {
        // one view type for headers, plus the view types of each section
        return 1 + sections.values.sumOf { adapter: Adapter -> adapter.viewTypeCount }
    }

    fun getSectionNameAtPosition(inPosition: Int): String? {
        var pos = inPosition
        // loop over all sections
        for (sectionName in sections.keys) {
            val adapter = sections[sectionName] ?: continue

            // size of this section
            val size = adapter.count + 1

            // if the position is within this sections range
            if (pos < size) return sectionName

            // otherwise jump into next section
            pos -= size
        }
        return null
    }

    override fun getView(inPosition: Int, convertView: View?, parent: ViewGroup): View? {
        var sectionNumber = 0
        var pos = inPosition
        // loop over all sections
        for (sectionName in sections.keys) {
            // Counted before the null skip so the number stays aligned with the header index.
            sectionNumber++

            val adapter = sections[sectionName] ?: continue
            // size of this section
            val size = adapter.count + 1

            // if the position is within this sections range
            if (pos == 0) return headerAdapter.getView(sectionNumber - 1, convertView, parent)
            if (pos < size) {
                // The section adapter gets its local row index, while the listener gets the flat
                // position.
                val view = adapter.getView(pos - 1, convertView, parent)
                updateListener?.updateListItem(view, inPosition)
                return view
            }
            // otherwise jump into next section
            pos -= size
        }
        return null
    }

    companion object
}
