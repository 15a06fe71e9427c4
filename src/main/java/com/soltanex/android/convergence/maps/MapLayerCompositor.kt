package com.soltanex.android.convergence.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.maps.overlay.LayerBitmapLoader
import app.maps.overlay.MapLayerBitmapLoader
import com.soltanex.android.core.dates.Date
import com.soltanex.android.utils.BitmapHelper
import com.soltanex.android.utils.ColorHelper
import com.soltanex.android.utils.extensions.joined
import com.google.android.gms.common.images.Size
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Composites the content bitmaps of several map layers by drawing each layer's bitmap on top of each other
 */
class MapLayerCompositor(coroutineScope: CoroutineScope) {

    var layerStepper: TimelineStepper? = null
        private set
    /**
     * Held weakly so the compositor never keeps the caller's scope alive. Once the scope is gone,
     * both composite calls report null through the callback at once and return no job.
     */
    private val scopeRef = WeakReference(coroutineScope)
    internal val mapLoader = MapLoader()
    private val bitmapCache = BitmapCache()
    private val bitmapDescriptorCache = BitmapDescriptorCache()
    private val paint = Paint()

    companion object {
        // Layer ids and timestamps are sorted separately, so the order of the layers list does not
        // change the key.
        private fun buildCacheKey(layers: List<MapLayer>, timestamps: List<Date>, bounds: LatLngBounds): String {
            val timestampValues = timestamps.map { it.timestamp().toString()}
            // Locale.US keeps '.' as the decimal point on every device. %f rounds to six decimals,
            // so 12.3456789 becomes 12.345679, and bounds that differ only past that share a key.
            val boundsValue =
                String.format(Locale.US, "(%f,%f,%f,%f)", bounds.southwest.longitude, bounds.southwest.latitude, bounds.northeast.longitude, bounds.northeast.latitude)
            val layerIds = layers.map { it.id }
            return (layerIds.sorted() + timestampValues.sorted() + boundsValue).joined(".")
        }
    }

    /**
     * Loads a composite bitmap of all layers at current logical [Date] times
     */
    fun compositeToBitmap(
        context: Context,
        visibleRect: LatLngBounds,
        viewDimensions: Size,
        layers: List<MapLayer>,
        callback: (MapContentBitmap?) -> Unit,
    ): Job? {
        // Layers with no timestamp, or no stepper at all, add nothing to the key. The key is then
        // just the layer ids and bounds.
        val timeIndex = layerStepper?.currentIndex
        val timestamps = layers.mapNotNull { layer->
            layerStepper?.timestamp(layer.id, timeIndex)
        }

        val cacheKey = buildCacheKey(layers, timestamps, visibleRect)

        scopeRef.get()?.let { scope ->
            // check the cache
            bitmapCache.get(cacheKey)?.let {
                // A cached second value that is not a Date falls back to the current time.
                callback(MapContentBitmap(it.first, (it.second as? Date) ?: Date.nowUTC(), 1.0f))
            } ?: run {
                // attempt to load image(s)
                val loadImages = scope.launch {
                    loadBitmapsParallel(context, layers, visibleRect, viewDimensions).let {
                        // Stitching is skipped once the job is no longer active. Content stitched
                        // before cancellation is still cached, but the callback then receives
                        // null.
                        val content = if (isActive) stitchResponses(it) else null

                        // add to cache if we have response content
                        content?.let { bitmap -> cacheResponse(cacheKey, bitmap) }

                        // ensure job is still active
                        callback(content.takeIf { isActive })
                    }
                }

                // The job is returned only for a cache miss, so the caller can cancel the load. A
                // cache hit, or a lost scope, calls back synchronously and returns null.
                return loadImages
            }
        } ?: callback(null)

        return null
    }

    /**
     * Loads a composite bitmap descriptor of all layers at current logical [Date] times
     */
    fun compositeToBitmapDescriptor(
        context: Context,
        visibleRect: LatLngBounds,
        viewDimensions: Size,
        layers: List<MapLayer>,
        callback: (MapContentBitmapDescriptor?) -> Unit,
    ): Job? {
        val timeIndex = layerStepper?.currentIndex
        val timestamps = layers.mapNotNull { layer->
            layerStepper?.timestamp(layer.id, timeIndex)
        }

        val cacheKey = buildCacheKey(layers, timestamps, visibleRect)

        scopeRef.get()?.let { scope ->
            // check the cache
            bitmapDescriptorCache.get(cacheKey)?.let{
                // Cache hits report a size of 0 KB.
                callback(MapContentBitmapDescriptor(it.first, 0, (it.second as? Date) ?: Date.nowUTC(), 1.0f))
            } ?: run {
                // attempt to load image(s)
                val loadImages = scope.launch {
                    loadBitmapsParallel(context, layers, visibleRect, viewDimensions).let {
                        val content = if (isActive) stitchBitmapDescriptor(it) else null

                        // add to cache if we have response content
                        content?.let { descriptor -> cacheResponse(cacheKey, descriptor) }

                        // ensure job is still active
                        callback(content.takeIf { isActive })
                    }
                }

                return loadImages
            }
        } ?: callback(null)

        return null
    }

    /**
     * Replaces any previous stepper. Keys built afterwards use its index and timestamps.
     */
    fun setTimelines(timelines: List<Timeline>?)  {
        layerStepper = TimelineStepper.Builder(timelines).build()
    }

    /**
     * Loads the bitmap of each layer one after another, keyed by layer id
     */
    private suspend fun loadBitmapsConsecutive(
        context: Context,
        layers: List<MapLayer>,
        visibleRect: LatLngBounds,
        viewDimensions: Size,
    ): Map<String, MapResponse> = withContext(Dispatchers.IO) {
        // Layers whose load returns null are left out of the map.
        LayerBitmapLoader(this@MapLayerCompositor, layers, visibleRect, viewDimensions, context).load(this)
    }

    /**
     * Loads the bitmaps of all layers at the same time, keyed by layer id
     */
    private suspend fun loadBitmapsParallel(
        context: Context,
        layers: List<MapLayer>,
        visibleRect: LatLngBounds,
        viewDimensions: Size,
    ): Map<String, MapResponse> = withContext(Dispatchers.IO) {
        // Every layer loads concurrently on the IO dispatcher, and failed loads are dropped. With
        // a repeated layer id, the map keeps the last response at the first occurrence's position.
        // Iteration therefore follows the layers list.
        MapLayerBitmapLoader.load(this@MapLayerCompositor, layers, visibleRect, viewDimensions, context)
    }

    private fun cacheResponse(cacheKey: String, content: MapContentBitmap?) {
        content?.let { bitmapCache.add(cacheKey, it.bitmap, it.timestamp) }
    }

    private fun cacheResponse(cacheKey: String, content: MapContentBitmapDescriptor?) {
        content?.let { bitmapDescriptorCache.add(cacheKey, it.bitmapDescriptor, it.bitmapSizeKB, it.timestamp) }
    }

    /**
     * Returns a composite of all bitmaps as a [MapContentBitmapDescriptor] or null if there was a problem
     */
    private fun stitchBitmapDescriptor(
        results: Map<String, MapResponse>
    ): MapContentBitmapDescriptor? {
        return stitchResponses(results)?.let { content ->
            val timestamp = content.timestamp
            val bitmap = content.bitmap
            // Integer division: a 256x256 ARGB_8888 bitmap is 262144 bytes, which gives 256 KB.
            val sizeKB = bitmap.byteCount / 1024
            BitmapDescriptorFactory.fromBitmap(bitmap)?.let { descriptor ->
                MapContentBitmapDescriptor(descriptor, sizeKB, timestamp, 1.0f)
            }
        }
    }

    /**
     * Returns a composite of all bitmaps as a full [MapContentBitmap] object or null if there was a problem
     */
    fun stitchResponses(
        results: Map<String, MapResponse>
    ): MapContentBitmap? {

        // build content bitmap
        val firstMapResponse = results.values.firstOrNull() ?: return null
        // The output takes the first response's size. Every layer is drawn at the origin, so
        // larger bitmaps are clipped and smaller ones cover only the top-left.
        val viewRect = Size(firstMapResponse.bitmap.width, firstMapResponse.bitmap.height)
        return BitmapHelper.createBitmap(viewRect.width, viewRect.height, Bitmap.Config.ARGB_8888)?.let { contentBitmap ->
            val canvas = Canvas(contentBitmap)
            results.values.forEach { response ->
                paint.alpha = ColorHelper.alphaConvertBase1ToBase255(response.opacity)
                // Layers are drawn in map order, so earlier layers end up underneath later ones.
                canvas.drawBitmap(response.bitmap, 0.0f, 0.0f, paint)
            }

            // get the latest timestamp
            val timestamp = results.map { (_, response) ->
                response.timestamp
            }.maxOrNull() ?: Date.nowUTC()
            // Opacity is 1.0 because each layer's opacity is already baked into the pixels.
            MapContentBitmap(contentBitmap, timestamp, 1.0f)
        }
    }

}
