/*
 * Builds the location detail screen as a stack of section views, one per visible section, each
 * wrapped in a holder. setViewModel stores a weak fragment reference and calls createViewHolders.
 * createViewHolders filters the enabled sections by account support, inflates each section's
 * layout and tags its view with the section's viewType. bindHolders later reads a
 * LocationDetailViewModel scoped to the location_detail_graph back-stack entry. It hands each
 * holder either weather data or alert data, chosen by that tag. The map holder also receives
 * low-memory and save-state calls.
 */
package com.soltanex.android.convergence.weather.locationdetail

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.findNavController
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailSection.Companion.fromInt
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailSection.Companion.layoutId
import com.soltanex.android.convergence.weather.locationdetail.views.BulletinsViewHolder
import com.soltanex.android.convergence.weather.locationdetail.views.CurrentConditionsViewHolder
import com.soltanex.android.convergence.weather.locationdetail.views.DailyForecastsViewHolder
import com.soltanex.android.convergence.weather.locationdetail.views.HourlyForecastsViewHolder
import com.soltanex.android.convergence.weather.locationdetail.views.LightningViewHolder
import com.soltanex.android.convergence.weather.locationdetail.views.MapViewHolder
import com.soltanex.android.convergence.weather.locationdetail.views.PrecipViewHolder
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.WeatherVariablesViewHolder
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel
import java.lang.ref.WeakReference

class LocationDetailLayout : LinearLayout, LifecycleObserver {
    private var lightningViewHolder: LightningViewHolder?=null
    /**
     * Kept apart from holders so onLowMemory and onSaveInstanceState can reach the map section;
     * replaced on each rebuild.
     */
    private var mapViewHolder: MapViewHolder?=null

    /**
     * Weak, so this view does not keep the fragment alive; once cleared, bindHolders skips every
     * holder and createViewHolders throws.
     */
    private var fragmentRef : WeakReference<Fragment>?=null

    /**
     * Holds the holders in the same order their views were added to this layout.
     */
    private val holders = mutableListOf<DetailViewHolder<Operation.Data>>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Keeps the order from LocationDetailSectionEditing().enabled and drops LIGHTNING or PRECIP
     * when the account lacks that feature; e.g. enabled [BULLETINS, LIGHTNING, MAP] without
     * lightning support gives [BULLETINS, MAP].
     */
    private fun getVisibleSections() : List<LocationDetailSection>{
        val visibleSections = mutableListOf<LocationDetailSection>()
        val sections = LocationDetailSectionEditing().enabled
        sections.forEach {
            when(it){
                LocationDetailSection.LIGHTNING -> {if(DTNUserManager.accountSupportsLightning)visibleSections.add(it)}
                LocationDetailSection.PRECIP -> {if(DTNUserManager.accountSupportsPrecipTimer)visibleSections.add(it)}
                else -> visibleSections.add(it)
            }
        }
        return visibleSections
    }

    /**
     * Passes each holder the value current at call time rather than observing it, so callers must
     * invoke this again when data changes.
     */
    fun bindHolders() {
        for (it in holders) {

            // Views without an Int tag are skipped; createViewHolders always sets one.
            val type = it.itemView.tag as? Int ?: continue
            val fragment = fragmentRef?.get() ?: continue
            // Lazy, so the back-stack lookup runs only when the view model is first created from
            // that entry's store and factory.
            val navEntry = lazy { fragment.findNavController().getBackStackEntry(R.id.location_detail_graph) }
            val viewModel: LocationDetailViewModel = fragment.createViewModelLazy(
                LocationDetailViewModel::class,
                { navEntry.value.viewModelStore },
                { navEntry.value.defaultViewModelProviderFactory }
            ).value
            //getWeatherData
            val data = viewModel.detailWeatherData.value
            // Forecast, conditions, variables and map sections take detailWeatherData; the
            // remaining three take alert data below, so each section is configured exactly once.
            when (fromInt(type)) {
                LocationDetailSection.CONDITIONS,
                LocationDetailSection.HOURLY,
                LocationDetailSection.DAILY,
                LocationDetailSection.WEATHER_VARIABLES,
                LocationDetailSection.MAP -> {
                    it.configure(it.itemView.context, data)
                }
                else->{}
            }

            //getAlertData
            val alertData = viewModel.detailAlertData.value
            when (fromInt(type)) {
                LocationDetailSection.LIGHTNING,
                LocationDetailSection.PRECIP,
                LocationDetailSection.BULLETINS -> {
                    it.configure(it.itemView.context, alertData)
                }
                else->{}
            }

        }
    }

    /**
     * Rebuilds from scratch; clearing holders and child views first keeps repeated calls from
     * duplicating sections.
     */
    fun createViewHolders() {
        holders.clear()
        this.removeAllViews()

        val sections = getVisibleSections()

        for (type in sections) {
            val layoutId = layoutId(type.viewType)
            // attachToRoot is false because addView below attaches the view after the holder is
            // built.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, this, false)
            // Requires setViewModel to have run with a live fragment.
            val fragment = fragmentRef?.get() ?: throw Exception("No associated Fragment")
            val holder = when (fromInt(type.viewType)) {
                LocationDetailSection.LIGHTNING -> LightningViewHolder(binding, fragment).also{lightningViewHolder = it}
                LocationDetailSection.PRECIP -> PrecipViewHolder(binding, fragment)
                LocationDetailSection.CONDITIONS -> CurrentConditionsViewHolder(binding, fragment)
                LocationDetailSection.HOURLY -> HourlyForecastsViewHolder(binding, fragment)
                LocationDetailSection.DAILY -> DailyForecastsViewHolder(binding, fragment)
                LocationDetailSection.WEATHER_VARIABLES -> WeatherVariablesViewHolder(binding, fragment)
                LocationDetailSection.MAP ->  MapViewHolder(binding, fragment).also{mapViewHolder = it}
                LocationDetailSection.BULLETINS -> BulletinsViewHolder(binding, fragment)
                else -> throw Exception("Invalid View Type")
            }
            // This tag is what bindHolders reads to pick the data source.
            holder.itemView.tag = type.viewType
            holders.add(holder)
            this.addView(holder.itemView)
        }
    }

    /**
     * Only rebinds existing holders; when the visible section set changes, use
     * notifyDataSetInvalidated instead.
     */
    fun notifyDataSetChanged(){
        bindHolders()

    }

    fun notifyDataSetInvalidated(){
        createViewHolders()
        bindHolders()
    }

    fun onLowMemory(){
        mapViewHolder?.onLowMemory()
    }
    fun onSaveInstanceState(bundle: Bundle){
        mapViewHolder?.onSaveInstanceState(bundle)

    }

    /**
     * Builds the holders but does not bind them, so a bind call must follow before any data is
     * shown.
     */
    fun setViewModel(fragment: Fragment){
        fragmentRef=WeakReference(fragment)
        createViewHolders()
    }

}
