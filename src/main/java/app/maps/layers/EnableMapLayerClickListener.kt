/*
 * Positive-button handler of the layer-conflict dialog: it takes the conflicting layers out of the
 * adapter's enabledLayers and puts the chosen layer in.
 */
package app.maps.layers

import android.content.DialogInterface
import android.widget.CheckBox
import com.soltanex.android.convergence.maps.MapLayer
import com.soltanex.android.convergence.maps.settings.MapLayersRecyclerView

internal class EnableMapLayerClickListener
constructor(
    private val mapLayersToDisable: Set<MapLayer>,
    private val adapter: MapLayersRecyclerView.MapLayersAdapter,
    private val mapLayer: MapLayer,
    private val checkBox: CheckBox
): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        mapLayersToDisable.forEach {
            adapter.enabledLayers.remove(it)
        }
        adapter.enabledLayers.add(mapLayer)
        checkBox.isChecked = true

        // One notify covers every row whose layer was just removed, plus the newly checked one.
        adapter.notifyDataSetChanged()
    }
}
