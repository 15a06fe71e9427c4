/*
 * Shows a map for confirming a place picked in the search flow and saves it to the user's account.
 * The navigation arguments become a GeocoderLocation in onCreateView, and its name fills the
 * address field once the activity exists. Each resume adds a new map fragment and each pause
 * removes it, while ConfirmMarkerDragListener writes dropped positions into marker and location.
 * Tapping save copies the edited name into the location, shows a snackbar and creates the
 * location, finishing the activity on success.
 */
package com.soltanex.android.convergence.weather.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.dialog.ConfirmMapReadyCallback
import com.soltanex.android.application.gui.InfoPopup
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.FragmentLocationSearchConfirmBinding
import com.soltanex.android.convergence.graphql.createLocation
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.core.location.GeocoderLocation
import com.soltanex.android.utils.extensions.hideSoftKeyboard
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.localizeOrNull
import com.soltanex.android.utils.extensions.primaryLocale
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.Snackbar

class LocationSearchConfirmFragment : Fragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var binding: FragmentLocationSearchConfirmBinding
    /**
     * ConfirmMarkerDragListener reads and moves this marker, and a drag leaves it untouched while
     * it is null.
     */
    var marker: Marker? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Internal so the drag listener can overwrite its latLng. It stays null when the fragment has
     * no arguments, and then save does nothing.
     */
    internal var location: GeocoderLocation? = null

    override fun onCreateView(inInflater: LayoutInflater, inContainer: ViewGroup?, inSavedInstanceState: Bundle?): View? {
        arguments?.let {
            val locationString: String = LocationSearchConfirmFragmentArgs.fromBundle(it).location
            val lat = LocationSearchConfirmFragmentArgs.fromBundle(it).lat
            val lon = LocationSearchConfirmFragmentArgs.fromBundle(it).lon
            // The arguments hold Floats, which are widened to Double for LatLng, so the
            // coordinates keep only float precision.
            location = GeocoderLocation(locationString, LatLng(lat.toDouble(), lon.toDouble()))
        }
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inInflater, R.layout.fragment_location_search_confirm, inContainer, false)
        DTNAnalytics.screen("Add Location")
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_location_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a context, nothing is handled, including save.
        val primaryLocale = context?.primaryLocale() ?: return super.onOptionsItemSelected(item)
        if (item.itemId == R.id.saveLocation) {
            val location = location ?: return super.onOptionsItemSelected(item)
            location.name = binding.locationSaveAddress.text.toString()
            view?.let {
                it.hideSoftKeyboard()
                // The snackbar is skipped when no localized pattern exists. Otherwise the name is
                // the format argument, and 5000 is the display time in milliseconds.
                val pattern = "savingLocation".localizeOrNull()
                if (pattern != null) {
                    val text = String.format(primaryLocale, pattern, location.name)
                    val snackbar: Snackbar = Snackbar.make(it, text, 5000)
                    snackbar.show()
                }
            }
            // Saves with whatever coordinates the last drag left. On success the whole activity
            // closes; on failure a dialog shows the error's localized message, but only if a
            // context still exists.
            DTNUserManager.createLocation(location.name, location.latLng) { result ->
                if (result.isSuccess) {
                    activity?.finish()
                } else {
                    context?.let {
                        val errorMessageBuilder = AlertDialog.Builder(it)
                        errorMessageBuilder.setTitle("errAddingLocation".localize())
                        errorMessageBuilder.setMessage(result.exceptionOrNull()?.localizedMessage)
                        errorMessageBuilder.setNeutralButton("ok".localize()) { _, _ -> }
                        errorMessageBuilder.create().show()
                    }
                }
            }
        }
        // The super result is returned even after save has been handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(inSavedInstance: Bundle?) {
        super.onActivityCreated(inSavedInstance)
        activity?.let { InfoPopup(it) }
        // Prefills the editable address with the argument name, which save reads back.
        binding.locationSaveAddress.setText(location?.name)
    }

    override fun onPause() {
        super.onPause()
        (mapFragment as? Fragment)?.let {
            activity?.supportFragmentManager?.let { manager ->
                manager.beginTransaction().run {
                    remove(it)
                    commit()
                }
            }
            mapFragment = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The marker and the drag listener can only be set once the map is ready, so they are
        // set in the getMapAsync callback.
        activity?.supportFragmentManager?.beginTransaction()?.let { transaction ->
            SupportMapFragment.newInstance().also {
                mapFragment = it
            }?.let {
                it.getMapAsync(ConfirmMapReadyCallback(this))
            }
            (mapFragment as? Fragment)?.let {
                transaction.add(R.id.mapFragmentContainer, it)
            }
            transaction.commit()
        }
    }
}
