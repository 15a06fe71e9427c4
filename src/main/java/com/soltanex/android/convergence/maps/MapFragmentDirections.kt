/*
 * Supplies navigation actions for the map screen: the four global actions are delegated to
 * MapGraphDirections, and one local action carries a lat and lon pair to the interrogate dialog
 * destination.
 */
package com.soltanex.android.convergence.maps

import android.os.Bundle
import androidx.navigation.NavDirections
import com.soltanex.android.convergence.MapGraphDirections
import com.soltanex.android.convergence.R

class MapFragmentDirections private constructor() {
    private data class ActionToplevelMapDestToInterrogateDialogFragmentDest(
        val lat: Float,
        val lon: Float
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_toplevel_map_dest_to_interrogate_dialog_fragment_dest

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putFloat("lat", this.lat)
            result.putFloat("lon", this.lon)
            return result
        }
    }

    companion object {
        fun actionGlobalConsultation() = MapGraphDirections.actionGlobalConsultation()

        fun actionGlobalMap() = MapGraphDirections.actionGlobalMap()

        fun actionGlobalSettings() = MapGraphDirections.actionGlobalSettings()

        fun actionGlobalWeather() = MapGraphDirections.actionGlobalWeather()

        /**
         * Returns the private data class typed as NavDirections, so callers cannot read its
         * fields; its equality compares lat and lon.
         */
        fun actionToplevelMapDestToInterrogateDialogFragmentDest(lat: Float, lon: Float): NavDirections =
                ActionToplevelMapDestToInterrogateDialogFragmentDest(lat, lon)
    }
}
