package app.maps.overlay

import android.content.Context
import com.soltanex.android.convergence.maps.MapLayer
import com.soltanex.android.convergence.maps.MapLayerCompositor
import com.soltanex.android.convergence.maps.MapResponse
import com.soltanex.android.core.dates.Date
import com.google.android.gms.common.images.Size
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * This class loads the bitmaps of map layers, placing them in a map under their
 * layer ID.
 */
class LayerBitmapLoader(
    private val compositor: MapLayerCompositor,
    private val layers: List<MapLayer>,
    private val bounds: LatLngBounds,
    private val size: Size,
    private val context: Context
) {

    /**
     * Loads the bitmap of each layer while the scope is active and returns them keyed by layer ID.
     */
    suspend fun load(scope: CoroutineScope): Map<String, MapResponse> {
        // The index is read once, so every layer is fetched for the same timeline step even if the
        // stepper advances mid-load.
        val currentIndex = compositor.layerStepper?.currentIndex
        // A LinkedHashMap keeps the responses in layer order. A repeated layer ID keeps only the
        // last response.
        val responses = LinkedHashMap<String, MapResponse>()
        for (layer in layers) {
            // Cancellation is checked before each layer, so it skips the remaining layers but
            // cannot interrupt a load already running.
            if(scope.isActive) {
                //The query items and timestamp of this layer at the current step.
                val queryItems = compositor.layerStepper?.queryItems(layer.id, currentIndex) ?: listOf()
                val layerDate = compositor.layerStepper?.timestamp(layer.id, currentIndex)

                //Build the URL for the underlying map loader
                val builtUrl = layer.buildURL(bounds, queryItems, size)

                //This blocks until the raw bitmap result comes back.
                val response = compositor.mapLoader.loadBitmapBlocking(
                    context,
                    builtUrl.toString(),
                    queryItems.isEmpty()
                )

                //If the bitmap was loaded, insert it into the response mapping for the rest of the application to
                //analyze.
                response?.also {
                    // A layer without a timestamp is stamped with the current UTC time, and a null
                    // response leaves the layer out of the map.
                    responses[layer.id] = MapResponse(it, layerDate ?: Date.nowUTC(), layer.opacity.toFloat())
                }
            }
        }

        return responses
    }
}
