/*
 * Draws one weather variable cell by handing the row to the data-binding layout and turning its
 * forecast series into a small chart with no axes, labels or touch. Chart styling that never
 * changes is set once in init, while bind rebuilds the chart data each time the holder is reused.
 * Five fields are drawn as bars and every other field as a filled, curved line. A cell that has a
 * series navigates to that field's detail screen when tapped.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariable

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.DetailViewHolder
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragmentDirections
import com.soltanex.android.utils.ResourceHelper
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class WeatherVariableViewHolder(binding: ViewDataBinding, fragment: Fragment?): DetailViewHolder<WeatherVariableRow>(binding, fragment) {
    private val sparkLineChart:CombinedChart = itemView.findViewById(R.id.sparkLineView)
    /**
     * Kept from the latest bind; the two when blocks below read it.
     */
    var forecastSeries:ForecastSeries? = null

    init {
        //set up the spark line chart
        sparkLineChart.legend.isEnabled = false
        sparkLineChart.xAxis.isEnabled = true
        sparkLineChart.xAxis.setDrawLabels(false)
        sparkLineChart.xAxis.setDrawGridLines(false)
        sparkLineChart.xAxis.setDrawAxisLine(false)
        sparkLineChart.axisLeft.isEnabled = false
        sparkLineChart.axisRight.isEnabled = false
        sparkLineChart.setNoDataText("")
        sparkLineChart.description.text = ""
        sparkLineChart.setTouchEnabled(false)
        // Zero side offsets let the chart span the full width, and 4 above and below leave a small
        // margin around the data.
        sparkLineChart.setViewPortOffsets(0f, 4f, 0f, 4f)
    }
    /**
     * The adapter calls bind instead, so nothing is done here.
     */
    override fun configure(context: Context, data: WeatherVariableRow?) {
    }

    fun bind(data: WeatherVariableRow?) {
        // Hands the row to the layout's binding before the chart is rebuilt.
        binding.setVariable(2, data)
        //configure the spark line
        //start by removing extra limit lines
        sparkLineChart.xAxis.removeAllLimitLines()
        //make sure the limit line draw behind the data
        sparkLineChart.xAxis.setDrawLimitLinesBehindData(true)
        //set the visibility for the spark line
        sparkLineChart.visibility = if (data?.forecastValues != null) View.VISIBLE else View.GONE
        //get a reference to the current forecast series for the row data
        forecastSeries = data?.forecastValues
        //create combined data
        val combinedData = CombinedData()
        //check for line chart data
        val lineData:LineData? = when(forecastSeries?.id){
            // The fields listed here get bars instead of a line. This list must match the one in
            // the bar branch below, or a series would be drawn twice or not at all.
            HourlyForecastField.Pop, HourlyForecastField.PavementCondition, HourlyForecastField.Visibility, HourlyForecastField.BridgeFrostProbability, HourlyForecastField.RoadFrostProbability-> null
            else -> {
                forecastSeries?.lineChartDataSet?.let { lineChartDataSet ->
                    lineChartDataSet.setDrawIcons(false)
                    lineChartDataSet.setDrawValues(false)
                    lineChartDataSet.setHighlightEnabled(false)
                    lineChartDataSet.color = ResourceHelper.getColor(R.color.colorAccent)
                    lineChartDataSet.lineWidth = 2f
                    lineChartDataSet.setDrawCircles(false)
                    lineChartDataSet.setDrawCircleHole(false)
                    lineChartDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
                    lineChartDataSet.addDtnGradient();
                    LineData(lineChartDataSet)
                }
            }
        }
        //set the line data into the combined data
        combinedData.setData(lineData)
        //check for bar chart data
        val barData:BarData? = when(forecastSeries?.id) {
            // Uses the same five fields as the line branch above, so each series takes exactly one
            // of the two forms.
            HourlyForecastField.Pop, HourlyForecastField.PavementCondition, HourlyForecastField.Visibility, HourlyForecastField.BridgeFrostProbability, HourlyForecastField.RoadFrostProbability-> {
                forecastSeries?.barChartDataSet?.let{ barChartDataSet->
                    barChartDataSet.setDrawIcons(false)
                    barChartDataSet.setDrawValues(false)
                    barChartDataSet.setHighlightEnabled(false)
                    barChartDataSet.setHighLightColor(Color.parseColor("#99FF0000"))
                    barChartDataSet.color = ResourceHelper.getColor(R.color.colorAccent)
                    BarData(barChartDataSet).apply {
                        // barWidth is measured in x-axis units, not pixels.
                        this.barWidth = 60f
                    }
                }
            }
            else -> null
        }
        //set the bar data into the combined data
        combinedData.setData(barData)
        // allData lists only the line and bar data that were set, so a row with neither gets null
        // data and shows the empty no-data text from init.
        sparkLineChart.data = if (combinedData.allData.size > 0) combinedData else null
        sparkLineChart.invalidate()
        // Runs after the data is set and hands over both y axes, which stay hidden since init.
        forecastSeries?.configureAxes(listOf(sparkLineChart.axisLeft, sparkLineChart.axisRight))
        // Only rows with a series get a click listener; the field id is passed as the navigation
        // argument.
        forecastSeries?.id?.let {
            val variableDetailDirections = LocationDetailFragmentDirections.actionLocationDetailDestToWeatherVariableDetailDest(it)
            itemView.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_location_detail_dest_to_weather_variable_detail_dest, variableDetailDirections.arguments))
        }
    }
}
