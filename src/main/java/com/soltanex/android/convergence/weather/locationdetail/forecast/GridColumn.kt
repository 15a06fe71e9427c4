/*
 * Column header whose id is matched against GridDataPoint.varId, with an optional subtitle.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast

data class GridColumn(val id: String, val subTitle: String?)
