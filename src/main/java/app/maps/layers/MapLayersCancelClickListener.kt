/*
 * Cancel-button handler for the map layers dialog; it cancels the fragment's dialog if one is
 * showing, else does nothing.
 */
package app.maps.layers

import android.content.DialogInterface
import com.soltanex.android.convergence.maps.settings.MapLayersDialogFragment

internal class MapLayersCancelClickListener
constructor(
    private val fragment: MapLayersDialogFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        fragment.dialog?.cancel()
    }
}
