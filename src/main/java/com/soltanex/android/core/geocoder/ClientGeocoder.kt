package com.soltanex.android.core.geocoder

import app.core.geocoder.GeocodeLocationTask
import app.core.geocoder.GeocodeSearchTask
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.soltanex.android.core.R
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.core.location.GeocoderLocation
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.performInBackground
import java.util.ArrayList
import java.util.Locale

/**
 * API wrapper for platform geocoding services.
 */
class ClientGeocoder(inContext: Context) : BaseGeocoder() {
    companion object

    /**
     * The locale is fixed at construction; later changes to the default locale are not picked up.
     */
    internal val geocoder = Geocoder(inContext, Locale.getDefault())

    /**
     * Reverse geocodes a latitude/longitude and sends the results to a callback.
     * @param inPosition A lat/lon pair to look up
     * @param inCallback A callback for the results of the search
     */
    fun doReverseLookup(inPosition: Location, inCallback: GeocoderCallback) {
        // validateInput has already reported the failure when it returns true.
        if (validateInput(inPosition, inCallback)) return

        GeocodeLocationTask(this, inPosition, inCallback).performInBackground()
    }

    /**
     * Geocodes a string and sends the results to a callback.
     * @param inSearchString A string representation of a location to look up.
     * @param inCallback A callback for the results of the search
     */
    fun doLookup(inSearchString: String, inCallback: GeocoderCallback) {
        if (validateInput(inSearchString, inCallback)) return

        GeocodeSearchTask(this, inSearchString, inCallback).performInBackground()
    }

    /**
     * Returns true on error. The input check runs after the service check, so the bad-input
     * message wins when both apply.
     */
    private fun validateInput(inInputData: Any?, inCallback: GeocoderCallback?): Boolean {
        var errorMessage: String? = null

        if (!Geocoder.isPresent()) {
            errorMessage = ResourceHelper.getStringById(R.string.geocodeNoService)
        }

        if (inInputData == null) {
            errorMessage = ResourceHelper.getStringById(R.string.geocodeBadInput)
        }

        val isError = errorMessage != null
        if (inCallback != null && isError) {
            inCallback.onFailure(this, if (errorMessage == null) "" else errorMessage)
        }

        return isError
    }

    override fun parseResponse(inResponse: Any?): List<GeocoderLocation> {
        // A null response yields an empty list rather than failure.
        if (inResponse == null) return ArrayList()

        @Suppress("UNCHECKED_CAST")
        val addresses = inResponse as ArrayList<Address>
        val locations = ArrayList<GeocoderLocation>()

        for (address in addresses) {
            // Addresses without a locality give no usable name and are dropped.
            val locationName = locationNameFromAddress(address) ?: continue // need a valid name
            val position = LatLng(address.latitude, address.longitude)
            val location = GeocoderLocation(locationName, position)
            // The zip code is set only when the address carries a postal code.
            address.postalCode?.let { location.zipCode = it }
            locations.add(location)
        }

        return locations
    }
}
