/*
 * Hosts a Google MapView in a location detail row and forwards the lifecycle owner's events to it,
 * because a MapView needs its owner to call onCreate, onStart, onResume, onPause, onStop and
 * onDestroy. Each resume requests the map asynchronously; onMapReady stores it and passes further
 * setup to a MapLoadedListener. configureLayers picks the user's enabled layers, shows their
 * labels and builds a DTNMapOverlay on the lifecycle's coroutine scope. The overlay reports each
 * frame's time back through onOverlayDateChanged. configure itself does nothing.
 */
package com.soltanex.android.convergence.weather.locationdetail.views

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.maps.DTNMapOverlay
import com.soltanex.android.convergence.maps.DTNMapOverlayListener
import com.soltanex.android.convergence.maps.RingGroup
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.utils.DeviceHelper
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.joined
import com.google.android.gms.common.images.Size
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import app.weather.locationdetail.listeners.MapLoadedListener

class MapViewHolder(binding: ViewDataBinding, fragment: Fragment?) : DetailViewHolder<Operation.Data>(binding, fragment), LifecycleObserver, DTNMapOverlayListener, OnMapReadyCallback {

  companion object

  private var overlay: DTNMapOverlay? = null
  internal var googleMap: GoogleMap? = null
  internal var marker: Marker? = null
  internal var ringGroup = RingGroup()
  /**
   * Frame times appear in 12-hour form, such as "3:05 PM".
   */
  private val dateFormatter = DateFormatter("h:mm a")

  init {
    // Passing null means no saved map state is restored when the MapView is created.
    itemView.findViewById<MapView>(R.id.mapView).onCreate(null)
    itemView.findViewById<MapView>(R.id.mapView).clipToOutline = true
    // With no lifecycle owner, no events arrive, so the MapView is never started or resumed and
    // getMapAsync is never called.
    lifecycleOwner?.lifecycle?.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onLifecycleEventDestroy() {
    // The marker, rings and overlay are removed before the map is cleared and set to
    // MAP_TYPE_NONE, and the MapView is destroyed last.
    marker?.remove()
    ringGroup.removeRings()
    overlay?.remove()
    googleMap?.let { googleMap ->
      googleMap.clear()
      googleMap.mapType = GoogleMap.MAP_TYPE_NONE
    }
    itemView.findViewById<MapView>(R.id.mapView).onDestroy()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onLifecycleEventPause() {
    itemView.findViewById<MapView>(R.id.mapView).onPause()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onLifecycleEventResume() {
    itemView.findViewById<MapView>(R.id.mapView).onResume()
    // getMapAsync runs on every resume, so onMapReady can fire again and replace the stored map.
    itemView.findViewById<MapView>(R.id.mapView).getMapAsync(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onLifecycleEventStart() {
    itemView.findViewById<MapView>(R.id.mapView).onStart()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onLifecycleEventStop() {
    itemView.findViewById<MapView>(R.id.mapView).onStop()
  }

  /**
   * This is not a lifecycle callback, so the host must forward low-memory events itself.
   */
  fun onLowMemory() {
    itemView.findViewById<MapView>(R.id.mapView).onLowMemory()
  }

  /**
   * Called when the Google Map is ready
   *
   */
  override fun onMapReady(googleMap: GoogleMap?) {
    val context = ResourceHelper.appContext()
    if (context != null) {
      // If no app context is available, the map is neither stored nor given a load callback, and
      // googleMap stays as it was.
      MapsInitializer.initialize(context)
      this.googleMap = googleMap

      // Once loaded, the map is centred on the location, made clickable and given its layers.
      googleMap?.setOnMapLoadedCallback(MapLoadedListener(this))
    }
  }

  override fun onOverlayDateChanged(frameDate: Date) {
    val dateString = dateFormatter.stringFromDate(frameDate)
    itemView.findViewById<TextView>(R.id.mapTimestamp).text = dateString
  }

  fun onSaveInstanceState(bundle: Bundle) {
    itemView.findViewById<MapView>(R.id.mapView).onSaveInstanceState(bundle)
  }

  fun configureLayers(enabledLayerIds: Set<String>) {
    // Unknown ids are dropped silently, and the label text keeps the order of
    // DTNUserManager.mapLayers rather than zIndex order.
    val enabledLayers = DTNUserManager.mapLayers.filter {
      enabledLayerIds.contains(it.id)
    }
    var layers = enabledLayers.toSet().sortedBy {
      it.zIndex
    }

    itemView.findViewById<TextView>(R.id.mapLayers).text = enabledLayers
      .map { it.displayLabel }
      .joined(", ")

    // If the map is not ready yet or there is no lifecycle owner, only the label text changes and
    // no overlay is built.
    googleMap?.let { googleMap ->
      val coroutineScope = lifecycleOwner?.lifecycleScope
      if (coroutineScope != null) {
        val context = itemView.context

        // The image size comes from the MapView's measured size, which is 0 by 0 before the view
        // has been laid out.
        val width = DeviceHelper.pixelsToDevicePixels(itemView.findViewById<MapView>(R.id.mapView).measuredWidth.toFloat()).toInt()
        val height = DeviceHelper.pixelsToDevicePixels(itemView.findViewById<MapView>(R.id.mapView).measuredHeight.toFloat()).toInt()

        val imageSize = Size(width, height)
        overlay = DTNMapOverlay(coroutineScope, context, googleMap, imageSize)
        layers = layers.sortedBy { it.zIndex }

        // The listener is attached before the layers are assigned, so any frame-date callback
        // triggered by that assignment reaches onOverlayDateChanged.
        overlay?.listener = this
        overlay?.layers = layers
      }
    }
  }

  override fun configure(context: Context, data: Operation.Data?) {
  }
}
