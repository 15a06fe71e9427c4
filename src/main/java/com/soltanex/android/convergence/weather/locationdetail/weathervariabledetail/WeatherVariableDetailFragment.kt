/*
 * Shows one hourly forecast field as a chart tied to a list, with an hour-interval spinner in the
 * action bar. onCreate reads the field from the navigation arguments. onCreateView builds a view
 * model keyed by the location id from the navigation-graph view model, then feeds its hourly data
 * to a ChartDataObserver that gets this fragment. Tapping a chart point maps its x value back to a
 * row in forecastSeries.dates, selects that row and scrolls to it. Zooming rebuilds the hour
 * gridlines, and a chosen interval is passed to the view model and saved in Prefs.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.FragmentWeatherVariableDetailBinding
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.ForecastSeries
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.core.extras.Color
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.getLifecycleActivity
import com.soltanex.android.utils.extensions.localize
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.TimeZone
import kotlin.math.max
import weather.detail.chart.ChartDataObserver
import com.soltanex.android.convergence.weather.locationdetail.forecast.unitString

class WeatherVariableDetailFragment : Fragment(), OnChartValueSelectedListener,
    OnChartGestureListener {
    /**
     * Set in onCreate from the arguments; the action bar title in onCreateView reads it, so it
     * must be assigned by then.
     */
    lateinit var hourlyForecastField: HourlyForecastField
    /**
     * onValueSelected writes selectedPosition into this adapter, so it must be assigned before the
     * first chart selection.
     */
    lateinit var adapter: WeatherVariableDetailAdapter
    private lateinit var viewModel: WeatherVariableDetailViewModel
    private var intervalSpinner: Spinner? = null
    internal lateinit var binding: FragmentWeatherVariableDetailBinding
    internal var forecastSeries: ForecastSeries? = null
    private val locationDetailViewModel by navGraphViewModels<LocationDetailViewModel>(R.id.location_detail_graph)
    internal var timeZone: TimeZone = TimeZone.getDefault()
    /**
     * Read once when the fragment is built, with 36 as the default; setSelectedInterval writes the
     * same key.
     */
    private var interval: Int = Prefs.integerForKeyWithDefault("weatherVariableInterval", 36)
    /**
     * The gridlines now on the x axis, kept so the next update can remove them before adding new
     * ones.
     */
    private var hourLimitLines: List<LimitLine> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, hourlyForecastField stays unset and the title lookup in onCreateView
        // throws.
        arguments?.let {
            hourlyForecastField = WeatherVariableDetailFragmentArgs.fromBundle(it).hourlyForecastField
        }
        // Without this the framework never calls onCreateOptionsMenu, so the interval spinner
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val context = context ?: return
        getLifecycleActivity()?.menuInflater?.inflate(R.menu.region_menu, menu)
        intervalSpinner = menu.findItem(com.soltanex.android.core.R.id.spinner)?.actionView as Spinner
        val intervalTypes = ArrayList<String>()
        // Entries follow HourlyInterval.values() order, so the spinner position maps straight back
        // to an enum constant in onItemSelected.
        for (type in HourlyInterval.values()) {
            intervalTypes.add(type.toString())
        }
        val dataAdapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_item, intervalTypes
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        intervalSpinner?.adapter = dataAdapter
        // Shows the stored interval by turning its value into the matching enum index.
        intervalSpinner?.setSelection(HourlyInterval.getIndexFromValue(interval))
        intervalSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                setSelectedInterval(HourlyInterval.values()[position].value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setSelectedInterval(selectedInterval: Int) {
        viewModel.interval = selectedInterval
        // Saves the choice under the key read at construction, so the next fragment starts with
        // it.
        Prefs.setIntegerForKey(selectedInterval, "weatherVariableInterval")
        Prefs.synchronize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWeatherVariableDetailBinding.inflate(inflater, container, false)
        getLifecycleActivity()?.also {
            val locationInfoId = locationDetailViewModel.locationInfo.id
            // Scoped to this fragment and built by a factory that gets the location id, so the
            // data belongs to that location.
            viewModel = ViewModelProvider(this, WeatherVariableDetailViewModelFactory(locationInfoId))[WeatherVariableDetailViewModel::class.java]
            // Observing with viewLifecycleOwner ties the chart updates to the view's lifetime, not
            // the fragment's.
            viewModel.getHourlyData(interval).observe(viewLifecycleOwner, ChartDataObserver(this))
        }
        (getLifecycleActivity() as AppCompatActivity).supportActionBar?.apply {
            // The title key is the field's value plus "_long", so a value "temp" looks up
            // "temp_long".
            title = "${hourlyForecastField.value}_long".localize()
        }
        return binding.root
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        // Zooming changes visibleXRange, so the gridline spacing is worked out again.
        updateHourLimitLines()
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
    }

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
    }

    override fun onChartLongPressed(me: MotionEvent?) {
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
    }

    /**
     * Finds the row whose date equals the tapped x value and selects it in the list.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // Chart x values are timestamps in minutes
        val index: Int? = forecastSeries?.dates?.run {
            for (i in 0 until this.size) {
                // Milliseconds become whole minutes to match the chart's x units: 7,200,000 ms /
                // 1000 / 60 = 120.
                val timestampInMin = this[i]?.timeInMillis()?.div(1000)?.div(60)
                // The x value is truncated to a Long, so only an exact whole-minute match counts.
                if (timestampInMin == e?.x?.toLong()) {
                    return@run i
                }
            }
            return@run -1
        }
        // A -1 means the series has dates but none matched, so the tap is ignored and the
        // selection stays.
        if (index != null && index == -1) {
            return
        }
        // A null index means there is no series or no dates, and the first row is used.
        val newIndex = index ?: DEFAULT_POSITION
        adapter.apply {
            selectedPosition = newIndex
            // Redraws every row so the old highlight clears along with drawing the new one.
            notifyDataSetChanged()
        }
        binding.variableRecyclerView?.smoothScrollToPosition(newIndex)
        binding.chartView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    override fun onNothingSelected() {
    }

    /**
     * Picks a gridline spacing from the visible range and swaps the chart's hour lines for new
     * ones.
     */
    internal fun updateHourLimitLines() {
        val formatter = DateFormatter("h a", timeZone)

        // The x range is in minutes, so dividing by 240 counts four-hour cells, with at least 2; a
        // 48-hour view (2880 minutes) gives 12.
        val maxCells = max(binding.chartView.visibleXRange / (60 * 4), 2f)
        // Halving and doubling cancel out in float math, so this only truncates, for example 12.5
        // becomes 12.
        var hourInterval = ((maxCells / 2) * 2.0f).toInt()

        // Above 12 it rounds down to a multiple of 12 (30 gives 24); from 7 to 12 it rounds down
        // to a multiple of 6 (9 gives 6); 2 to 6 stay as they are.
        if (hourInterval > 12) {
            hourInterval = (hourInterval / 12) * 12
        } else if (hourInterval > 6) {
            hourInterval = (hourInterval / 6) * 6
        }

        // If there is no series or it returns no lines, the current gridlines are left alone.
        forecastSeries?.hourLimitLines(hourInterval, formatter)?.run {
            for (limit in this) {
                limit.lineColor = Color.parseColor("#666666")
                limit.lineWidth = 1.0f
                limit.textColor = ResourceHelper.getColor(R.color.colorAccent)
                limit.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            }

            // The old lines are removed first, or every zoom would stack another set on the axis.
            for (limit in hourLimitLines) {
                binding.chartView.xAxis.removeLimitLine(limit)
            }

            hourLimitLines = this

            for (limit in this) {
                binding.chartView.xAxis.addLimitLine(limit)
            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}

/**
 * Uses the first value's unit string, or an empty string when the series has no values.
 */
val ForecastSeries.unitString: String
    get() {
        val firstWxParam = values.firstOrNull()
        return firstWxParam?.unitString() ?: ""
    }
