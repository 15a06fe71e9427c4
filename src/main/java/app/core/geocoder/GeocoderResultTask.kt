/*
 * Hands finished geocoder results to the callback when run, as posted by the geocode tasks.
 */
package app.core.geocoder

import com.soltanex.android.core.geocoder.BaseGeocoder
import com.soltanex.android.core.geocoder.ClientGeocoder
import com.soltanex.android.core.location.GeocoderLocation

class GeocoderResultTask(
        val callback: BaseGeocoder.GeocoderCallback?,
        val geocoder: ClientGeocoder,
        val results: List<GeocoderLocation>
) : Runnable {
    override fun run() {
        // Results are dropped if the callback is null or the geocoder reports itself canceled when
        // this runs.
        callback?.takeIf { !geocoder.isCanceled() }?.onSuccess(geocoder, results)
    }
}
