/*
 * Moves the tapped section from the disabled list to the end of the enabled list, without sorting.
 * It then rebuilds both headers and redraws the sectioned adapter.
 */
package app.weather.detail.listeners

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.soltanex.android.application.gui.recycler.RecyclerUniformSectionedAdapter
import com.soltanex.android.convergence.weather.locationdetail.DetailSectionAdapter

import java.util.ArrayList

class EnableItemClickListener(private val adapter: DetailSectionAdapter, private val holder: RecyclerView.ViewHolder) :
    View.OnClickListener {

        override fun onClick(view: View?) {
            // Skips both headers and the enabled rows; e.g. with 2 enabled, the rows are header 0,
            // items 1–2, header 3, so layout 4 maps to disabled index 0.
            val pos = holder.layoutPosition - adapter.sectionEditing.enabled.size - 2
            val section = adapter.sectionEditing.disabled[pos]
            adapter.sectionEditing.disabled.removeAt(pos)
            adapter.sectionEditing.enabled.add(section)

            // Computed after the add, so the "Disabled" header moves one row down.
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
            adapter.host.sectionedAdapter?.notifyDataSetChanged()
        }

}
