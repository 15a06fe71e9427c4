package app.gui.popup.sections

import com.soltanex.android.application.gui.recycler.RecyclerUniformSectionedAdapter

/**
 * Orders sections by the base-adapter row they start at.
 */
object SectionComparator : Comparator<RecyclerUniformSectionedAdapter.Section> {
    override fun compare(o1: RecyclerUniformSectionedAdapter.Section, o2: RecyclerUniformSectionedAdapter.Section): Int {
        return o1.firstPosition.compareTo(o2.firstPosition)
    }
}
