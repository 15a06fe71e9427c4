package com.soltanex.android.convergence.weather.locationdetail.alertsettings.views

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.type.UpdatedAlertSettingOption
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailRowViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.safeCopy

/**
 * Binds an ItemList row to a spinner of allowed values and sends a changed choice to the delegate
 * as a full options update.
 */
class AlertSettingSpinnerViewHolder(itemView: View) :
    AlertSettingBaseViewHolder<AlertSettingDetailViewModel>(itemView) {
    val spinner: Spinner
    /**
     * Counts onItemSelected callbacks so that the first one can be ignored.
     */
    var count = 0

    init {
        spinner = itemView.findViewById(R.id.spinner)
    }

    override fun configure(
        delegate: OnSettingsInteraction,
        data: AlertSettingDetailViewModel
    ) {
        // A disabled setting greys out the whole spinner row, not only the spinner.
        itemView.findViewById<LinearLayout>(R.id.spinnerLayout)
            .setViewAndChildrenEnabled(data.setting.enabled)
        spinner.isEnabled = data.setting.enabled

        val itemList = data.row as AlertSettingDetailRowViewModel.ItemList
        itemView.findViewById<TextView>(R.id.spinnerTitle).apply {
            text = itemList.option.label ?: itemList.option.type
        }

        val units = itemList.option.units ?: ""
        val allowedList = itemList.allowed.map { it.display }.toMutableList()
        val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, allowedList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        // BEGIN Set value for existing options
        val currentValue = itemList.option.value
        if (!currentValue.isNullOrEmpty()) {
            // A null or empty current value leaves the adapter's default selection in place.
            val selectedIndex = itemList.allowed.indexOfFirst {
                it.value == currentValue
            }
            spinner.setSelection(selectedIndex)
        }
        // END Set value for existing options

        // BEGIN Listen for options changing
        count = 0
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                count++

                /*
                 * The first callback is skipped; only later ones are treated as a selection.
                 */
                if (count > 1) {
                    // The item text has the units removed and is trimmed, and so has each allowed
                    // display string it is compared with; no match leaves selectedValue null.
                    val selectedString = parent?.getItemAtPosition(position)
                        .toString()
                        .replace(units, "")
                        .trim()
                    val selectedValue = itemList.allowed.find {
                        it.display.replace(units, "").trim() == selectedString
                    }?.value

                    // Picking the value already stored sends no update.
                    if (selectedValue != itemList.option.value) {
                        if (data.setting.enabled) {
                            // BEGIN build the updated options list
                            val pendingUpdate = data.setting.options.mapTo(mutableListOf()) {
                                UpdatedAlertSettingOption(it.value ?: "")
                            }

                            // If no allowed entry matched, this returns from the listener and the
                            // delegate is never called.
                            pendingUpdate[itemList.index] = UpdatedAlertSettingOption(selectedValue ?: return)
                            // END build the updated options list

                            // Hand the new value to the delegate
                            delegate.modifySetting(data.setting, {
                                it.safeCopy(options = pendingUpdate)
                            }, {
                                // The last lambda answers with the result's isFailure flag.
                                it.isFailure
                            })
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // END Listen for options changing
    }
}
