/*
 * Builds a one-line wind text from a conditions parameter: the decoded wind direction, the
 * localized word "at", then the wind speed with its units.
 */
package com.soltanex.android.convergence.maps.interrogate

import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.weather.locationdetail.forecast.formattedValueWithUnits
import com.soltanex.android.utils.extensions.localize

fun ConditionsResult.Parameter.windString(): String? {
    return "${windDirection?.fragments?.wxParam?.decodedString} " +
            "${"at".localize()} ${windSpeed?.fragments?.wxParam?.formattedValueWithUnits()}"
}
