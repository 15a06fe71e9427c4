package com.soltanex.android.convergence.weather

import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize
import java.util.Locale

class WeatherHelper {

    companion object {
        /**
         * Looks up a drawable by the lower-cased icon code; returns 0 when the code is null
         * or no such drawable can be resolved.
         */
        fun bitmapResId(iconCode: String?): Int {
            if (iconCode == null) return 0

            // Locale.US keeps the case mapping the same on every device locale, so the drawable
            // name does not change with the user's language.
            val name = iconCode.lowercase(Locale.US)

            return try {
                ResourceHelper.getResourceIdByName(name, "drawable")
            } catch (_: Exception) {
                0
            }
        }

        /**
         * Looks up a drawable by the localized form of the lower-cased icon code; returns 0
         * when the code is null or no such drawable can be resolved.
         */
        fun iconResIdForConditions(iconCode: String?): Int {
            if (iconCode == null) return 0

            // The name is lower-cased before localizing, so both methods look up different names
            // for the same code.
            val name = iconCode.lowercase(Locale.US).localize("")

            return try {
                ResourceHelper.getResourceIdByName(
                    name,
                    "drawable"
                )
            } catch (_: Exception) {
                0
            }
        }
    }
}
