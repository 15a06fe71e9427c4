/*
 * Cancels the geocoder's active call, if there is one, and clears the reference to it.
 */
package app.core.geocoder

import com.soltanex.android.core.geocoder.BaseGeocoder

class GeocoderCancelTask(val geocoder: BaseGeocoder) : Runnable {
    override fun run() {
        geocoder.activeCall?.cancel()
        geocoder.activeCall = null
    }
}
