/*
 * One grid cell: varId ties it to a column, displayValue holds styled text, and image holds an
 * optional icon resource id.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast

import android.text.SpannableString
import com.soltanex.android.core.dates.Date

data class GridDataPoint(
    val varId: String,
    val date: Date,
    val displayValue: SpannableString? = null,
    val image: Int? = null,
    val indicatorValue: Int? = null
)
