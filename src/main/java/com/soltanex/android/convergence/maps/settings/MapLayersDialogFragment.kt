/*
 * Shows a dialog that lists map layers, with OK and Cancel buttons. Callers must create it through
 * newInstance, which sets the layer set and listener directly on the instance. onCreateDialog
 * needs both of these before it can run. The dialog view binds the layer list to the layers and to
 * this fragment. OK is wired to MapLayersApplyClickListener, which gets the fragment and the
 * binding, and Cancel to MapLayersCancelClickListener, which gets only the fragment.
 * MapLayersDialogListener receives the fragment and a set of enabled layer ID strings.
 */
package com.soltanex.android.convergence.maps.settings

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.DialogMapLayersBinding
import com.soltanex.android.convergence.maps.MapLayer

import app.maps.layers.MapLayersApplyClickListener
import app.maps.layers.MapLayersCancelClickListener

class MapLayersDialogFragment : DialogFragment() {

    /**
     * Set only through newInstance; reading them before assignment throws
     * UninitializedPropertyAccessException. A recreated dialog has neither and closes in onCreate.
     */
    internal lateinit var layers: Set<MapLayer>
    internal lateinit var listener: MapLayersDialogListener

    interface MapLayersDialogListener {
        fun onDialogDismissed(dialog: DialogFragment, enabledLayerIds: Set<String>)
    }

    companion object {
        const val TAG = "MapLayersDialogFragment"

        /**
         * Neither value is put into the fragment arguments, so neither survives recreation.
         */
        fun newInstance(layers: Set<MapLayer>, listener: MapLayersDialogListener) = MapLayersDialogFragment().apply {
            this.layers = layers
            this.listener = listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated after rotation or process restore comes through the default
        // constructor without layers or listener, so it closes instead of being built.
        if (!::layers.isInitialized) {
            // With showsDialog false, DialogFragment skips onCreateDialog, which would otherwise
            // read the unset layers.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().let {
            val builder = AlertDialog.Builder(it)
            val inflater = it.layoutInflater
            val binding = DataBindingUtil.inflate<DialogMapLayersBinding>(inflater, R.layout.dialog_map_layers, null, false)
            // This reads layers, so it relies on newInstance having set them.
            binding.layersRecyclerView.setLayers(layers, this)

            return@let builder.setView(binding.root)
                    .setPositiveButton(android.R.string.ok, MapLayersApplyClickListener(this, binding))
                    .setNegativeButton(android.R.string.cancel, MapLayersCancelClickListener(this))
                    .setTitle(R.string.mapLayers)
                    .create()
        }
    }
}
