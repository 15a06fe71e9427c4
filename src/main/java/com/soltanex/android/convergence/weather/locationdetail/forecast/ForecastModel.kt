/*
 * Describes a forecast grid whose cell lists in rows are matched to column headers by id.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast

import com.soltanex.android.core.dates.Date

interface ForecastModel {

    var timeZoneId: String?
    var rows: List<List<GridDataPoint>>
    var columns: List<GridColumn>

    /**
     * Takes columns[row], then the first cell in rows[section] with that id. A bad index or no
     * match throws, so null is never returned.
     */
    fun data(row: Int, section: Int): GridDataPoint? {

        val column = columns[row]
        return rows[section].first { it.varId == column.id }
    }

    /**
     * A day with no cells gets Date.distantPast().
     */
    fun dates(): List<Date> = rows.map { it.firstOrNull()?.date ?: Date.distantPast() }

}
