/*
 * Shows the user's saved locations in a RecyclerView. Row 0 is a header, row 1 is a
 * current-location prompt until that prompt has been shown, and each later row is a location whose
 * string id comes from a paged list. Lists given to submitList are diffed off the main thread by
 * an AsyncPagedListDiffer, and its change callbacks are shifted by locationOffset before they
 * reach the adapter. Binding looks up each id in a weakly held PositionalLocationCache and fills
 * the card with weather and alert details. refreshLocationData asks the view model to load the
 * visible range and notifies the adapter once data arrives.
 */
package com.soltanex.android.convergence.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.graphql.LocationType
import com.soltanex.android.convergence.graphql.locationType
import com.soltanex.android.convergence.graphql.removeRecipient
import com.soltanex.android.convergence.weather.bulletins.MonitorStatus
import com.soltanex.android.convergence.weather.bulletins.bulletinLabel
import com.soltanex.android.convergence.weather.bulletins.colorValue
import com.soltanex.android.convergence.weather.bulletins.statusCode
import com.soltanex.android.convergence.weather.locationdetail.forecast.annotatedValue
import com.soltanex.android.convergence.weather.viewmodels.LocationDataViewModel
import com.soltanex.android.convergence.weather.viewmodels.PositionalLocationCache
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.utils.extensions.performOnMainThread
import com.soltanex.android.utils.extensions.primaryLocale
import app.locations.ui.AdapterNotifyRunnable
import app.locations.ui.HolderUpdateCallback
import app.locations.ui.LocationDetailClickListener
import app.locations.ui.SearchActivityTouchListener
import app.locations.ui.ShowPermissionDialogClickListener
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * This is the list adapter used for displaying the locations the user has set up. These are identified by a [SavedLocationIdentifier]
 */

class LocationRecyclerViewAdapter(fragment: LocationListFragment?,
                                  locationCache: PositionalLocationCache?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ItemTouchHelperAdapter {

    /**
     * Held weakly so the adapter does not keep the fragment alive. When it is null or cleared,
     * location rows are left unbound.
     */
    internal val fragmentRef = fragment?.let { WeakReference(it) }
    /**
     * Also held weakly. When the cache is null or cleared, every lookup yields null and location
     * rows show the "nullData" placeholder for their name.
     */
    private val locationCacheRef = locationCache?.let { WeakReference(it) }
    /**
     * Forwards change events to this adapter's notify methods. It is only reached through
     * listUpdateCallback, so positions arrive already shifted.
     */
    private val adapterUpdateCallback = AdapterListUpdateCallback(this)
    /**
     * Item identity and content comparison for the string ids come from
     * LocationListDiffUtilCallback.
     */
    private val differConfig = AsyncDifferConfig.Builder(LocationListDiffUtilCallback()).build()
    private val listUpdateCallback = object : ListUpdateCallback {

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            // Positions from the differ count data items only. Each callback shifts them by the
            // header row, and the prompt row while it shows, so notifications hit the right rows.
            val pos = position+locationOffset()
            adapterUpdateCallback.onChanged(pos, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapterUpdateCallback.onInserted(position+locationOffset(), count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapterUpdateCallback.onMoved(fromPosition+locationOffset(), toPosition+locationOffset())
        }

        override fun onRemoved(position: Int, count: Int) {
            adapterUpdateCallback.onRemoved(position+locationOffset(), count)
        }

    }
    /**
     * The differ is built with the offsetting callback rather than adapterUpdateCallback.
     * Otherwise inserts and removals would land on the header and prompt rows.
     */
    private val differ = AsyncPagedListDiffer(listUpdateCallback, differConfig)

    /**
     * Hands the paged list of location ids to the differ, which diffs it against the current list
     * and calls commitCallback once the new list is in place. Passing null clears the list.
     */
    fun submitList(unfiltered: PagedList<String>?, commitCallback: Runnable? = null) {
        differ.submitList(unfiltered, commitCallback)
    }

    /**
     * The count is data items plus the rows above them. For example, with 3 locations and the
     * prompt not yet shown, it is 3 + 2 = 5.
     */
    override fun getItemCount(): Int {
        return differ.itemCount + locationOffset()

    }

    /**
     * The prompt state is read on every call, so a change in it moves every data row down or up by
     * one position.
     */
    override fun getItemViewType(position: Int): Int {
        // True while the current-location prompt has not been shown yet, which is when row 1 is
        // the prompt row.
        val isCurrentLocation = !DTNUserManager.locationTracker.didPromptCurrentLocation()
        return when {
            position == 0 -> ViewType.TYPE_HEADER.index
            (position == 1 && isCurrentLocation) -> ViewType.TYPE_CURRENT_LOCATION.index
            else -> ViewType.TYPE_LOCATION.index

        }
    }

    /**
     * The view type is recomputed here from the position instead of being read from the holder, so
     * it matches the same prompt state that locationOffset uses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            ViewType.TYPE_LOCATION.index -> {
                val offset = locationOffset()
                // Converts the adapter position to a differ index. With the prompt showing,
                // position 2 maps to item 0. Reading the item also lets the paged list load around
                // that index.
                val locationIdentifier = differ.getItem(position-offset)
                val locationData = locationCacheRef?.get()?.getLocation(locationIdentifier)
                val fragment = fragmentRef?.get()

                // nothing to bind once the fragment is gone
                if (fragment == null) {
                    return
                }

                // Binding stops when there is no context to take a locale from. The locale value
                // itself is not used further in this method.
                val locale = fragment.context?.primaryLocale() ?: return
                // Holders are recycled, so every optional section is hidden first. The branches
                // below then show only what applies to this location.
                holder.itemView.findViewById<ImageView>(R.id.locationIcon).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.lightningLayout).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.bulletinLayout).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.precipLayout).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.locationType).visibility = View.GONE

                // Precipitation is shown only when the account supports it and coverage is
                // explicitly true. A null anywhere in the chain counts as false.
                val showPrecip = if (DTNUserManager.accountSupportsPrecipTimer &&
                        locationData?.precipTimer?.fragments?.precipTimerStatus?.isInCoverageArea == true) {
                    true
                } else {
                    false
                }

                // Lightning follows the same rule as precipitation: account support plus explicit
                // coverage.
                val showLightning = if (DTNUserManager.accountSupportsLightning &&
                        locationData?.lightningManager?.fragments?.lightningManagerStatus?.isInCoverageArea == true) {
                    true
                } else {
                    false
                }

                // Resets any horizontal offset left on a recycled card.
                holder.itemView.findViewById<CardView>(R.id.card_view).translationX = 0f
                holder.itemView.findViewById<TextView>(R.id.location_name).text =
                        locationData?.fragments?.savedLocationIdentifier?.name ?: "nullData".localize()
                // The bar starts in the neutral shade and is recoloured further down only when an
                // alert adds a colour.
                holder.itemView.findViewById<CardView>(R.id.colorBarView)
                        .setCardBackgroundColor(ResourceHelper.getColor(R.color.colorShade))
                // Stores the identifier on the row view, or null when there is no data, so other
                // code can read it from the view.
                holder.itemView.tag = locationData?.fragments?.savedLocationIdentifier

                locationData?.fragments?.savedLocationIdentifier?.let { savedLocation ->
                    when (savedLocation.locationType) {
                        LocationType.InvalidCurrentLocation -> {
                            //Current location has not been enabled.
                            holder.itemView.findViewById<CardView>(R.id.card_view).isEnabled = false
                            // This request is sent on every bind of such a row while the location
                            // is still marked as a recipient. HolderUpdateCallback is given the
                            // holder.
                            if (locationData?.isRecipient == true) {
                                val deviceId = AppDevice.deviceId
                                DTNUserManager.removeRecipient(savedLocation.id,
                                        deviceId,
                                        HolderUpdateCallback(holder))
                            }
                            // Weather fields are hidden and replaced by the permission message.
                            // The popHolder is hidden here as well, because this branch never
                            // fills it.
                            holder.itemView.findViewById<ImageView>(R.id.locationIcon).setImageResource(R.drawable.ic_location_arrow_slash_solid)
                            holder.itemView.findViewById<TextView>(R.id.conditions).text = "locationPermissionDisabled".localize()
                            holder.itemView.findViewById<TextView>(R.id.conditions).visibility = View.VISIBLE
                            holder.itemView.findViewById<LinearLayout>(R.id.popHolder).visibility = View.GONE
                            holder.itemView.findViewById<TextView>(R.id.temp).visibility = View.GONE
                            holder.itemView.findViewById<LinearLayout>(R.id.highLowView).visibility = View.GONE
                            holder.itemView.findViewById<ImageView>(R.id.conditionsIconsView).visibility = View.GONE
                            holder.itemView.findViewById<LinearLayout>(R.id.bulletinLayout).visibility = View.GONE
                            holder.itemView.findViewById<LinearLayout>(R.id.precipLayout).visibility = View.GONE
                            holder.itemView.findViewById<LinearLayout>(R.id.lightningLayout).visibility = View.GONE

                        }
                        else -> {
                            //configure the UI with various additional properties
                            holder.itemView.findViewById<CardView>(R.id.card_view).isEnabled = true
                            holder.itemView.findViewById<TextView>(R.id.temp).visibility = View.VISIBLE
                            holder.itemView.findViewById<ImageView>(R.id.conditionsIconsView).visibility = View.VISIBLE
                            holder.itemView.findViewById<LinearLayout>(R.id.highLowView).visibility = View.VISIBLE

                            // Clicking an enabled card opens the detail view for this saved
                            // location with its loaded data.
                            holder.itemView.findViewById<CardView>(R.id.card_view)
                                    .setOnClickListener(LocationDetailClickListener(savedLocationIdentifier = savedLocation,
                                            fragment = fragment, location = locationData))
                            holder.itemView.findViewById<ImageView>(R.id.locationIcon).setImageResource(R.drawable.ic_location_arrow_solid)

                            // Current temperature uses the annotated value, while high and low use
                            // the rounded value of the first daily forecast row. Any missing part
                            // falls back to "nullData".
                            holder.itemView.findViewById<TextView>(R.id.temp).text = locationData?.currentConditions?.parameters?.temp?.fragments?.wxParam?.annotatedValue() ?: "nullData".localize()
                            holder.itemView.findViewById<TextView>(R.id.high).text = locationData?.dailyForecast?.firstOrNull()?.fragments?.partialDailyForecastRow?.parameters?.highTemp?.fragments?.wxParam?.roundedValue
                                    ?: "nullData".localize()
                            holder.itemView.findViewById<TextView>(R.id.low).text = locationData?.dailyForecast?.firstOrNull()?.fragments?.partialDailyForecastRow?.parameters?.lowTemp?.fragments?.wxParam?.roundedValue
                                    ?: "nullData".localize()
                            val precValue = locationData?.dailyForecast?.firstOrNull()?.fragments?.partialDailyForecastRow?.parameters?.pop?.fragments?.wxParam?.roundedValue
                            // The precipitation probability row appears only when the first
                            // forecast day has a pop value, and it is shown as a percentage.
                            when (precValue) {
                                null -> {
                                    holder.itemView.findViewById<LinearLayout>(R.id.popHolder).visibility = View.GONE
                                }
                                else -> {
                                    holder.itemView.findViewById<LinearLayout>(R.id.popHolder).visibility = View.VISIBLE
                                    holder.itemView.findViewById<TextView>(R.id.pop).text = precValue.percentage()
                                }
                            }

                            //This is what we eventually want to set the colorBarView to
                            var colorValues = mutableListOf<Int>()
                            holder.itemView.findViewById<TextView>(R.id.pop).visibility = View.VISIBLE
                            holder.itemView.findViewById<ImageView>(R.id.conditionsIconsView).setImageResource(WeatherHelper.iconResIdForConditions(locationData?.currentConditions?.wxConditionSymbol))
                            holder.itemView.findViewById<TextView>(R.id.conditions).text = locationData?.currentConditions?.wxConditionDescription ?: "nullData".localize()

                            if (showLightning) {
                                //lightning alert handled first
                                val lightningAlert = locationData?.lightningManager?.fragments?.let {
                                    it.lightningManagerStatus?.run {
                                        val status = statusCode
                                        when (status) {
                                            is MonitorStatus.Advisory -> status to this
                                            is MonitorStatus.Watch -> status to this
                                            is MonitorStatus.Warning -> status to this
                                            else -> null

                                        }
                                    }
                                }

                                if (lightningAlert != null) {
                                    holder.itemView.findViewById<LinearLayout>(R.id.lightningLayout).visibility = View.VISIBLE
                                    // Each level maps to its own localized label, and the status
                                    // object's colour is added to colorValues.
                                    holder.itemView.findViewById<TextView>(R.id.lightningDetail).text = when (lightningAlert.first) {
                                        is MonitorStatus.Advisory -> {
                                            colorValues.add(lightningAlert.second.colorValue)
                                            "lightningAdvisory".localize()
                                        }
                                        is MonitorStatus.Watch -> {
                                            colorValues.add(lightningAlert.second.colorValue)
                                            "lightningCaution".localize()
                                        }
                                        is MonitorStatus.Warning -> {
                                            colorValues.add(lightningAlert.second.colorValue)
                                            "lightningWarning".localize()
                                        }
                                        else -> null
                                    }
                                }
                            }

                            // Bulletins are ordered by numeric type, and a missing type sorts as
                            // 100. For example, types 3, null and 1 sort as 1, 3, null, so the
                            // type 1 bulletin supplies the label and colour.
                            var bulletinAlerts = locationData?.activeBulletins?.bulletins?.filterNotNull()?.sortedBy { it.fragments.fullBulletin.type?.toInt() ?: 100 } ?: listOf()
                            val isSupported = locationData?.activeBulletins?.isSupportedForEdition ?: false
                            val inCoverage = locationData?.activeBulletins?.isInCoverageArea ?: false
                            // A bulletin row needs at least one bulletin, edition support and
                            // coverage. If either flag is null, it counts as false.
                            if (bulletinAlerts.isNotEmpty() && isSupported && inCoverage) {
                                colorValues.add(bulletinAlerts.first().fragments.fullBulletin.colorValue)
                                // The first bulletin is named and the rest are counted. With 3
                                // bulletins the text reads "<label>  + 2 more".
                                val bulletinCount = if (bulletinAlerts.size > 1) {
                                    " + ${bulletinAlerts.size - 1} more"
                                } else {
                                    ""
                                }
                                holder.itemView.findViewById<TextView>(R.id.bulletinDetail).text = "${bulletinAlerts.first().fragments.fullBulletin.bulletinLabel} $bulletinCount"
                                holder.itemView.findViewById<LinearLayout>(R.id.bulletinLayout).visibility = View.VISIBLE
                            }

                            if (showPrecip) {
                                locationData?.precipTimer?.fragments?.precipTimerStatus?.let { precipStatus ->
                                    if (precipStatus.allClear == false) {
                                        holder.itemView.findViewById<TextView>(R.id.precipDetail).text = precipStatus.startMessage
                                        colorValues.add(precipStatus.colorValue)
                                        holder.itemView.findViewById<LinearLayout>(R.id.precipLayout).visibility = View.VISIBLE
                                    }
                                }
                            }

                            // With no alerts, the conditions text is shown and the bar keeps its
                            // shade. With any alert, the text is hidden to make room, and the bar
                            // takes the first colour.
                            when (colorValues.isEmpty()) {
                                true -> {
                                    holder.itemView.findViewById<TextView>(R.id.conditions).visibility = View.VISIBLE
                                }
                                else -> {
                                    holder.itemView.findViewById<TextView>(R.id.conditions).visibility = View.GONE
                                    holder.itemView.findViewById<CardView>(R.id.colorBarView)
                                            .setCardBackgroundColor(colorValues.firstOrNull() ?: ResourceHelper.getColor(R.color.colorShade))
                                }
                            }
                        }
                    }
                }

                // The location icon becomes visible only for locations whose deviceId equals this
                // device's id. For all others it stays hidden from the reset above.
                if (locationData?.fragments?.savedLocationIdentifier?.deviceId == AppDevice.deviceId) {
                    holder.itemView.findViewById<ImageView>(R.id.locationIcon).visibility = View.VISIBLE
                }

                // Recipients get the no-alert icon hidden. Non-recipients, and rows without data,
                // get it shown.
                setNoAlertVisibility(holder, locationData?.isRecipient ?: false)
            }
            // For the prompt row, the click handler is given the adapter so
            // ShowPermissionDialogClickListener can use it.
            ViewType.TYPE_CURRENT_LOCATION.index -> {
                holder.itemView.findViewById<CardView>(R.id.card_view).setOnClickListener(ShowPermissionDialogClickListener(this))
            }
            else -> {
                // The header row, and any other view type besides location and prompt, gets the
                // add-location touch handler.
                holder.itemView.findViewById<Button>(R.id.add_location_button).setOnTouchListener(SearchActivityTouchListener(holder))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The header and prompt rows share one holder class but inflate different layouts. Only
        // the location layout uses LocationViewHolder.
        return if (viewType == ViewType.TYPE_HEADER.index) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.location_list_header_layout, parent, false)
            LocationListHeaderViewHolder(view)
        } else if (viewType == ViewType.TYPE_CURRENT_LOCATION.index) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.location_list_currentloc_layout, parent, false)
            LocationListHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_location, parent, false)
            LocationViewHolder(view)
        }
    }

    /**
     * Notifies the RecyclerView at the position exactly as given. It applies no locationOffset
     * shift and makes no change to the differ's list.
     */
    override fun onItemDismiss(position: Int) {
        this.notifyItemRemoved(position)
    }

    /**
     * Like onItemDismiss, this only notifies the RecyclerView of the move, using raw adapter
     * positions.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        this.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Start and end are data indices, with the end exclusive. For example, with offset 2 and rows
     * 0 to 5 visible, start is max(-2, 0) = 0 and end is 5 - 2 + 1 = 4, so four ids are requested.
     */
    fun refreshLocationData(layoutMgr: LinearLayoutManager, viewModel: LocationDataViewModel) {
        val offset = locationOffset()
        val firstPosition = layoutMgr.findFirstVisibleItemPosition()
        val lastPosition = layoutMgr.findLastVisibleItemPosition()
        // This maps visible adapter positions to data indices. When the first visible row is the
        // header or prompt row, the range starts at the first data item.
        val startPosition = max(firstPosition - offset, 0)
        val endPosition = lastPosition - offset + 1
        // Ids are only read when the current list's data source is a LocationListDataSource. The
        // result is dropped unless it has exactly end minus start ids, so a partial range triggers
        // no query.
        val locations = ((differ.currentList?.dataSource as? LocationListDataSource?)?.locationIdsForRange(startPosition, endPosition))?.run {
            if (this.size == endPosition-startPosition) {
                this
            } else {
                null
            }
        }
        locations?.run {
            // When the query reports any loaded locations, the callback posts an
            // AdapterNotifyRunnable for this adapter to the main thread. An empty result posts
            // nothing.
            viewModel.queryForRange(rangeStartPos=startPosition,
                    rangeEndPos=endPosition,
                    rangeLocationIds=this,
                    callback= { loadedLocations ->
                        if (loadedLocations.isNotEmpty()) { performOnMainThread(AdapterNotifyRunnable(this@LocationRecyclerViewAdapter)) }
            })
        }
    }
    /**
     * Rebinds every row. This also picks up a change in prompt state, which shifts all positions.
     */
    fun update() = notifyDataSetChanged()

    /**
     * There is always exactly one header row, at position 0.
     */
    fun headerItemCount() = 1

    /** Rows before the first location: the header, and the prompt row until the prompt has been shown. */
    private fun locationOffset() = headerItemCount() + if (DTNUserManager.locationTracker.didPromptCurrentLocation()) 0 else 1

    /**
     * getItemViewType returns these indices, and onCreateViewHolder and onBindViewHolder compare
     * against them. Each index must stay unique.
     */
    enum class ViewType(val index: Int) {
        TYPE_LOCATION(0),
        TYPE_CURRENT_LOCATION(1),
        TYPE_HEADER(2)

    }

    companion object {
        /**
         * Lives in the companion object so it can be called without an adapter instance. Passing
         * true hides the no-alert icon, and passing false shows it.
         */
        fun setNoAlertVisibility(holder: RecyclerView.ViewHolder, show: Boolean) {
            when (show) {
                true -> { holder.itemView.findViewById<ImageView>(R.id.noAlertIcon).visibility = View.GONE }
                false -> { holder.itemView.findViewById<ImageView>(R.id.noAlertIcon).visibility = View.VISIBLE }
            }
        }
    }
}
