/*
 * Turns an hourly-forecast query result into the detail screen's state: a ForecastSeries, the
 * action-bar title, a list adapter and a configured chart. onChanged first collects the rows and
 * stores the series and time zone on the fragment, because the adapter, marker, axes and datasets
 * all read those fields afterwards. Certain fields are drawn as bars, and all others as a styled
 * cubic line. The chart is given data only if at least one dataset was built. Hour limit lines are
 * redrawn last.
 */
package weather.detail.chart

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.soltanex.android.convergence.HourlyForecastByHoursQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.weather.timeZone
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.ForecastSeries
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.addDtnGradient
import com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail.WeatherVariableDetailAdapter
import com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail.WeatherVariableDetailFragment
import com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail.unitString
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.localize
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.util.TimeZone

internal class ChartDataObserver(private val fragment: WeatherVariableDetailFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The observer is typed Any?, so the value is treated as the query's Data; a null value
        // passes through and leaves every later lookup null.
        data as HourlyForecastByHoursQuery.Data?
        var forecastRows: ArrayList<HourlyForecastRow>? = null
        val rows = data?.location?.hourlyForecast
        if (rows != null) {
            forecastRows = arrayListOf()
            for (row in rows) {
                // Null rows and rows without the fragment are skipped, so forecastRows is null
                // only when hourlyForecast itself is missing, and may otherwise be empty.
                row?.fragments?.hourlyForecastRow?.let { forecastRows.add(it) }
            }
        }
        // Must be assigned before anything below, since the title, adapter, marker, axes and
        // datasets all read fragment.forecastSeries.
        fragment.forecastSeries = ForecastSeries.create(fragment.hourlyForecastField, forecastRows)
        val activity = fragment.lifecycleActivity
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            val unitString = fragment.forecastSeries?.unitString
            supportActionBar.title = "${(fragment.hourlyForecastField.value + "_long").localize()} $unitString"
        }
        val firstRow = forecastRows?.firstOrNull()
        // Takes the zone from the first row, or the device default when there are no rows; the
        // adapter and marker both receive this zone, so their hours match.
        fragment.timeZone = firstRow?.timeZoneId?.timeZone() ?: TimeZone.getDefault()
        fragment.adapter = WeatherVariableDetailAdapter(fragment.forecastSeries, fragment.timeZone)
        fragment.binding.variableRecyclerView?.adapter = fragment.adapter
        fragment.binding.chartView.description.isEnabled = false
        fragment.binding.chartView.description.text = fragment.forecastSeries?.id?.value
        fragment.binding.chartView.isDragEnabled = true
        fragment.binding.chartView.setScaleEnabled(true)
        fragment.binding.chartView.setPinchZoom(true)
        fragment.binding.chartView.axisRight.isEnabled = true
        fragment.binding.chartView.legend.isEnabled = false
        fragment.binding.chartView.setHighlightPerTapEnabled(true)
        fragment.binding.chartView.setOnChartValueSelectedListener(fragment)
        fragment.binding.chartView.setOnChartGestureListener(fragment)

        // A missing series gives the marker an empty unit instead of null.
        val markerView = ChartMarkerView(fragment.context, R.layout.chart_marker, fragment.forecastSeries?.unitString ?: "", fragment.timeZone).apply {
            chartView = fragment.binding.chartView
        }
        fragment.binding.chartView.marker = markerView

        val axes = listOf(fragment.binding.chartView.axisLeft, fragment.binding.chartView.axisRight)
        fragment.forecastSeries?.configureAxes(axes)

        with(fragment.binding.chartView.xAxis) {
            setDrawLabels(false)
            setDrawGridLines(false)
            // Clears old limit lines from earlier updates; updateHourLimitLines at the end adds
            // the current ones.
            removeAllLimitLines()
        }

        with(fragment.binding.chartView.axisRight) {
            setTextColor(ResourceHelper.getColor(R.color.colorAccent))
        }
        with(fragment.binding.chartView.axisLeft) {
            setTextColor(ResourceHelper.getColor(R.color.colorAccent))
        }

        // These variables are drawn as bars, all others as a line
        val combinedData = CombinedData()
        var lineData: LineData? = null
        // Bar-drawn fields skip the line dataset, so lineData stays null here.
        if (when(fragment.forecastSeries?.id) {
                HourlyForecastField.Pop, HourlyForecastField.PavementCondition, HourlyForecastField.Visibility,
                HourlyForecastField.BridgeFrostProbability, HourlyForecastField.RoadFrostProbability -> true
                else -> false
        }) {
            combinedData.setData(lineData)
        } else {
            // Every other field gets a highlighted, accent-coloured cubic line; if the series has
            // no line dataset, lineData stays null.
            lineData = fragment.forecastSeries?.lineChartDataSet?.apply {
                setDrawIcons(false)
                setDrawValues(false)
                isHighlightEnabled = true
                enableDashedHighlightLine(5f, 2.5f, 0f)
                highLightColor = ResourceHelper.getColor(R.color.alertRed)
                color = ResourceHelper.getColor(R.color.colorAccent)
                setCircleColor(ResourceHelper.getColor(R.color.colorAccent))
                lineWidth = 2f
                circleRadius = 4f
                setDrawCircleHole(false)
                formLineWidth = 2f
                formSize = 15f
                mode = LineDataSet.Mode.CUBIC_BEZIER
                this.addDtnGradient()
            }?.let { LineData(it) }
            combinedData.setData(lineData)
        }

        var barData: BarData? = null
        if (when(fragment.forecastSeries?.id) {
                HourlyForecastField.Pop, HourlyForecastField.PavementCondition, HourlyForecastField.Visibility,
                HourlyForecastField.BridgeFrostProbability, HourlyForecastField.RoadFrostProbability -> true
                else -> false
            }) {
            barData = fragment.forecastSeries?.barChartDataSet?.apply {
                setDrawIcons(false)
                setDrawValues(false)
                isHighlightEnabled = true
                setBarBorderWidth(1f)
                setBarBorderColor(ResourceHelper.getColor(R.color.colorAccent))
                highLightColor = ResourceHelper.getColor(R.color.alertRed)
                color = ResourceHelper.getColor(R.color.colorAccent)
            }?.let {
                BarData(it).apply {
                    // Bar width is in x-axis units; since the marker reads x as minutes, 60 makes
                    // each bar one hour wide.
                    barWidth = 60f
                }
            }
        }
        combinedData.setData(barData)

        // allData lists only the data objects that were set non-null, so when neither a line nor
        // bars were built the chart gets null and shows its empty state.
        fragment.binding.chartView.data = if (combinedData.allData.size > 0) combinedData else null
        fragment.binding.chartView.invalidate()

        // Runs after the new data is set, so the limit lines are placed against the current data.
        fragment.updateHourLimitLines()
    }
}
