/*
 * Shows a dialog for a chosen map point. It reads the coordinates from its arguments, starts a
 * weather lookup for them through InterrogateViewModel, and hands the results to an
 * InterrogateQueryObserver built with this fragment. Dismissing the dialog posts
 * EventInterrogatorClosed so that listeners on the event bus learn it has closed.
 */
package com.soltanex.android.convergence.maps.interrogate

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.interrogate.InterrogateQueryObserver
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.FragmentInterrogateDialogBinding
import com.google.android.gms.maps.model.LatLng
import android.app.Dialog
import android.content.DialogInterface

/** Interrogate dialog fragment. */
class InterrogateDialogFragment : DialogFragment() {

    internal lateinit var binding: FragmentInterrogateDialogBinding
    internal var bulletinsAdapter: InterrogateBulletinsAdapter? = null
    internal lateinit var interrogateViewModel: InterrogateViewModel
    private lateinit var latLng: LatLng

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val args = InterrogateDialogFragmentArgs.fromBundle(it)
            // onCreate runs before onCreateDialog, so latLng is set from lat and lon before the
            // lookup reads it; without arguments it stays unset, and reading it there throws.
            latLng = LatLng(args.lat.toDouble(), args.lon.toDouble())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return requireActivity().let {
            val builder = AlertDialog.Builder(it)

            // Get the layout inflater.
            val inflater = it.layoutInflater
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interrogate_dialog, null, false)
            // The progress indicator is made visible before any result arrives.
            binding.loadingProgress.visibility = View.VISIBLE

            interrogateViewModel =
                ViewModelProvider(this).get(InterrogateViewModel::class.java)
            // The observation is scoped to this fragment's lifecycle, so results stop being
            // delivered once the fragment is destroyed.
            interrogateViewModel.getWeatherData(latLng).observe(this, InterrogateQueryObserver(this))

            // Set the inflated layout for the dialog.
            builder.setView(binding.root)

            builder.create()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventInterrogatorClosed.postEvent()
    }
}
