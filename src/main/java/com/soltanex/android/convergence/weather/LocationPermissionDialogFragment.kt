/*
 * Shows an alert dialog whose content is a data-bound layout with two buttons. The no-thanks
 * button goes to DismissDialogClickListener and the turn-on button goes to
 * EnableTrackingClickListener, each handed this fragment. The binding is assigned only inside
 * onCreateDialog, so reading it before the dialog is created throws.
 */
package com.soltanex.android.convergence.weather

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.locations.ui.DismissDialogClickListener
import app.locations.ui.EnableTrackingClickListener
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.FragmentDialogLocationPermissionBinding

class LocationPermissionDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "ModalBottomSheet"
    }

    private lateinit var binding: FragmentDialogLocationPermissionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireActivity()
        val builder = AlertDialog.Builder(ctx)
        val layoutInflater = ctx.layoutInflater

        // The layout is inflated with a null parent and no attaching because the AlertDialog, set
        // up through builder.setView, hosts the root view.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_dialog_location_permission,
            null,
            false
        )

        builder.setView(binding.root)

        binding.noThanksButton.setOnClickListener(DismissDialogClickListener(this))

        // Tracking is requested through the event bus; the list screen asks for the permission and
        // records the outcome.
        binding.turnOnButton.setOnClickListener(EnableTrackingClickListener(this))

        return builder.create()
    }
}
