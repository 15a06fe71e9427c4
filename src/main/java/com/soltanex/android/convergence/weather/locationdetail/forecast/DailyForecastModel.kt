package com.soltanex.android.convergence.weather.locationdetail.forecast

import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.core.dates.TimeZone
import com.soltanex.android.utils.extensions.joined

class DailyForecastModel(val data: List<DailyForecastRow>) : ForecastModel {

    /**
     * first() throws on an empty list, so data must hold at least one row.
     */
    override var timeZoneId: String? = data.first().timeZoneId
    override lateinit var rows: List<List<GridDataPoint>>
    override var columns: List<GridColumn> = emptyList()

    init {
        val formats = DTNUserManager.getDailyForecastConfig()
        rows = data.map {
            formats.map { format ->
                dataPoint(format, it, TimeZone(timeZoneId ?: "UTC"))

            }
        }
        // Column ids are the format titles, which ForecastModel.data matches against each point's
        // varId. Subtitles are the unit strings joined with ", ".
        columns = formats.map { it.title }
            .let {
                val row = data.firstOrNull()
                if (row == null) {
                    it.map { title -> GridColumn(title, null) }
                } else {
                    val subtitles = formats.map { unitString(it,  row)?.let { it.joined(", ") } }
                    it.zip(subtitles).map { pair -> GridColumn(pair.first, pair.second)
                    }
                }
            }
    }

}
