/*
 * Saves the night mode switch state through the holder's view model, then recreates the activity
 * of the holder's lifecycle owner. That owner must be a Fragment for the cast to succeed, and the
 * activity is recreated even when the view model is null.
 */
package app.settings

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.soltanex.android.convergence.settings.SettingsDevicePrefViewHolder
import com.soltanex.android.utils.extensions.lifecycleActivity

internal class NightModeCheckedListener(
    private val holder: SettingsDevicePrefViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        holder.viewModel?.setNightModeEnabled(isChecked)
        (holder.lifecycleOwner as Fragment).lifecycleActivity?.recreate()
    }
}
