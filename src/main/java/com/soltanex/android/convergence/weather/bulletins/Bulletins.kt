/*
 * Adds extension properties that turn nullable bulletin and monitor-status fields into display
 * values: labels, parsed colors, map bounds, status objects and strike totals. Each property falls
 * back to a fixed value when a field is null, so callers never have to handle the nulls
 * themselves.
 */
package com.soltanex.android.convergence.weather.bulletins

import com.soltanex.android.convergence.fragment.FullBulletin
import com.soltanex.android.convergence.fragment.LightningManagerStatus
import com.soltanex.android.convergence.fragment.PrecipTimerStatus
import com.soltanex.android.convergence.maps.MapHelper
import com.soltanex.android.core.extras.Color
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.core.extras.LatLngBounds

/**
 * A null label becomes empty, so a bulletin with neither label yields a single space.
 */
val FullBulletin.bulletinLabel: String
    get() = "${eventTypeLabel ?: ""} ${bulletinTypeLabel ?: ""}"

/**
 * Only the first six characters are read and prefixed with "#", so any later characters are
 * ignored.
 */
val String.colorValue get() = Color.parseColor("#" + substring(0, 6))

// Opaque black when no color is given
val FullBulletin.colorValue: Int get() = color?.colorValue ?: -16777216

val FullBulletin.latLngBounds: LatLngBounds
    get() {
        // Null entries are dropped before the size check, so the box is used only when exactly
        // four non-null values remain; otherwise the whole world is returned.
        val bbox = this.bbox?.filterNotNull()
        // bbox holds longitude/latitude pairs for the two corners
        return if (!bbox.isNullOrEmpty() && bbox.size == 4) LatLngBounds(
            LatLng(bbox[1], bbox[0]),
            LatLng(bbox[3], bbox[2])
        ) else MapHelper.getWorld()
    }

/**
 * A missing status becomes -99, which getMonitorStatus turns into Unknown(-99).
 */
val PrecipTimerStatus.statusCode get() = MonitorStatus.getMonitorStatus(status ?: -99)

// Opaque green when no color is given
val PrecipTimerStatus.colorValue: Int get() = statusColor?.colorValue ?: -16711936

/**
 * True only when both flags are true; a null flag counts as false.
 */
val PrecipTimerStatus.supported get() = isSupportedForEdition ?: false && isInCoverageArea ?: false

/**
 * A null count adds zero.
 */
val LightningManagerStatus.strikeTotal get() = listOf(warningStrikes ?: 0, cautionStrikes ?: 0, advisoryStrikes ?: 0).sum()

val LightningManagerStatus.statusCode get() = MonitorStatus.getMonitorStatus(status ?: -99)

val LightningManagerStatus.colorValue: Int get() = statusColor?.colorValue ?: Color.orange()
