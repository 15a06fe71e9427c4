/*
 * Forward-geocodes the search string, asking the client's platform geocoder for up to 25 matching
 * addresses. It converts them with parseResponse and posts a GeocoderResultTask to the main-thread
 * handler.
 */
package app.core.geocoder

import android.location.Address
import com.soltanex.android.core.geocoder.BaseGeocoder
import com.soltanex.android.core.geocoder.ClientGeocoder
import com.soltanex.android.utils.DispatchHelper
import java.io.IOException

class GeocodeSearchTask(
        val geocoder: ClientGeocoder,
        val searchString: String,
        val callback: BaseGeocoder.GeocoderCallback
) : Runnable {

    override fun run() {
        var addresses: ArrayList<Address>? = null
        // Either caught exception leaves addresses null, and that still reaches parseResponse and
        // a posted result.
        try {
            // The platform geocoder may return null when nothing is found
            addresses = geocoder.geocoder.getFromLocationName(searchString, 25) as ArrayList<Address>?
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        val searchResults = geocoder.parseResponse(addresses)
        DispatchHelper.mainThreadHandler.post(GeocoderResultTask(callback, geocoder, searchResults))

    }

}
