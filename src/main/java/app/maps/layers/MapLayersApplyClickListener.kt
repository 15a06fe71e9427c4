/*
 * OK handler of the map layers dialog: it closes the dialog, enables the checked layers' ids on
 * DTNMapOverlay and reports the same id set to the fragment's listener.
 */
package app.maps.layers

import android.content.DialogInterface
import com.soltanex.android.convergence.databinding.DialogMapLayersBinding
import com.soltanex.android.convergence.maps.DTNMapOverlay
import com.soltanex.android.convergence.maps.MapLayer
import com.soltanex.android.convergence.maps.settings.MapLayersDialogFragment

internal class MapLayersApplyClickListener
constructor(
    private val fragment: MapLayersDialogFragment,
    private val binding: DialogMapLayersBinding
): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        fragment.dialog?.dismiss()

        // Building a set collapses any duplicate ids; an empty selection passes an empty set.
        val enabledLayerIds = setOf(
            *binding.layersRecyclerView.enabledLayers().map(MapLayer::id).toTypedArray()
        )

        DTNMapOverlay.enableLayers(enabledLayerIds)
        fragment.listener.onDialogDismissed(fragment, enabledLayerIds)
    }
}
