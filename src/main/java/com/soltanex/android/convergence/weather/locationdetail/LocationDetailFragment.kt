/*
 * Shows the weather and alert details of one location passed in through navigation arguments, with
 * a bell menu icon that shows whether the user receives that location's alerts. onCreate reads the
 * arguments, and onCreateView builds a view model scoped to the location_detail_graph back stack
 * entry and attaches two observers that share one counter. onDataLoaded increments that counter
 * and hides the loading indicators once both data sets have arrived. Swipe-to-refresh resets the
 * counter before refetching. onStart consumes sticky events for section and recipient changes and
 * pushes a new recipient flag into both the view model and a location cache held by a
 * weather_graph-scoped view model.
 */
package com.soltanex.android.convergence.weather.locationdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.databinding.FragmentLocationDetailBinding
import com.soltanex.android.convergence.events.EventLocationDetailSectionChanged
import com.soltanex.android.convergence.events.EventRecipientChanged
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsActivity
import com.soltanex.android.convergence.weather.viewmodels.AlertInfo
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModel
import com.soltanex.android.convergence.weather.viewmodels.LocationDetailViewModelFactory
import com.soltanex.android.convergence.weather.viewmodels.LocationIdsViewModel
import com.soltanex.android.convergence.weather.viewmodels.LocationInfo
import com.soltanex.android.convergence.weather.LocationListFragment
import com.soltanex.android.convergence.weather.viewmodels.LocationIdsViewModelFactory
import com.soltanex.android.core.events.EventBusHelper
import com.soltanex.android.utils.IntentHelper
import com.soltanex.android.utils.extensions.lifecycleActivity
import app.weather.detail.listeners.AlertsDataObserver
import app.weather.detail.listeners.DetailRefreshListener
import app.weather.detail.listeners.WeatherDataObserver
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

class LocationDetailFragment : Fragment() {
    /**
     * Set only from the navigation arguments in onCreate, and onCreateView reads it, so the
     * fragment must be created with arguments or that first access throws.
     */
    lateinit var locationInfo: LocationInfo
    /**
     * When non-null at view creation, the fragment navigates straight on to the bulletin detail;
     * it is then cleared so this happens only once.
     */
    private var alertInfo: AlertInfo? = null
    /**
     * Fallback for the bell icon while no weather data is loaded, and updated when a
     * recipient-changed event for this location arrives.
     */
    internal var isRecipient: Boolean = false
    internal lateinit var binding: FragmentLocationDetailBinding
    internal lateinit var viewModel: LocationDetailViewModel
    internal lateinit var swipeContainer: SwipeRefreshLayout
    /**
     * Kept so the bell can be changed after inflation; it stays null until onCreateOptionsMenu
     * runs, and updateNotificationIcon does nothing until then.
     */
    private var optionsMenu: Menu? = null

    /**
     * Returns early if the menu is missing or empty, or if the fragment has no context; otherwise
     * it replaces the icon of the menu item at index 0.
     */
    internal fun updateNotificationIcon(isRecipient: Boolean) {
        val menu = optionsMenu ?: return
        if (menu.size() == 0) return

        val context = context ?: return
        @DrawableRes
        val iconRes = if (isRecipient) R.drawable.ic_bell_light else R.drawable.ic_bell_slash_light
        menu.getItem(0).icon = ContextCompat.getDrawable(context, iconRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val args = LocationDetailFragmentArgs.fromBundle(bundle)
            locationInfo = args.locationInfo
            alertInfo = args.alertInfo
            isRecipient = args.isRecipient
        }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        inflater.inflate(R.menu.location_detail_menu, menu)

        // Relies on viewModel having been set in onCreateView. Loaded alert settings win over the
        // argument flag: an argument of true with a loaded isRecipient of false shows the slashed
        // bell.
        val existingData = viewModel.detailWeatherData.value
        updateNotificationIcon(existingData?.location?.alertSettings?.isRecipient ?: isRecipient)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLocationDetailBinding.inflate(inflater, container, false)

        (lifecycleActivity as AppCompatActivity).supportActionBar?.title = locationInfo.name

        val viewModelFactory = LocationDetailViewModelFactory(locationInfo)
        // Lazy, so the nav controller lookup only runs when the view model store is first needed.
        // Scoping to the graph entry lets destinations inside location_detail_graph share one view
        // model instance.
        val backStackEntry by lazy {
            findNavController().getBackStackEntry(R.id.location_detail_graph)
        }
        val storeOwnerLambda = { backStackEntry.viewModelStore }

        val viewModelLazy =
            createViewModelLazy(LocationDetailViewModel::class, storeOwnerLambda, { viewModelFactory })

        // Reading value creates the view model now, because the observers below need its live
        // data.
        viewModel = viewModelLazy.value
        // Shared by both observers, which count the data sets that have arrived.
        val loadedCount = Ref.IntRef()

        // Show the progress bar as the starting point.
        binding.loadingProgress.visibility = View.VISIBLE

        // The weather observer also sets the bell from the loaded alert settings.
        viewModel.detailWeatherData.observe(viewLifecycleOwner, WeatherDataObserver(this, viewModelLazy, loadedCount))

        viewModel.detailAlertData.observe(viewLifecycleOwner, AlertsDataObserver(viewModelLazy, loadedCount, this))

        binding.rootLayout.setViewModel(this)
        swipeContainer = binding.swipeContainer
        // Refetches both data sets; the sections redraw as they arrive.
        val refreshListener = DetailRefreshListener(this)
        swipeContainer.setOnRefreshListener {
            // Without this reset, the counter would already be 2 from the first load, so the first
            // refreshed data set would make it 3 and stop the spinner before the other set
            // arrived.
            loadedCount.element = 0
            refreshListener.onRefresh()
        }

        DTNAnalytics.screen(locationInfo.name)

        // Navigates once for an alert passed in the arguments; clearing the field keeps a
        // recreated view from navigating again.
        alertInfo?.let {
            findNavController().navigate(
                    LocationDetailFragmentDirections.actionLocationDetailDestToBulletinDetailDest(it)
            )
            alertInfo = null
        }

        return binding.root
    }

    override fun onDestroy() {
        try {
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view at
            // this point; that case is swallowed so super.onDestroy still runs.
            viewLifecycleOwner.lifecycleScope.cancel()
        } catch (e: IllegalStateException) {
            // do nothing
        }
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.rootLayout.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.alertSettings -> {
                IntentHelper.launchActivity(
                    context,
                    AlertSettingsActivity::class.java,
                    Bundle().apply {
                        putString("locationId", locationInfo.id)
                        putString("locationName", locationInfo.name)
                    },
                    NONE
                )
            }
            R.id.editDetailSections -> {
                IntentHelper.launchActivity(
                    context,
                    LocationDetailSectionEditingActivity::class.java,
                    NONE
                )
            }
        }

        // Returns the superclass result even for the two items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // State can be saved before onCreateView has run, in which case there is no binding to
        // forward to.
        if (this::binding.isInitialized) {
            binding.rootLayout.onSaveInstanceState(bundle)
        }
    }

    override fun onStart() {
        super.onStart()

        // The sticky event is cleared after the redraw, so later starts do not redraw again for
        // the same change.
        EventBusHelper.getSticky(EventLocationDetailSectionChanged::class.java)?.let { event ->
            // The Location Detail Section has changed as reported by this event; time to redraw
            binding.rootLayout.notifyDataSetInvalidated()
            EventBusHelper.clearSticky(event)
        }

        EventBusHelper.getSticky(EventRecipientChanged::class.java)?.let { event ->
            if (viewModel.locationInfo.id != event.locationId) return@let

            // Skipped when no weather data or no alert settings are loaded yet; the cached flag
            // below is still updated.
            viewModel.getWeatherData()?.location?.alertSettings?.copy(isRecipient = event.isRecipient)?.let { alertSettings ->
                viewModel.updateAlertSettings(alertSettings)
            }

            // Update cached isRecipient flag
            isRecipient = event.isRecipient

            // update LocationCache
            val weatherGraphEntry by lazy { findNavController().getBackStackEntry(R.id.weather_graph) }
            // The location cache lives in a view model scoped to weather_graph, built with the
            // location list's factory when the list has not created it (after a deep link).
            val viewModelStoreOwnerLambda = { weatherGraphEntry.viewModelStore }
            // This factory is only used when weather_graph's store does not already hold a
            // LocationIdsViewModel.
            val weatherDefaultFactoryLambda = { LocationIdsViewModelFactory(LocationListFragment.PAGE_SIZE) }
            val locationIdsViewModel = createViewModelLazy(
                LocationIdsViewModel::class,
                viewModelStoreOwnerLambda,
                weatherDefaultFactoryLambda
            )

            // Only locations already in the cache are updated; a missing entry is not added.
            locationIdsViewModel.value.locationCache().getLocation(event.locationId)?.copy(
                isRecipient = event.isRecipient
            )?.let {
                locationIdsViewModel.value.locationCache().updateLocation(it)
            }

            EventBusHelper.clearSticky(event)
        }
    }

    companion object {
        const val NONE = 0

        /**
         * Redraws as each data set arrives and stops the loading indicators once both have
         * arrived.
         */
        fun onDataLoaded(countRef: Ref.IntRef, fragment: LocationDetailFragment) {
            // Each observer calls this once per delivered data set. After a reset, the first
            // arrival makes the counter 1 and only redraws; the second makes it 2 and also stops
            // the spinner and hides the progress bar.
            countRef.element++
            fragment.binding.rootLayout.notifyDataSetChanged()
            // Uses >= rather than == so that deliveries after both sets have loaded keep the
            // indicators hidden.
            if (countRef.element >= 2) {
                fragment.swipeContainer.isRefreshing = false
                fragment.binding.loadingProgress.visibility = View.GONE
            }
        }
    }
}
