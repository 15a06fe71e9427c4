/*
 * Declares the string keys the app's settings are read and written under. They are compile-time
 * constants in the companion object, added to the core PrefKeys class.
 */
package com.soltanex.android.convergence.prefs

class PrefKeys: com.soltanex.android.core.prefs.PrefKeys() {

    companion object {
        const val KEY_PUSH_TOKEN = "firebasePushToken"
        const val KEY_LOCATION_REGISTERED = "isLocationRegistered"
        const val KEY_ENABLED_MAP_LAYERS = "enabledMapLayers"
        const val KEY_CURRENT_USER = "currentUser"
        const val KEY_LAST_VERSION = "lastVersion"
        /**
         * The string, not the constant name, identifies each entry, so renaming a string loses
         * anything already saved under the old one.
         */
        const val KEY_MAP_ZOOM = "Convergence.MapZoom"
        const val KEY_MAP_LATITUDE = "Convergence.MapLatitude"
        const val KEY_MAP_LONGITUDE = "Convergence.MapLongitude"
        const val KEY_MAP_TYPE = "Convergence.MapType"

        const val KEY_SELECTED_LOCATION_ID = "Convergence.SelectedLocationId"

        /**
         * This holds the same string as KEY_DISPLAY_RANGE_RINGS, so both constants address one
         * stored value. Changing either string would split them apart.
         */
        const val KEY_RANGE_RINGS_VISIBILITY = "Convergence.DisplayRangeRings"
        const val KEY_LOCATION_DETAIL_SECTION_CONFIGURATION = "LocationDetailSectionConfiguration"
        const val KEY_LIGHTNING_RANGERING_ID = "listLightning"
        const val KEY_LIGHTNING_RANGERING_SELECTED_VALUE = "valueLightning"

        const val KEY_DISPLAY_LEGEND = "Convergence.DisplayLegend"
        const val KEY_DISPLAY_RANGE_RINGS = "Convergence.DisplayRangeRings"
        const val KEY_DISPLAY_SAVED_LOCATIONS = "Convergence.DisplaySavedLocations"
    }
}
