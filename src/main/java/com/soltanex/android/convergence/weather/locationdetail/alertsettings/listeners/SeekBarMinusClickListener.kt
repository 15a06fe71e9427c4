/*
 * Handles a tap on the minus button of an alert setting's seek bar row. The bar's progress drops
 * by one, the value is committed through AlertSettingSeekBarViewHolder.commitValue with the row,
 * the setting view model and the interaction delegate, and then the minus button is disabled.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.listeners

import android.view.View
import android.widget.ImageButton
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailRowViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingBaseViewHolder
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingSeekBarViewHolder

class SeekBarMinusClickListener(
    private val holder: AlertSettingSeekBarViewHolder,
    private val row: AlertSettingDetailRowViewModel.SeekBar,
    private val data: AlertSettingDetailViewModel,
    private val delegate: AlertSettingBaseViewHolder.OnSettingsInteraction
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.run {
            // Stepping before commitValue means the holder passed to it already carries the
            // lowered progress.
            seekBar.progress = seekBar.progress - 1
            AlertSettingSeekBarViewHolder.commitValue(this, row, data, delegate)
            itemView.findViewById<ImageButton>(R.id.minusButton).isEnabled = false
        }
    }
}
