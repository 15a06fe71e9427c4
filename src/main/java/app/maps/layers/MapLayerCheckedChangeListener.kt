/*
 * Handles a map layer row's checkbox: checking enables the layer unless it conflicts with layers
 * already enabled, in which case a dialog lists them and lets the user swap them out or back off;
 * unchecking disables the layer.
 */
package app.maps.layers

import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.ListitemMapLayerBinding
import com.soltanex.android.convergence.maps.MapLayer
import com.soltanex.android.convergence.maps.settings.MapLayersRecyclerView
import com.soltanex.android.convergence.maps.settings.excludedMapLayers
import com.soltanex.android.utils.extensions.joined

internal class MapLayerCheckedChangeListener
constructor(
    private val adapter: MapLayersRecyclerView.MapLayersAdapter,
    private val binding: ListitemMapLayerBinding,
    private val mapLayer: MapLayer
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // With no live context the change is dropped and enabledLayers stays as it was.
        val safeContext = adapter.contextRef.get() ?: return
        val layerCheckbox = binding.layerCheckbox

        if (isChecked) {
            // Only conflicts that are currently enabled count; if the layer excludes B and C and
            // only B is on, the dialog names just B.
            val excludedLayers = DTNUserManager.excludedMapLayers(mapLayer).intersect(adapter.enabledLayers)
            if (excludedLayers.isEmpty()) {
                adapter.enabledLayers.add(mapLayer)
            } else {
                val title = safeContext.getString(R.string.message_disable_layers)
                val excludedLayersLabels = excludedLayers.map(MapLayer::displayLabel)
                val message = excludedLayersLabels.joined(", ")

                AlertDialog.Builder(safeContext).run {
                    setTitle(title)
                    setMessage(message)
                    setPositiveButton(
                        R.string.ok,
                        EnableMapLayerClickListener(excludedLayers, adapter, mapLayer, layerCheckbox)
                    )
                    // Cancel unchecks the box, which calls this listener again with isChecked
                    // false.
                    setNegativeButton(R.string.cancel, UncheckCheckBoxClickListener(layerCheckbox))
                    // A back press or an outside tap unchecks the box the same way.
                    setOnCancelListener { layerCheckbox.isChecked = false }
                }.create().show()
            }
        } else if (!isChecked) {
            adapter.enabledLayers.remove(mapLayer)
        }
    }
}
