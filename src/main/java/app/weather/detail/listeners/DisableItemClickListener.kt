/*
 * Moves the tapped section from the enabled list to the disabled list and re-sorts the disabled
 * list with DetailSectionSortComparator. It then rebuilds the "Enabled" and "Disabled" headers and
 * redraws the whole sectioned adapter.
 */
package app.weather.detail.listeners

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.soltanex.android.application.gui.recycler.RecyclerUniformSectionedAdapter
import com.soltanex.android.convergence.weather.locationdetail.DetailSectionAdapter
import com.soltanex.android.convergence.weather.locationdetail.DetailSectionSortComparator

import java.util.ArrayList

class DisableItemClickListener(private val adapter: DetailSectionAdapter, private val holder: RecyclerView.ViewHolder) :
        View.OnClickListener {

    override fun onClick(v: View) {
        // Row 0 is the "Enabled" header, so layout position 1 maps to enabled index 0.
        val pos = holder.layoutPosition - 1
        val section = adapter.sectionEditing.enabled[pos]
        adapter.sectionEditing.enabled.removeAt(pos)
        adapter.sectionEditing.disabled.add(section)
        adapter.sectionEditing.disabled.sortWith(DetailSectionSortComparator())

        // Computed after the removal: with 3 enabled left, the "Disabled" header sits before
        // combined item 3, right after the last enabled one.
        val positions = intArrayOf(
            0,
            adapter.sectionEditing.enabled.size
        )

        val sections: MutableList<RecyclerUniformSectionedAdapter.Section> =
            ArrayList()
        sections.add(RecyclerUniformSectionedAdapter.Section(positions[0], "Enabled"))
        sections.add(RecyclerUniformSectionedAdapter.Section(positions[1], "Disabled"))

        //Create an array from the sections list
        adapter.host.sectionedAdapter?.setSections(sections.toTypedArray())
        // A full refresh is needed because both lists and the header offsets change together.
        adapter.host.sectionedAdapter?.notifyDataSetChanged()
    }

}
