/*
 * A dialog offering to turn on notifications. Its data-binding view is set on an AlertDialog. "No
 * thanks" dismisses it, and "turn on" asks AlertSettingsLocationRowViewModel to request
 * notification permission.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.FragmentDialogNotificationPermissionBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class NotificationPermissionDialogFragment : DialogFragment() {
    lateinit var binding: FragmentDialogNotificationPermissionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        requireActivity().layoutInflater.apply {
            // Inflated with no parent because the AlertDialog builder attaches the view itself.
            binding = DataBindingUtil.inflate(this, R.layout.fragment_dialog_notification_permission, null, false)
        }
        builder.setView(binding.root)

        binding.noThanksButton.setOnClickListener { dismiss() }
        // The view model is resolved through Koin, and the dialog stays open after this call since
        // nothing dismisses it here.
        binding.turnOnButton.setOnClickListener { getViewModel<AlertSettingsLocationRowViewModel>().requestNotificationPermission() }

        return builder.create()
    }

    companion object {
        const val TAG: String = "NotificationModalBottomSheet"
    }
}
