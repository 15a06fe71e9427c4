/*
 * Binds an option row to a seek bar whose positions index a list of allowed values, with the
 * current value merged in if it is missing. Dragging updates the value label. On release,
 * commitValue sends a full option list with this row's entry replaced, but only when the chosen
 * value differs and the setting is enabled. The minus and plus buttons get listeners built from
 * the same holder, row, data and delegate.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.views

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.type.UpdatedAlertSettingOption
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailRowViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.ListValue
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.listeners.SeekBarMinusClickListener
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.listeners.SeekBarPlusClickListener
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.safeCopy

class AlertSettingSeekBarViewHolder(itemView: View) : AlertSettingBaseViewHolder<AlertSettingDetailViewModel>(itemView) {

    companion object {

        const val initialIndex = 0

        /**
         * Reads the position the bar holds now and looks it up in the holder's values, so progress
         * must already be set before this is called.
         */
        fun commitValue(
            holder: AlertSettingSeekBarViewHolder,
            row: AlertSettingDetailRowViewModel.SeekBar,
            model: AlertSettingDetailViewModel,
            delegate: OnSettingsInteraction,
        ) {
            holder.seekBar?.let { seekBar ->
                holder.values[seekBar.progress].also { value ->
                    if (value.value != row.option.value) {
                        if (model.setting.enabled) {

                            // Update the value
                            val modifiedOptions =
                                model.setting.options.map { UpdatedAlertSettingOption(it.value ?: "") }.toMutableList()
                            modifiedOptions[row.index] = UpdatedAlertSettingOption(value.value)

                            // Submit update
                            delegate.modifySetting(
                                setting = model.setting,
                                modify = { setting -> setting.safeCopy(options = modifiedOptions) }
                            ) {
                                // TODO: - Handle complete
                            }
                        }
                    }
                }
            }
        }
    }

    val seekBar: SeekBar = itemView.findViewById<SeekBar>(R.id.seekBar)
    /**
     * Seek bar positions map one to one onto this list, which is rebuilt on every configure.
     */
    private var values: List<ListValue> = emptyList()

    override fun configure(
        delegate: OnSettingsInteraction,
        data: AlertSettingDetailViewModel,
    ) {
        itemView.findViewById<LinearLayout>(R.id.seekBarLayout).also {
            setViewAndChildrenEnabled(it, data.setting.enabled)
        }

        val row = (data.row as AlertSettingDetailRowViewModel.SeekBar)

        itemView.findViewById<TextView>(R.id.seekBarTitle).text = row.option.label ?: row.option.type

        values = row.allowed
        // Non-numeric values throw during parsing. The current value is then appended to row.allowed.
        try {
            // The scan below gives the right position only if allowed is sorted in ascending
            // numeric order.
            if (!row.allowed.contains(row.current)) {
                // Insert the current value in sorted position
                var i: Int = 0
                // Example: with allowed 10, 20, 30 and current 25, the scan stops at i = 2 because
                // 30 > 25, giving 10, 20, 25, 30 with current at position 2.
                while (i < row.allowed.size && row.allowed[i].value.toDouble() <= row.current.value.toDouble()) { i += 1 }
                val newValues = row.allowed.toMutableList()
                newValues.add(i, row.current)
                values = newValues
            }
        } catch (ex: Exception) {
            // TODO: Log error here
            values = row.allowed + row.current
        }
        // With max one less than the count, every progress value is a valid index into values.
        seekBar?.max = values.size - 1
        // After the steps above, values always contains current, whether it was already in
        // allowed, inserted or appended.
        val index = values.indexOf(row.current)
        seekBar?.progress = index

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                values[progress].also { value ->
                    itemView.findViewById<TextView>(R.id.valueTitle).text = value.display
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                // This is another interface callback
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                // Blocks further drags on this bar while a changed value is sent.
                if (p0 != null && values[p0.progress].value != row.option.value) {
                    p0.isEnabled = false
                }
                // commitValue makes its own comparison and enabled check, so a release on an
                // unchanged value sends nothing.
                commitValue(this@AlertSettingSeekBarViewHolder, row, data, delegate)
            }
        })

        itemView.findViewById<ImageButton>(R.id.minusButton).also { button ->
            // TODO: - Need to use a lambda interface here
            button.setOnClickListener(SeekBarMinusClickListener(this, row, data, delegate))
        }
        itemView.findViewById<ImageButton>(R.id.plusButton).also { button ->
            // TODO: - Need to use a lambda interface here
            button.setOnClickListener(SeekBarPlusClickListener(this, row, data, delegate))
        }

        // Progress was set before the listener was attached, so the label for the starting value
        // is filled in here.
        itemView.findViewById<TextView>(R.id.valueTitle).text = row.current.display
    }
}
