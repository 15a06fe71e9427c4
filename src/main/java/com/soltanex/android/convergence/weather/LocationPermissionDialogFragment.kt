package com.soltanex.android.convergence.weather

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.FragmentDialogLocationPermissionBinding

class LocationPermissionDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "ModalBottomSheet"
    }

    private lateinit var binding: FragmentDialogLocationPermissionBinding

    /**
     * The dialog content is the inflated layout set on an AlertDialog, not a custom Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireActivity()
        val builder = AlertDialog.Builder(ctx)
        val layoutInflater = ctx.layoutInflater

        // Inflated with no parent and not attached, because AlertDialog attaches the view itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_dialog_location_permission,
            null,
            false
        )

        builder.setView(binding.root)

        binding.noThanksButton.setOnClickListener { dismiss() }

        // The permission result is delivered to the host activity with request code 0, not to this
        // fragment.
        binding.turnOnButton.setOnClickListener {
            // Ask the system for location access, then close the dialog
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
            // Closes at once, while the system permission prompt is still showing.
            dismiss()
        }

        return builder.create()
    }
}
