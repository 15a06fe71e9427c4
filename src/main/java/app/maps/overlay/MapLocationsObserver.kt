package app.maps.overlay

import androidx.lifecycle.Observer
import com.soltanex.android.convergence.MapLocationListQuery
import com.soltanex.android.convergence.maps.MapFragment
import com.soltanex.android.convergence.maps.MapSavedLocation
import com.soltanex.android.convergence.maps.legends.MapLegendsPagerAdapter
import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel
import com.soltanex.android.utils.extensions.lifecycleActivity
import okhttp3.HttpUrl

/**
 * Retrieves the list of locations stored on the map and positions them on the map fragment.
 */
class MapLocationsObserver(private val fragment: MapFragment): Observer<MapLocationListQuery.Data>  {

    override fun onChanged(t: MapLocationListQuery.Data?) {
        //Parse all the saved locations from the settings data.
        fragment.mapLocationsViewModel.settingsData.value?.currentUser?.locations?.filterNotNull()?.map {
            MapSavedLocation(it)
        }?.filter {
            it.canDisplay
        }?.also { locations ->
            //Draw the new markers on the map.
            fragment.updateMarkers(locations)

            //Determine which range rings should be drawn, by the position of the ring mode.
            when(MapSettingsViewModel.readDisplayRangeRings().ordinal) {
                //Draw them for all locations.
                1 -> {
                    fragment.updateRingGroups(locations)
                }
                2 -> {
                    //Find the location that needs to be selected, falling back to the first one.
                    (locations.firstOrNull {
                        it.savedLocation.id == fragment.selectedLocationId
                    } ?: locations.firstOrNull())?.let { fragment.selectLocation(it) }
                }
            }
        }

        //Draw the legend
        fragment.binding.legendsPager.adapter = fragment.lifecycleActivity?.let {
            val legendUrls = mutableListOf<HttpUrl>()
            val legends = fragment.layers.flatMap { layer -> layer.layerData.legends.asList() }

            // URLs and legends are both collected in layer order.
            fragment.layers.forEach {
                legendUrls.addAll(it.legendUrls)
            }

            MapLegendsPagerAdapter(it, legendUrls, legends)
        }
    }
}
