/*
 * Builds a grid-shaped forecast from hourly rows, with one row of data points per forecast row and
 * one cell per parameter in the user's hourly forecast configuration, in configuration order.
 * Column titles come from the same configuration and column units are read from the first row, so
 * columns and cells line up by index.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast

import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.authentication.ParameterConfig
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.utils.extensions.joined

class HourlyForecastModel(data: List<HourlyForecastRow>) : ForecastModel {

    override var timeZoneId: String? = null
    private val forecastRows: List<HourlyForecastRow> = data
    override lateinit var columns: List<GridColumn>
    override lateinit var rows: List<List<GridDataPoint>>

    init {
        val config: List<ParameterConfig> = DTNUserManager.hourlyForecastConfig
        val firstRow: HourlyForecastRow? = forecastRows.firstOrNull()

        // An empty data list leaves the time zone null and every column unit null.
        timeZoneId = firstRow?.timeZoneId
        rows = forecastRows.map { row ->
            config.map { parameter ->
                parameter.dataPoint(row)
            }
        }

        val titles: List<String> = config.map { it.title }

        // Column units are taken from the first row, if there is one
        columns = if (firstRow == null) {
            titles.map {
                GridColumn(it, null)
            }
        } else {
            // A parameter whose unit strings are null gets a null unit in its column.
            val units: List<String?> = config.map { it.unitString(firstRow)?.joined(", ") }
            titles.zip(units) { title, unit ->
                GridColumn(title, unit)
            }
        }
    }

    val data: List<HourlyForecastRow> get() = forecastRows


}
