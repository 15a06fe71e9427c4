/*
 * Computes the flat row layout of the map settings screen and stores and loads map preferences.
 * The init walks the sections in enum order. For each section it records how many settings come
 * before it, so a flat row index can be mapped back to its section, and the grand total becomes
 * numSettings. The companion object wraps Prefs: each write stores a value under a fixed
 * "Convergence." key and then calls Prefs.synchronize, and each read supplies its own default. The
 * range ring mode is stored as the integer value of LightingRangeRingMode, and migrateSettings
 * rewrites an earlier boolean stored under that same key.
 */
package com.soltanex.android.convergence.maps.settings

import androidx.lifecycle.ViewModel
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.maps.MapLayer
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.extensions.localize
import com.google.android.gms.maps.model.LatLng

class MapSettingsViewModel(val enabledMapLayers: Set<MapLayer>) : ViewModel() {
    val numSettings : Int
    /**
     * Set only in init, in the same order as sections, so sectionOffsets[i] is the first flat row
     * of sections[i].
     */
    var sectionOffsets: List<Int> = emptyList()
        private set

    /**
     * Example: Style has 1 entry and Options has 3, so with 4 map layers the offsets are [0, 1, 4]
     * and numSettings is 8.
     */
    init {
        // Each section's offset is the number of settings in the sections before it.
        var sectionOffset = 0
        val offsets = mutableListOf<Int>()
        for (section in sections) {
            offsets.add(sectionOffset)
            when (section) {
                MapSettingsSection.Style -> sectionOffset += MapStyle.values().size
                MapSettingsSection.Options -> sectionOffset += MapOptions.values().size
                // The Layers count is taken from DTNUserManager.mapLayers once, at construction,
                // so later changes there need a new view model to show up in the offsets.
                MapSettingsSection.Layers -> sectionOffset += DTNUserManager.mapLayers.size
            }
        }
        numSettings = sectionOffset
        sectionOffsets = offsets
    }

    companion object {
        enum class MapStyle(val styleNum: Int) {
            Style(0)
        }

        enum class MapOptions(val optionNum: Int) {
            SavedLocations(0),
            LightningRangeRings(1),
            Legend(2)
        }

        enum class MapSettingsSection (val sectionNum: Int) {
            Style(1),
            Options(2),
            Layers(3)
        }

        /**
         * Longitude and latitude are stored as separate doubles and zoom as a float; readMapCamera
         * reads back the same three keys.
         */
        fun writeMapCamera(latLng: LatLng, zoom: Float) {
            Prefs.setDoubleForKey(latLng.longitude, "Convergence.MapLongitude")
            Prefs.setDoubleForKey(latLng.latitude, "Convergence.MapLatitude")
            Prefs.setFloatForKey(zoom, "Convergence.MapZoom")
            Prefs.synchronize()
        }

        fun readMapCamera(): Pair<LatLng, Float> {
            // When no camera has been saved, these fixed coordinates and zoom 5 are used.
            val longitude = Prefs.doubleForKeyWithDefault("Convergence.MapLongitude", -93.2777)
            val latitude = Prefs.doubleForKeyWithDefault("Convergence.MapLatitude", 44.7677)
            val zoom = Prefs.floatForKeyWithDefault("Convergence.MapZoom", 5.0f)
            return Pair(LatLng(latitude, longitude), zoom)
        }


        fun writeMapType(mapType: Int) {
            Prefs.setIntegerForKey(mapType, "Convergence.MapType")
            Prefs.synchronize()
        }

        /**
         * Returns 1 when no map type has been written.
         */
        fun readMapType(): Int = Prefs.integerForKeyWithDefault("Convergence.MapType",1)

        fun writeSelectedLocationId(id: String) {
            Prefs.setStringForKey(id, "Convergence.SelectedLocationId")
            Prefs.synchronize()
        }

        /**
         * Nullable, so callers must handle the case where no location id has been stored.
         */
        fun readSelectedLocationId(): String? = Prefs.stringForKey("Convergence.SelectedLocationId")

        fun writeDisplaySavedLocations(enabled: Boolean) {
            Prefs.setBooleanForKey(enabled, "Convergence.DisplaySavedLocations")
            Prefs.synchronize()
        }

        fun readDisplaySavedLocations(): Boolean = Prefs.booleanForKey("Convergence.DisplaySavedLocations")

        fun writeLegend(enabled: Boolean) {
            Prefs.setBooleanForKey(enabled, "Convergence.DisplayLegend")
            Prefs.synchronize()
        }

        fun readLegend(): Boolean = Prefs.booleanForKey("Convergence.DisplayLegend")

        fun writeDisplayRangeRings(mode: LightingRangeRingMode) {
            Prefs.setIntegerForKey(mode.value, "Convergence.DisplayRangeRings")
            Prefs.synchronize()
        }


        // A boolean stored under the range ring key is mapped to All or None;
        // if the value cannot be read as a boolean, it is read as an integer mode.
        fun migrateSettings() {
            try {
                // If this returns null, the key is still removed and nothing is written, so
                // readDisplayRangeRings then falls back to All.
                val booleanDefault = Prefs.booleanObjectForKey("Convergence.DisplayRangeRings")
                Prefs.removeKey("Convergence.DisplayRangeRings")
                booleanDefault?.let{
                    if (it) {
                        writeDisplayRangeRings(LightingRangeRingMode.All)
                    }
                    else {
                        writeDisplayRangeRings(LightingRangeRingMode.None)
                    }
                }
            }
            catch (e: Exception) {
                // On this path the stored integer is written back through modeFromValue, which
                // turns an unknown value into None; for example, a stored 7 becomes 0.
                val current = Prefs.integerForKey("Convergence.DisplayRangeRings")
                Prefs.removeKey("Convergence.DisplayRangeRings")
                writeDisplayRangeRings(LightingRangeRingMode.modeFromValue(current))
            }
        }

        fun readDisplayRangeRings(): LightingRangeRingMode {
            // An unset key yields All (1).
            val current = Prefs.integerForKeyWithDefault("Convergence.DisplayRangeRings", LightingRangeRingMode.All.value)
            return LightingRangeRingMode.modeFromValue(current)
        }
    }

    /**
     * Each access returns a new array in declaration order (Style, Options, Layers); the offsets
     * built in init depend on this order.
     */
    val sections : Array<MapSettingsSection>
        get() = MapSettingsSection.values()

    enum class LightingRangeRingMode(val value: Int) {
        None(0),
        All(1),
        Selected(2);

        companion object {
            /**
             * Linear scan over the entries; any value without a match, such as 5, gives None
             * rather than an error.
             */
            fun modeFromValue(value: Int) : LightingRangeRingMode {
                for (mode in values()) {
                    if (mode.value == value) {
                        return mode
                    }
                }
                return None
            }
        }

        // Returns the localized label for the mode; the else branch gives null for a value outside
        // 0..2.
        fun stringValue(): String? {
            return when (value) {
                0 -> "showNoRangeRings".localize()
                1 -> "showAllRangeRings".localize()
                2 -> "showSelectedRangeRings".localize()
                else -> null
            }
        }
    }
}
