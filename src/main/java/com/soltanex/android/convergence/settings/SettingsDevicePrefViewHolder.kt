/*
 * Binds a device-preference row in the settings list. Only the row at position 0 is set up here:
 * it shows the switch layout with a moon icon and checks the switch from the view model's
 * night-mode state. If there is no view model, the switch defaults to on. It then attaches a
 * NightModeCheckedListener holding this holder. Rows at other positions are left unchanged.
 */
package com.soltanex.android.convergence.settings

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import app.settings.NightModeCheckedListener

import com.soltanex.android.convergence.R

class SettingsDevicePrefViewHolder(binding: ViewDataBinding,
                                   viewModel: SettingsViewModel?,
                                   lifecycleOwner: LifecycleOwner?) : RecyclerView.ViewHolder(binding.root) {

    val lifecycleOwner: LifecycleOwner?
    val viewModel: SettingsViewModel?

    init {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
    }

    fun configure(context: Context, userPrefs: UserPrefs?, position: Int) {
        if (position == firstPosition) {
            itemView.findViewById<LinearLayout>(R.id.switchLayout).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.userSettingIcon).setImageResource(R.drawable.ic_moon_light)
            // isChecked is set before the new listener is attached, so this initial value is not
            // delivered to it.
            itemView.findViewById<Switch>(R.id.switchPref).isChecked = viewModel?.isNightModeEnabledBoolean() ?: true
            itemView.findViewById<Switch>(R.id.switchPref).setOnCheckedChangeListener(NightModeCheckedListener(this))
        }
    }

    companion object {
        private const val firstPosition = 0
    }
}
