/*
 * Extension functions for coordinate projection, layer lookup, drawing lightning range rings, map
 * styling and camera fitting on Play services map types. Range rings come from the user manager's
 * lightning ruleset, and zoomToFitRings fits the camera to the largest ring. The functions on
 * GoogleMap? return without doing anything when the map is null.
 */
@file:JvmName("MapHelperKt")

package com.soltanex.android.convergence.maps

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.settings.SettingsViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.SphericalUtil
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.tan

fun LatLng.convertTo(crs: CoordinateReferenceSystem): Pair<Double, Double> {
    return when (crs) {
        CoordinateReferenceSystem.EPSG_3857 -> {
            // Spherical (Web) Mercator projection in meters
            val x = (longitude * 20037508.342789244) / 180.0
            // Maps latitude to the Mercator angle: latitude 0 gives π/4, tan is 1, ln is 0, so y
            // is 0; longitude 180 gives x ≈ 20037508 m.
            val y = (latitude + 90.0) * PI / 360.0
            val mercatorY = (ln(tan(y)) / (PI / 180.0)) * 20037508.342789244 / 180.0
            Pair(x, mercatorY)
        }

        CoordinateReferenceSystem.EPSG_4326 -> {
            // WGS 84
            Pair(longitude, latitude)
        }
    }
}

fun DTNUserManager.findLayer(named: String): MapLayer? {
    // Returns the first layer whose id equals the name, or null when none does.
    return mapLayers.firstOrNull { mapLayer -> mapLayer.id == named }
}

fun LatLng.getAdjustedLongitude(): LatLng {
    // Always subtracts 360 whatever the current value, so 170 becomes -190.
    return LatLng(latitude, longitude - 360.0)
}

fun LatLng.rangeRingOverlays(): List<CircleOptions> {
    val lightningRuleset = DTNUserManager.lightningRuleset
    // A missing ruleset or range gives radius 0, and the filter below drops it, so zero to three
    // rings come back in warning, advisory, caution order.
    val warningRadius = lightningRuleset?.warningRange?.radius ?: 0.0
    val advisoryRadius = lightningRuleset?.advisoryRange?.radius ?: 0.0
    val cautionRadius = lightningRuleset?.cautionRange?.radius ?: 0.0

    return setOf(
        CircleOptions().center(this).radius(warningRadius),
        CircleOptions().center(this).radius(advisoryRadius),
        CircleOptions().center(this).radius(cautionRadius),
    ).filter { overlay ->
        overlay.radius > 0
    }
}

fun GoogleMap?.setDarkMode(activity: FragmentActivity?) {
    if (this == null || activity == null) {
        return
    }
    // The ViewModel is scoped to the activity, so it is shared with other screens in the same
    // activity.
    val viewModel = ViewModelProvider(activity)[SettingsViewModel::class.java]

    // With night mode off, the current style is left as it is rather than reset.
    if (viewModel.isNightModeEnabledBoolean()) {
        setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                activity,
                R.raw.map_dark
            )
        )
    }
}

fun LatLngBounds.spans180thMeridian(): Boolean {
    // True when the west edge is east of 0 and the east edge is west of 0, for example southwest
    // 170 and northeast -170.
    return southwest.longitude > 0 && northeast.longitude < 0
}

fun GoogleMap?.zoomToFitRings(circles: List<Circle>) {
    if (this == null) return
    // An empty list returns without moving the camera.
    val circle = circles.maxByOrNull { it.radius } ?: return

    // Corners of the square enclosing the largest ring
    val bounds =
        LatLngBounds.builder()
            .include(
                SphericalUtil
                    .computeOffset(
                        circle.center,
                        circle.radius * sqrt(2.0),
                        45.0,
                    ),
            ).include(
                SphericalUtil
                    .computeOffset(
                        circle.center,
                        circle.radius * sqrt(2.0),
                        225.0,
                    ),
            ).build()

    // The 20 is padding in pixels, and this form of newLatLngBounds needs the map view to have
    // been laid out already.
    moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20))
}
