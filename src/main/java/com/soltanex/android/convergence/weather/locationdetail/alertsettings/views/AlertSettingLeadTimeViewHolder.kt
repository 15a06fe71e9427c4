/*
 * Binds a lead-time row to a spinner. Allowed values become labels with units, and the stored or
 * default value is preselected. When the user picks a different entry, it is turned back into a
 * number and sent through the delegate.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.views

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailRowViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.safeCopy
import com.soltanex.android.utils.extensions.localize

class AlertSettingLeadTimeViewHolder(itemView: View): AlertSettingBaseViewHolder<AlertSettingDetailViewModel>(itemView) {

    val spinner: Spinner = itemView.findViewById(R.id.spinner)

    @SuppressLint("SetTextI18n")
    override fun configure(
        delegate: OnSettingsInteraction,
        data: AlertSettingDetailViewModel,
    ) {
        // The title and spinner are enabled only while the setting itself is enabled.
        itemView.findViewById<TextView>(R.id.spinnerTitle).also {
            setViewAndChildrenEnabled(it, data.setting.enabled)
        }
        spinner.isEnabled = data.setting.enabled

        val row = data.row as AlertSettingDetailRowViewModel.LeadTime

        itemView.findViewById<TextView>(R.id.spinnerTitle).text = "alertSettingsLeadTime".localize()

        // Each label is the value, a space, then the units, so 15 with minutes gives "15 minutes".
        val spinnerArray = row.leadTime.allowedValues.map {
            "$it ${row.leadTime.units}"
        }

        // A new adapter is built on every bind, because a recycled holder may now show a different
        // row.
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, spinnerArray).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        // A lead time without a value of its own shows its default, as updatedAlertSetting sends it.
        val selectedIndex = row.leadTime.allowedValues.indexOf(row.leadTime.value ?: row.leadTime.defaultValue)
        spinner.setSelection(selectedIndex)

        // The listener captures this bind's row and data, and it replaces any listener left from a
        // previous bind.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Removing the units text and trimming gets the number back, so "15 minutes"
                // becomes "15", which toInt turns into the new lead time.
                val value = parent?.getItemAtPosition(position).toString().replace(
                    row.leadTime.units,
                    "",
                ).trim()

                // Picking the entry that already matches the current lead time sends no update.
                if (value != (row.leadTime.value ?: row.leadTime.defaultValue)) {
                    // While the setting is disabled, picks are ignored.
                    if (data.setting.enabled) {
                        delegate.modifySetting(
                            setting = data.setting,
                            modify = { setting -> setting.safeCopy(
                                leadTime = value.toInt(),
                            ) }
                        ) {
                            // TODO: Handle complete
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Another interface callback
            }
        }
    }
}
