/*
 * Shows the user's saved weather locations in a pull-to-refresh list and lets rows be swiped left
 * to delete them after a confirmation dialog. onCreateView wires the list: it observes the
 * location-id and invalidation LiveData through helper observers, builds the adapter over the view
 * model's cache, and attaches the swipe handler. While the fragment is started it is registered on
 * the event bus, so current-location changes and tracking requests reach it. Before registering,
 * onStart consumes any sticky units-changed event by purging and refreshing the data. Tracking
 * requests go through the tracker's permission preflight, and its callback records the prompt
 * outcome and redraws the list.
 */
package com.soltanex.android.convergence.weather

import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.application.BottomNavigationViewInterface
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.FragmentLocationListBinding
import com.soltanex.android.convergence.events.EventLocationTrackingRequested
import com.soltanex.android.convergence.events.EventUnitsChanged
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.weather.add.LocationSearchActivity
import com.soltanex.android.convergence.weather.locationdetail.isCurrentLocation
import com.soltanex.android.convergence.weather.viewmodels.LocationIdsViewModel
import com.soltanex.android.convergence.weather.viewmodels.LocationIdsViewModelFactory
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.events.EventBusHelper
import com.soltanex.android.core.events.EventCurrentLocationChanged
import com.soltanex.android.core.managers.PermissionsManager
import com.soltanex.android.utils.IntentHelper
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.localize
import app.locations.ui.DeleteLocationClickListener
import app.locations.ui.LocationIdsObserver
import app.locations.ui.LocationListInvalidObserver
import app.locations.ui.LocationListRefreshListener
import app.locations.ui.ResetCardOnClickListener
import app.locations.ui.ResetCardOnClickListenerAlt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocationListFragment : Fragment() {

    /**
     * Stays null until onCreateView runs; callers use ?. so they do nothing before the view
     * exists.
     */
    internal var recyclerAdapter: LocationRecyclerViewAdapter? = null
    internal lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var itemTouchHelper: ItemTouchHelper

    lateinit var binding: FragmentLocationListBinding
    /**
     * navGraphViewModels scopes the view model to the weather_graph back-stack entry, so it
     * outlives this fragment's view and is shared with other destinations in that graph; the
     * factory receives PAGE_SIZE, which is 5.
     */
    private val viewModelLazy: LocationIdsViewModel by navGraphViewModels(R.id.weather_graph) {
        LocationIdsViewModelFactory(PAGE_SIZE)
    }
    val locationIdsViewModel get() = viewModelLazy
    /**
     * Starts at the earliest possible date, so it precedes any real update time.
     */
    var lastUpdated: Date = Date.distantPast()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The add-location menu is only offered to accounts allowed to create locations; otherwise
        // onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(DTNUserManager.accountCanCreateLocations)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.location_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLocationListBinding.inflate(inflater, container, false)
        // The progress indicator is visible from creation; nothing in this method hides it.
        binding.loadingProgress.visibility = View.VISIBLE

        // Observe the LiveData, passing in this viewLifecycleOwner as the LifecycleOwner and the observer.
        locationIdsViewModel.getLocationIds(AppDevice.deviceId).observe(viewLifecycleOwner, LocationIdsObserver(this))

        // Create the adapter
        val cache = locationIdsViewModel.locationCache()
        recyclerAdapter = LocationRecyclerViewAdapter(this, cache)
        binding.list.setHasFixedSize(true)

        locationIdsViewModel.locationDataInvalid.observe(viewLifecycleOwner, LocationListInvalidObserver(this))

        // Drag directions are 0 and swipe is LEFT only, so rows can be swiped away but never
        // reordered.
        itemTouchHelper = ItemTouchHelper(ItemTouchCallback(this, ItemTouchHelper.LEFT))
        itemTouchHelper.attachToRecyclerView(binding.list)

        swipeContainer = binding.swipeContainer
        // The value is in pixels: the user must pull 500 px before a refresh fires.
        swipeContainer.setDistanceToTriggerSync(500)
        swipeContainer.setOnRefreshListener(LocationListRefreshListener(this))

        DTNAnalytics.screen("Location List")

        return binding.root
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the view model can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventCurrentLocationChanged) {
        locationIdsViewModel.refreshData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The search screen is launched, but the call still falls through to super, so the
            // returned value comes from the base implementation.
            R.id.add_location -> IntentHelper.launchActivity(this.context, LocationSearchActivity::class.java, 0)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Undoes the custom title that onResume installs, so screens shown after this one get the
     * plain title back.
     */
    override fun onPause() {
        val appCompatActivity = this.lifecycleActivity as? AppCompatActivity
        appCompatActivity?.supportActionBar?.apply {
            setDisplayShowCustomEnabled(false)
            setDisplayShowTitleEnabled(true)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val appCompatActivity = this.lifecycleActivity as? AppCompatActivity
        appCompatActivity?.supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)

            val inflater = LayoutInflater.from(appCompatActivity)
            // Inflated with a null parent, so the layout root's own layout params are dropped and
            // the action bar applies its defaults.
            setCustomView(inflater.inflate(R.layout.action_bar_main_title, null))
        }

        (this.lifecycleActivity as? BottomNavigationViewInterface)?.apply {
            setNavigationVisibility(true)
        }
    }

    override fun onStart() {
        super.onStart()

        // If units changed, refresh

        val onEventUnitsChanged: EventUnitsChanged? = EventBusHelper.getSticky(EventUnitsChanged::class.java)
        onEventUnitsChanged?.let {
            locationIdsViewModel.purgeData()
            locationIdsViewModel.refreshData()
            EventBusHelper.clearSticky(it)
        }

        // Registering after the sticky check and unregistering in onStop means bus events arrive
        // only between onStart and onStop.
        EventBusHelper.register(this)
    }

    override fun onStop() {
        EventBusHelper.unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLocationTrackingRequested) {
        startLocationTracking()
    }

    private val permissionsCallback = object : PermissionsManager.PermissionCallback {
        override fun onPermissionsGranted(permissions: Array<String>, requestCode: Int) {
            // On grant the prompted flag becomes true and tracking is retried; on denial it
            // becomes false. Either way the adapter is updated so rows reflect the new state.
            DTNUserManager.locationTracker.setCurrentLocationPrompted(true)
            recyclerAdapter?.update()
            startLocationTracking()
        }

        override fun onPermissionsDenied(permissions: Array<String>, requestCode: Int) {
            DTNUserManager.locationTracker.setCurrentLocationPrompted(false)
            recyclerAdapter?.update()
        }

        override fun onShowPermissionRationale(permissions: Array<String>, requestCode: Int) {
            // NO-OP
        }
    }

    private fun startLocationTracking() {
        // Does nothing when the fragment is not attached to an activity.
        val act = this.lifecycleActivity ?: return
        val tracker = DTNUserManager.locationTracker
        // Asks for background location under request code 69. When this returns true the tracking
        // service starts at once; otherwise any answer arrives through permissionsCallback, which
        // calls this method again on a grant.
        val preflightDone: Boolean = tracker.preflightLocation(
            act,
            needsBackground = true,
            requestCode = 69,
            callback = permissionsCallback
        )
        if (preflightDone) {
            tracker.startTrackingService()
        }
    }

    companion object {
        const val PAGE_SIZE = 5
    }

    /**
     * Handles swipes on the list: it slides the card under the finger and, on a completed swipe,
     * shows either a delete confirmation or a notice that location management is disabled.
     */
    class ItemTouchCallback(
        private val fragment: LocationListFragment,
        swipeDirection: Int
    ) : ItemTouchHelper.SimpleCallback(0, swipeDirection) {

        // Never move.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        /**
         * A row counts as static unless its tag is a SavedLocationIdentifier marked as the current
         * location. For example, a saved city returns true, the current-location entry returns
         * false, and a tag of any other type also returns true.
         */
        fun isStaticLocation(tag: Any): Boolean {
            return if (tag is SavedLocationIdentifier) {
                !tag.isCurrentLocation
            } else {
                true
            }
        }

        /**
         * super is not called, so the default row translation never happens; only the inner card
         * is moved by dX, and the current-location row does not move at all.
         */
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            if (viewHolder is LocationViewHolder) {
                // A row whose data is not loaded yet has no tag and does not move.
                val tag: Any = viewHolder.itemView.tag ?: return
                if (isStaticLocation(tag)) {
                    val cardView: CardView = viewHolder.itemView.findViewById(R.id.card_view)
                    cardView.translationX = dX
                }
            }
        }

        /**
         * Only static rows open a dialog; a completed swipe on the current-location row takes
         * neither dialog branch.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            if (viewHolder is LocationViewHolder) {
                // A row whose data is not loaded yet has no tag: it is rebound in place.
                val tag: Any? = viewHolder.itemView.tag
                if (tag == null) { fragment.recyclerAdapter?.notifyItemChanged(viewHolder.adapterPosition); return }
                if (isStaticLocation(tag)) {

                    // Accounts that may create locations get a delete confirmation; other accounts
                    // get an explanation and an OK button.
                    if (DTNUserManager.accountCanCreateLocations) {
                        // permission granted

                        val context: Context = fragment.context ?: return
                        // Both dialogs need a context, so a detached fragment returns without
                        // showing anything.
                        val builder = AlertDialog.Builder(context)
                        val location: SavedLocationIdentifier =
                            viewHolder.itemView.tag as SavedLocationIdentifier //Get the location

                        builder.setTitle("deleteLocationTitle".localize(""))
                        // The location's name is appended after a blank line so the user sees
                        // which entry would be removed.
                        builder.setMessage("deleteLocationMessage".localize("") + "\n\n" + location.name)

                        builder.setPositiveButton(
                            "deleteLocation".localize(""),
                            DeleteLocationClickListener(location,
                                fragment,
                                viewHolder)
                        )

                        builder.setNegativeButton(
                            "cancel".localize(""), ResetCardOnClickListener(
                                viewHolder,
                                fragment
                            )
                        )

                        val dialog = builder.create()
                        // Dismissing with back or an outside touch runs the same reset as Cancel,
                        // so the card slides back instead of staying swiped away.
                        dialog.setOnCancelListener {
                            ResetCardOnClickListener(viewHolder, fragment).onClick(it, DialogInterface.BUTTON_NEGATIVE)
                        }

                        dialog.show()

                    } else {
                        // permission denied
                        val context: Context = fragment.context ?: return
                        val builder = AlertDialog.Builder(context)

                        builder.setTitle("deleteLocationTitle".localize(""))
                        builder.setMessage("locationManagementDisabled".localize(""))

                        builder.setPositiveButton(
                            "ok".localize(""), ResetCardOnClickListenerAlt(
                                viewHolder,
                                fragment
                            )
                        )
                        val dialog = builder.create()
                        // As in the other branch, cancelling behaves like pressing OK, so the card
                        // is reset either way.
                        dialog.setOnCancelListener {
                            ResetCardOnClickListenerAlt(viewHolder, fragment).onClick(it, DialogInterface.BUTTON_POSITIVE)
                        }

                        dialog.show()
                    }
                }
            }
        }
    }
}
