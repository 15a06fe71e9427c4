/*
 * Shows one location's forecast as a scrollable table in an ExcelPanel, with tabs that switch
 * between hourly and daily data. onCreate reads the location id, the name and a date from the
 * navigation arguments, then onCreateView inflates the layout, starts observing and attaches the
 * adapter. observeWeatherData picks the view model for the current forecast type and hands a load
 * observer this fragment. populateTable turns `forecast` into row titles, column titles and a grid
 * of cells, and the inner adapter reads those when binding. The action bar shows the location
 * name, and its elevation is zeroed while the fragment is started.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter
import cn.zhouchaoyuan.excelpanel.ExcelPanel

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.FragmentHourlyForecastBinding
import com.soltanex.android.convergence.weather.locationdetail.forecast.observers.DailyForecastLoadObserver
import com.soltanex.android.convergence.weather.locationdetail.forecast.observers.HourlyForecastLoadObserver
import com.soltanex.android.convergence.weather.locationdetail.forecast.viewmodels.DailyForecastViewModel
import com.soltanex.android.convergence.weather.locationdetail.forecast.viewmodels.DailyForecastViewModelFactory
import com.soltanex.android.convergence.weather.locationdetail.forecast.viewmodels.HourlyForecastViewModel
import com.soltanex.android.convergence.weather.locationdetail.forecast.viewmodels.HourlyForecastViewModelFactory
import com.soltanex.android.convergence.weather.LocationListFragment
import com.soltanex.android.convergence.weather.viewmodels.LocationIdsViewModel
import com.soltanex.android.convergence.weather.viewmodels.LocationIdsViewModelFactory
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.core.dates.Timestamp
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.localize
import com.google.android.material.tabs.TabLayout

import java.util.TimeZone

class ForecastFragment : Fragment() {
    private lateinit var locationName: String
    private lateinit var locationId: String
    private lateinit var selectedDate: Date
    private lateinit var binding: FragmentHourlyForecastBinding
    /**
     * Each view model is created on the first observation of its type and cached, so switching
     * tabs back reuses it.
     */
    internal var hourlyViewModel: HourlyForecastViewModel? = null
    internal var dailyViewModel: DailyForecastViewModel? = null
    /**
     * populateTable reads this, so it must be assigned first; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var forecast: ForecastModel

    /**
     * These three lists are rebuilt by populateTable and read by position in the adapter's bind
     * methods; cells is indexed [row][column].
     */
    private var rowTitles: MutableList<RowTitle>? = null
    private var colTitles: MutableList<ColTitle>? = null
    private var cells: MutableList<MutableList<Cell>>? = null
    private var excelPanel: ExcelPanel? = null
    private var adapter: CustomAdapter? = null
    /**
     * Saved in onCreate before onStart zeroes the elevation, and restored in onStop.
     */
    private var actionBarElevation = 0f

    /**
     * Starts as Hourly, so the first observeWeatherData call from onCreateView loads hourly data.
     */
    private var forecastType = ForecastType.Hourly

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required: the lateinit fields set here are read unconditionally in the
        // title assignment below and in observeWeatherData.
        arguments?.let {
            val args = ForecastFragmentArgs.fromBundle(it)
            locationId = args.locationId
            locationName = args.locationName
            // The fully qualified name picks the core dates TimeZone, because java.util.TimeZone
            // is imported here; args.date is read in UTC.
            selectedDate = Date.dateFromTimeStamp(
                Timestamp.timestampMillisSince1970(args.date),
                com.soltanex.android.core.dates.TimeZone.timeZoneUTC()
            )
        }
        // The cast requires an AppCompatActivity host; if there is no action bar, 0 is saved.
        actionBarElevation = (lifecycleActivity as AppCompatActivity).supportActionBar?.elevation ?: 0f
        (lifecycleActivity as AppCompatActivity).supportActionBar?.title = locationName
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHourlyForecastBinding.inflate(inflater, container, false)
        // Observers owned by the fragment get values only once it is at least started, so the
        // adapter created below exists by then.
        observeWeatherData()

        excelPanel = binding.contentContainer
        // With no context no adapter is made, and the adapter?. calls in populateTable do nothing.
        context?.let {
            adapter = CustomAdapter(it)
            excelPanel?.setAdapter(adapter)
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Position 1 selects Daily; any other position, 0 included, selects Hourly.
                forecastType = when (tab.position) {
                    1 -> ForecastType.Daily
                    else -> ForecastType.Hourly
                }
                // The panel is reset before the observers are swapped, so the new type's data is
                // bound into a fresh panel.
                excelPanel?.reset()
                observeWeatherData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        return binding.root
    }

    fun populateTable() {
        // A null timeZoneId falls back to the device zone; java.util.TimeZone.getTimeZone returns
        // GMT for an id it does not recognise.
        val zone = forecast.timeZoneId?.let {
            TimeZone.getTimeZone(it)
        } ?: TimeZone.getDefault()

        // The header key is later passed through localize(); a column with id "temp" gives the key
        // "columnHeader_temp".
        colTitles = forecast.columns.map { ColTitle("columnHeader_${it.id}", it.subTitle) }.toMutableList()
        // One row per forecast date, and the row title class follows forecastType at the time the
        // table is built.
        rowTitles = forecast.dates().map {
            when (forecastType) {
                ForecastType.Daily -> DailyRowTitle(date = it, outputTimeZone = zone)
                ForecastType.Hourly -> HourlyRowTitle(date = it, outputTimeZone = zone)
            }

        }.toMutableList()
        // Null lists count as zero, which gives an empty grid.
        val rows = rowTitles?.size ?: 0
        val cols = colTitles?.size ?: 0

        cells = mutableListOf()

        for (rowIdx in 0 until rows) {
            val row = mutableListOf<Cell>()
            for (columnIdx in 0 until cols) {
                // data takes the column first, while cells is stored by row; a missing point
                // yields a Cell of nulls, which binds as empty text.
                val point = forecast.data(columnIdx, rowIdx)
                // The indicator is stored as a Long and turned back into an Int colour in
                // onBindCellViewHolder.
                row.add(Cell(point?.displayValue, point?.image, point?.indicatorValue?.toLong()))
            }
            cells?.add(row)
        }
        adapter?.setAllData(rowTitles, colTitles, cells)
        adapter?.disableFooter()
        adapter?.notifyDataSetChanged()
    }

    fun observeWeatherData() {
        lifecycleActivity?.let {
            // View model scoped to the weather navigation graph
            val backStackEntry = lazy { findNavController().getBackStackEntry(R.id.weather_graph) }
            // The factory is passed the list page size; the delegate creates or fetches the model
            // on the first access, in the next statement.
            val viewModel by createViewModelLazy(
                LocationIdsViewModel::class,
                storeProducer = { backStackEntry.value.viewModelStore },
                factoryProducer = { LocationIdsViewModelFactory(LocationListFragment.PAGE_SIZE) }
            )
            viewModel.getSavedLocationIdentifier(locationId)
        }

        // Observers of both types are removed, so only the current type's LiveData drives the
        // table; otherwise a late hourly load could overwrite the daily table.
        hourlyViewModel?.weatherData?.removeObservers(this)
        dailyViewModel?.weatherData?.removeObservers(this)
        when (forecastType) {
            ForecastType.Hourly -> {
                if (hourlyViewModel == null) {
                    // The hourly model is keyed by location and selected date, while the daily one
                    // below is keyed by location only.
                    val factory = HourlyForecastViewModelFactory(locationId, selectedDate)
                    hourlyViewModel = ViewModelProvider(this, factory).get(HourlyForecastViewModel::class.java)
                }
                // A new observer instance is attached on every call, after the removal above.
                hourlyViewModel?.weatherData?.observe(this, HourlyForecastLoadObserver(this))
            }
            ForecastType.Daily -> {
                if (dailyViewModel == null) {
                    val factory = DailyForecastViewModelFactory(locationId)
                    dailyViewModel = ViewModelProvider(this, factory).get(DailyForecastViewModel::class.java)
                }
                dailyViewModel?.weatherData?.observe(this, DailyForecastLoadObserver(this))
            }
        }
    }

    enum class ForecastType {
        Hourly,
        Daily
    }


    /**
     * The left header shows both strings, one in each text view.
     */
    sealed interface RowTitle {
        val dateString: String?
        val timeString: String?
    }

    /**
     * The strings are computed once, at construction, so changing date or outputTimeZone
     * afterwards does not update them.
     */
    data class HourlyRowTitle(var date: Date? = null, var threshold: Int? = null, var outputTimeZone: TimeZone = TimeZone.getDefault()) : RowTitle {
        override val dateString = date?.parseFormat(DateFormatter("E M/d", outputTimeZone))
        override val timeString: String? = date?.parseFormat(DateFormatter("h:mm a", outputTimeZone))
    }

    data class DailyRowTitle(var date: Date? = null, var threshold: Int? = null, var outputTimeZone: TimeZone = TimeZone.getDefault()) : RowTitle {
        /**
         * Both labels come from date.midnight(outputTimeZone) rather than from date itself.
         */
        val midnight = date?.midnight(outputTimeZone)
        override val dateString = midnight?.parseFormat(DateFormatter("LLL d", outputTimeZone))
        override val timeString: String? = midnight?.parseFormat(DateFormatter("E", outputTimeZone))
    }

    data class ColTitle(var variableString: String? = null, var unitString: String? = null)

    /**
     * A non-null icon takes the place of the text, and threshold is a colour int widened to Long.
     */
    data class Cell(val value: SpannableString? = null, val icon: Int? = null, val threshold: Long? = null)

    /**
     * Being an inner class, the adapter binds from the fragment's own rowTitles, colTitles and
     * cells fields rather than from anything stored by setAllData.
     */
    inner class CustomAdapter(context: Context) : BaseExcelPanelAdapter<ColTitle, RowTitle, Cell>(context) {
        override fun onCreateTopLeftView(): View {
            return LayoutInflater.from(this@ForecastFragment.context).inflate(R.layout.cell_hourly_forecast_corner, null)
        }

        override fun onCreateTopViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(this@ForecastFragment.context)
                .inflate(R.layout.cell_hourly_forecast_top_header, parent, false) as ViewGroup
            return TopCellHolder(itemView)
        }

        override fun onBindTopViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val topCellHolder = holder as TopCellHolder
            // The column key is localized when it is displayed.
            topCellHolder.variableName.text = colTitles?.get(position)?.variableString?.localize()

            val unitString = colTitles?.get(position)?.unitString
            // Visibility is set in both branches because holders are recycled; a null unit
            // collapses the view with GONE.
            if (unitString != null) {
                topCellHolder.unitName.visibility = View.VISIBLE
                topCellHolder.unitName.text = unitString
            } else {
                topCellHolder.unitName.visibility = View.GONE
            }
        }

        override fun onCreateLeftViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(this@ForecastFragment.context)
                .inflate(R.layout.cell_hourly_forecast_left_header, parent, false) as ViewGroup
            return LeftCellHolder(itemView)
        }

        override fun onBindLeftViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The texts are bound only when a title exists at this position.
            val rowTitle = rowTitles?.get(position)
            if (rowTitle != null) {
                val leftCellHolder = holder as LeftCellHolder
                leftCellHolder.dateTextView.text = rowTitle.dateString
                leftCellHolder.timeTextView.text = rowTitle.timeString

                val dividerCellList: MutableList<Int>? = null

                if (dividerCellList != null) {
                    if (dividerCellList.contains(position)) {
                        leftCellHolder.divider.alpha = 0f
                    } else {
                        leftCellHolder.divider.alpha = 0f
                    }
                }
            }
        }

        override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_hourly_forecast, parent, false)
            return CellHolder(itemView)
        }

        override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, verticalPosition: Int, horizontalPosition: Int) {
            val cellHolder = holder as CellHolder
            // Indexes outside the grid are caught and treated as a null cell, leaving the holder
            // as it was.
            val cell = cells?.let {
                try {
                    it[verticalPosition][horizontalPosition]
                } catch (e: Exception) {
                    null
                }
            }

            if (cell != null) {
                // The background is cleared first because holders are recycled; otherwise a
                // previous cell's threshold colour would stay.
                cellHolder.valueTextView.background = null

                // Text and image are exclusive: with an icon, the text view is hidden and the
                // image is shown.
                if (cell.icon == null) {
                    cellHolder.valueTextView.text = cell.value
                    cellHolder.valueTextView.visibility = View.VISIBLE
                    cellHolder.conditionsImageView.visibility = View.GONE
                } else {
                    cellHolder.valueTextView.visibility = View.GONE
                    cellHolder.conditionsImageView.visibility = View.VISIBLE
                    cellHolder.conditionsImageView.setImageResource(cell.icon)
                }

                if (cell.threshold != null) {
                    // The colour is applied to the text view even when an icon hides that view.
                    cellHolder.valueTextView.setBackgroundColor(cell.threshold.toInt())
                }
            }

            val dividerCellList: MutableList<Int>? = null

            if (dividerCellList != null) {
                if (dividerCellList.contains(verticalPosition)) {
                    cellHolder.divider.alpha = 1f
                } else {
                    cellHolder.divider.alpha = 0f
                }
            }
        }

        inner class TopCellHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Views are looked up once per holder and reused on every bind.
             */
            val variableName: TextView = itemView.findViewById(R.id.variable)
            val unitName: TextView = itemView.findViewById(R.id.unit)
        }

        inner class LeftCellHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val dateTextView: TextView = itemView.findViewById(R.id.dateTextView)
            val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
            val cellContainer: LinearLayout = itemView.findViewById(R.id.cell_container)
            val divider: FrameLayout = itemView.findViewById(R.id.divider)
        }

        inner class CellHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val valueTextView: TextView = itemView.findViewById(R.id.valueTextView)
            val cellContainer: LinearLayout = itemView.findViewById(R.id.cell_container)
            val conditionsImageView: ImageView = itemView.findViewById(R.id.conditionsImageView)
            val divider: FrameLayout = itemView.findViewById(R.id.divider)
        }
    }

    /**
     * Elevation is zeroed while the fragment is visible, and onStop restores the value saved in
     * onCreate.
     */
    override fun onStart() {
        super.onStart()
        (lifecycleActivity as AppCompatActivity).supportActionBar?.elevation = 0f
    }

    override fun onStop() {
        super.onStop()
        (lifecycleActivity as AppCompatActivity).supportActionBar?.elevation = actionBarElevation
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
