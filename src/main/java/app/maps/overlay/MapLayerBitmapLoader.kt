/*
 * Builds one URL per layer from the stepper's query items, starts all bitmap loads concurrently,
 * then keeps the loaded bitmaps keyed by layer id with timestamp and opacity.
 */
package app.maps.overlay

import android.content.Context
import com.soltanex.android.convergence.maps.MapLayer
import com.soltanex.android.convergence.maps.MapLayerCompositor
import com.soltanex.android.convergence.maps.MapResponse
import com.soltanex.android.core.dates.Date
import com.google.android.gms.common.images.Size
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Loads the bitmaps of all layers in parallel and maps each layer id to its response.
 */
internal object MapLayerBitmapLoader {
    suspend fun load(
            compositor: MapLayerCompositor,
            layers: List<MapLayer>,
            visibleBounds: LatLngBounds,
            viewportSize: Size,
            context: Context
    ): Map<String, MapResponse> = coroutineScope {
        val out = mutableMapOf<String, MapResponse>()
        // Read once, so every layer's query items and timestamp use the same step even if the
        // stepper advances meanwhile.
        val timestamp = compositor.layerStepper?.currentIndex
        val jobs = layers.map { layer ->
            val queryItems = compositor.layerStepper?.queryItems(layer.id, timestamp) ?: emptyList()
            val url = layer.buildURL(visibleBounds, queryItems, viewportSize)
            // No query items, including when there is no stepper, means the layer loads as static.
            val isStatic = queryItems.isEmpty()
            async {
                compositor.mapLoader.loadBitmapSuspending(context, url.toString(), layer.id, isStatic)
            }
        }
        if (!isActive) return@coroutineScope out
        for (pair in jobs.awaitAll()) {
            // Results lacking a String id or bitmap, or matching no layer, are skipped instead of
            // failing the whole load.
            val id = pair.first as? String ?: continue
            val bmp = pair.second ?: continue
            val layer = layers.firstOrNull { it.id == id } ?: continue
            // Without a stepper the timestamp falls back to the current UTC time.
            val ts = compositor.layerStepper?.timestamp(id, timestamp) ?: Date.nowUTC()
            out[id] = MapResponse(bmp, ts, layer.opacity.toFloat())
        }
        out
    }
}
