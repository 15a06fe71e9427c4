package com.soltanex.android.convergence.maps

import android.content.Context
import app.maps.overlay.OverlayCompositedRunnable
import app.maps.overlay.TimelineStepRunnable
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.extras.RecurringTimer
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.extensions.performOnMainThread
import com.google.android.gms.common.images.Size
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLngBounds
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Draws the composited map layers as one ground overlay covering the visible map region. The
 * context and map are held weakly, so loadContent returns silently once either has been collected.
 */
class DTNMapOverlay(
    coroutineScope: CoroutineScope,
    context: Context,
    googleMap: GoogleMap,
    val viewDimensions: Size)
{
    // - Properties - //

    /**
     * Reference to calling context
     */
    private val contextRef = WeakReference(context)

    /**
     * Reference to client GoogleMap
     */
    private val mapRef = WeakReference(googleMap)

    private var compositor = MapLayerCompositor(coroutineScope)

    /**
     * Current bitmap frame loading coroutine
     */
    private var loadJob: Job? = null

    /**
     * Current overlay image bounds
     */
    private var bounds: LatLngBounds? = null

    /**
     * Listener
     */
    var listener: DTNMapOverlayListener? = null

    /**
     * Current overlay image ground overlay
     */
    private var groundOverlay: GroundOverlay? = null

    /**
     * Current overlay image date
     */
    var date: Date? = null

    /**
     * Optional overlay looper
     */
    private var timer: RecurringTimer? = null

    /**
     * If we're cycling the animation
     */
    private var looping = false

    /**
     * TRUE if removed
     */
    private var removed = false

    /**
     * Last time the provided overlay was set
     */
    private var lastUpdateMillis = Date.nowMillis()

    // - Layers - //

    /**
     * Provided map layers
     */
    var layers: List<MapLayer> = emptyList()
        set(value) {
            // Every assignment rebuilds the compositor timelines and triggers a load. With no
            // animated layer the loop stops and the last frame is shown; otherwise the current
            // frame reloads.
            field = value
            compositor.setTimelines(MapLayer.buildTimelines(value))
            if (!value.any { it.animated }) {
                stopLoop()
            } else {
                loadContent()
            }
        }

    // - Convenience - //

    /**
     * Returns the layer stepper object
     */
    fun getStepper(): TimelineStepper? {
        // Null when the compositor has no stepper; the looping code treats that as the end of the
        // loop.
        return compositor.layerStepper
    }

    // - Control - //

    /**
     * Removes the current overlay from the set GoogleMap
     */
    fun clearOverlay() {
        // Also cancels any in-flight load, so a pending frame is dropped along with the overlay.
        loadJob?.cancel()
        groundOverlay?.remove()
        groundOverlay = null
    }

    /**
     * Continues to load image content for the given bounds and frame,
     * then sets the current overlay to the resulting content.
     */
    fun loadContent() {
        // Null checks

        if (removed) return
        val context = contextRef.get() ?: return
        val map = mapRef.get() ?: return

        // With no layers nothing is composited and an existing overlay is cleared.
        if (layers.isEmpty()) {
            clearOverlay()
            return
        }

        // Our 'constraint section' is visible section of the map
        val visibleBounds = map.projection.visibleRegion.latLngBounds

        // Load the content
        loadJob?.cancel()
        // The previous load is cancelled first, so only the latest request normally reaches the
        // callback. All state changes in the callback run on the main thread.
        loadJob = compositor.compositeToBitmapDescriptor(context, visibleBounds, viewDimensions, layers) { traversable ->
            // A failed or dropped load (null) leaves the overlay as it is.
            traversable?.let { performOnMainThread(OverlayCompositedRunnable(this, it, visibleBounds)) }
        }
    }

    /**
     * Applies a composited frame, on the main thread, for the bounds it was composited for.
     */
    fun onOverlayComposited(traversable: MapContentBitmapDescriptor, visibleBounds: LatLngBounds) {
        // Update?
        val getMap = mapRef.get()
        // remove() may run while a frame is being composited; its result is then
        // discarded.
        if (!removed
            && getMap != null
        ) {
            val now = Date.nowMillis()
            val diff = now - lastUpdateMillis
            lastUpdateMillis = now
            val overlay = groundOverlay
            var imageApplied = true
            // The overlay position is fixed when it is added, so a bounds change needs a
            // new overlay. Unchanged bounds only swap the image.
            if (overlay == null || visibleBounds != bounds) {
                // Push a new overlay when the bounds change, eg, as a user drags or zooms the map.
                val opt = GroundOverlayOptions()
                opt.image(traversable.bitmapDescriptor)
                // Draws above overlays with a lower z-index.
                opt.zIndex(100f)
                opt.positionFromBounds(visibleBounds)
                clearOverlay()
                this.groundOverlay = getMap.addGroundOverlay(opt)
            } else {
                // Throttle image updates
                if (diff >= 100) {
                    overlay.setImage(traversable.bitmapDescriptor)
                } else {
                    imageApplied = false
                }
            }

            // Update
            this.bounds = visibleBounds
            if (imageApplied) {
                this.date = traversable.timestamp

                // Update listener
                val theDate = traversable.timestamp ?:Date.now()
                this.listener?.onOverlayDateChanged(theDate)
            }

            // Now continue the animation loop.
            //
            // If looping, kick off the next step and load content...
            // After the last step, a timer takes over.
            if (looping) {
                val stepper = getStepper()
                if (stepper == null) {
                    looping = false
                } else {
                    // stepWithDwell true means another frame follows, loaded at once.
                    // False ends the pass, and a 100 ms recurring timer drives further
                    // steps.
                    if (stepper.stepWithDwell()) {
                        loadContent()
                    } else {
                        looping = false
                        val theTimer = this.timer
                        if (theTimer == null) {
                            this.timer = RecurringTimer(
                                100L,
                                true,
                                TimelineStepRunnable(this),
                            )
                        } else {
                            theTimer.resume()
                        }
                    }
                }
            }
        }
    }

    /**
     * Permanent: after this, loadContent and pending callbacks do nothing.
     */
    fun remove() {
        this.removed = true
        looping = false
        timer?.pause()
        timer = null
        clearOverlay()
    }

    /**
     * Start looping the image frames
     */
    fun startLoop() {
        // Set before the stepper check. With no stepper the next callback clears it.
        looping = true
        val stepper = getStepper() ?: return
        stepper.first()
        loadContent()
    }

    /**
     * Stop looping the image frames
     */
    fun stopLoop() {
        looping = false
        timer?.pause()
        timer = null
        // Stopping always settles on the last frame.
        getStepper()?.last()
        loadContent()
    }

    // - Layer Preferences - //

    companion object {
        fun enableLayers(enabledLayers: Set<String>) {
            Prefs.setStringSetForKey(enabledLayers, "enabledMapLayers")
            Prefs.synchronize()
        }

        fun enabledLayers(): Set<String> {
            // The default applies only when nothing is stored under the key.
            return Prefs.stringSetForKey("enabledMapLayers")
                ?: setOf("RADAR")
        }

        fun isLayerEnabled(layerKey: String): Boolean {
            return enabledLayers().contains(layerKey)
        }
    }

}
