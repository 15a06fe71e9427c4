package com.soltanex.android.convergence.application

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation.MapReadyListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/**
 * Base for screens that show a MapView. A MapView needs its owner's lifecycle forwarded to it, so
 * this fragment forwards its own from setMapView on, and hands the map to onMapLoaded once ready.
 */
open class MapViewFragment : Fragment() {

    private var mapView: MapView? = null

    /**
     * Called from onCreateView with the freshly inflated MapView; the map is requested at once.
     */
    protected fun setMapView(mapView: MapView, savedInstanceState: Bundle?) {
        this.mapView = mapView
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(MapReadyListener(this))
    }

    /**
     * The map of the view given to setMapView is ready.
     */
    open fun onMapLoaded(map: GoogleMap) {
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }
}
