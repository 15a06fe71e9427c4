/*
 * Refreshes the category list each time the observed value changes: it hides the spinner and
 * refreshes the fragment's base adapter. When a context is available, it then wraps that adapter
 * in a sectioned adapter whose headers come from the view model's sections and offsets. The new
 * wrapper is stored on the fragment, replaces whatever adapter the recycler view had, and has
 * three sections unhidden.
 */
package app.weather.alertsettings.ui

import android.view.View
import androidx.lifecycle.Observer

import com.soltanex.android.application.gui.recycler.RecyclerUniformSectionedAdapter
import com.soltanex.android.application.gui.recycler.RecyclerVaryingSectionedAdapter
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsCategoryAdapter
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsCategoryFragment
import com.soltanex.android.utils.extensions.localize

class AlertCategoryObserver(
    val fragment: AlertSettingsCategoryFragment
) : Observer<Any> {
    override fun onChanged(observedCategory: Any) {

        (observedCategory as List<*>).let {

            fragment.binding.loadingProgress.visibility = View.GONE
            fragment.adapter?.notifyDataSetChanged()

            // Headers are built only while the fragment has a context; without one, only the
            // spinner and refresh steps run.
            fragment.context?.let {
                val sectionOffsets = fragment.viewModel.sectionOffsets
                val sectionHeaders = ArrayList<RecyclerUniformSectionedAdapter.Section>()
                fragment.viewModel.sections.forEach { section ->
                    sectionOffsets[section.ordinal].let { sectionOffset ->
                        sectionHeaders.add(
                            RecyclerUniformSectionedAdapter.Section(
                                sectionOffset,
                                section.toString().localize()
                            )
                        )
                    }
                }
                val sectionedAdapter = RecyclerVaryingSectionedAdapter(
                    context = it,
                    sectionResourceId = R.layout.listitem_header,
                    textResourceId = R.id.header,
                    baseAdapter = (fragment.adapter as AlertSettingsCategoryAdapter)
                )
                sectionedAdapter.setSections(sectionHeaders.toTypedArray())

                fragment.sectionedAdapter = sectionedAdapter
                fragment.binding.containerRecyclerView.adapter = fragment.sectionedAdapter
                fragment.sectionedAdapter?.run {
                    // Sections 0, 1 and 2 are unhidden by index, whatever number of headers was
                    // built.
                    setSectionHidden(0, false)
                    setSectionHidden(1, false)
                    setSectionHidden(2, false)
                }
            }
        }
    }
}
