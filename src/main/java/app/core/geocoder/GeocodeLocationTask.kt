/*
 * Reverse-geocodes the stored location, asking the client's platform geocoder for up to 25
 * addresses. It converts them with parseResponse, then posts a GeocoderResultTask to the
 * main-thread handler, which delivers them to the callback.
 */
package app.core.geocoder

import android.location.Address
import android.location.Location
import com.soltanex.android.core.geocoder.BaseGeocoder
import com.soltanex.android.core.geocoder.ClientGeocoder
import com.soltanex.android.utils.DispatchHelper
import java.io.IOException

class GeocodeLocationTask(
        val geocoder: ClientGeocoder,
        val location: Location,
        val callback: BaseGeocoder.GeocoderCallback
) : Runnable {

    override fun run() {
        val lon = location.longitude
        val lat = location.latitude
        var addresses: ArrayList<Address>? = null
        // Either caught exception is only printed, so addresses stays null. That null still goes
        // to parseResponse, and a result is posted even on failure.
        try {
            // The platform geocoder may return null when nothing is found
            addresses = geocoder.geocoder.getFromLocation(lat, lon, 25) as ArrayList<Address>?
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        val searchResult = geocoder.parseResponse(addresses)
        DispatchHelper.mainThreadHandler.post(GeocoderResultTask(callback, geocoder, searchResult))
    }

}
