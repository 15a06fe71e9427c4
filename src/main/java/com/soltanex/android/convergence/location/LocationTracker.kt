package com.soltanex.android.convergence.location

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.IBinder
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.soltanex.android.core.events.EventActivityResult
import com.soltanex.android.core.events.EventBusHelper
import com.soltanex.android.core.events.EventLocationAvailabilityChanged
import com.soltanex.android.core.events.EventLocationServicesChanged
import com.soltanex.android.core.events.EventPermissionsChanged
import com.soltanex.android.core.location.LocationAvailability
import com.soltanex.android.core.location.LocationAvailability.LocationAvailabilityStatus
import com.soltanex.android.core.location.LocationAvailability.LocationAvailabilityStatus.AVAILABLE
import com.soltanex.android.core.managers.PermissionsManager
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.networking.HttpHelper
import com.soltanex.android.utils.DispatchHelper
import com.soltanex.android.utils.PlatformHelper
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.apiStartService
import com.soltanex.android.utils.extensions.falseIfNull
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * [LocationService] is the [android.app.Service] that handles actual location-updates, while this class handles
 * initialization, creation, and binding.
 *
 * As a listener interface, all that's done is disseminating the initial and updated location. The location passed to
 * the listener may be null when it has been cleared.
 */
class LocationTracker(val listener: LocationTrackerListener?) : LifecycleObserver {

    /**
     * Receives location updates from [LocationService] and forwards the last delivered location.
     */
    internal val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationAvailability(availability: com.google.android.gms.location.LocationAvailability?) {
            super.onLocationAvailability(availability)

            availability?.let {
                // This only ever raises the status to AVAILABLE; a report of unavailability leaves
                // the stored status as it was.
                if (it.isLocationAvailable.falseIfNull()) {
                    this@LocationTracker.locationAvailability.status = AVAILABLE
                }
            }
        }

        override fun onLocationResult(inLocationResult: LocationResult?) {
            inLocationResult?.let {  result ->
                result.lastLocation?.let { this@LocationTracker.onLocationChanged(it) }
            }
        }
    }

    /**
     * We want more granular location when the app is in the foreground and less when we're in the background, so
     * there is an explicit duty-cycle attached to the status of the application.
     */
    internal val locationRequestForeground: LocationRequest by lazy {
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // 5 * 60 * 1000 = 300,000 ms, an update about every five minutes while the app is in
            // the foreground.
            interval = 5 * 60 * 1000L
        }
    }

    /**
     * @see [locationRequestForeground]
     */
    internal val locationRequestBackground: LocationRequest by lazy {
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_LOW_POWER
            // 20 * 60 * 1000 = 1,200,000 ms, four times the foreground interval, traded for lower
            // power use.
            interval = 20 * 60 * 1000L
        }
    }

    private val locationAvailability: LocationAvailability = LocationAvailability()

    val httpClient: OkHttpClient by lazy { HttpHelper.buildClient(HttpHelper.userAgent()) }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // If the binder is of another type, locationService stays null while serviceBound
            // still becomes true, so a later stopTrackingService still unbinds.
            this@LocationTracker.locationServiceBinder = binder as? LocationService.LocationServiceBinder
            this@LocationTracker.locationService = locationServiceBinder?.serviceInstance
            this@LocationTracker.locationService?.locationCallback = locationCallback
            this@LocationTracker.serviceBound = true
            this@LocationTracker.bindPending = false

            // The request is chosen when the connection arrives, not when binding began, because
            // the app may have changed foreground state in between.
            if (DispatchHelper.inForeground()) {
                locationService?.onEnterForeground(locationRequestForeground)
            } else {
                locationService?.onEnterBackground(locationRequestBackground)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // locationService is kept here, so startTrackingService keeps returning early until
            // stopTrackingService clears it.
            locationService?.onEnterBackground(locationRequestBackground)
            this@LocationTracker.serviceBound = false
        }
    }

    companion object {
        const val REQUEST_CODE_FINE_LOCATION = 69

        const val KEY_TRACKING_REQUESTED = "trackingRequested"
        const val KEY_TRACKING_PROMPTED = "trackingPrompted"
    }

    @VisibleForTesting
    @JvmField
    var currentLocation: Location? = null

    @VisibleForTesting
    @JvmField
    var locationService: LocationService? = null

    @VisibleForTesting
    @JvmField
    var locationServiceBinder: LocationService.LocationServiceBinder? = null

    @VisibleForTesting
    var resolvingAvailability: Boolean = false

    @VisibleForTesting
    @JvmField
    var serviceBound: Boolean = false

    private var bindPending: Boolean = false

    /* Constructor */
    init {
        // Process lifecycle events fire once for the whole app, not per activity; registering must
        // happen on the main thread, so construct this there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /* Interface */
    interface LocationTrackerListener {
        fun onLocationChanged(location: Location?)
    }

    /* Internal life-cycle */
    @VisibleForTesting
    fun clearLocation() {
        this.currentLocation = null

        // NPE Protection!!!
        listener?.onLocationChanged(null)

        // If our service is still not live, do not proceed!
        if (locationService == null && !bindPending) return

        stopTrackingService()
    }

    /* Tracking-status */
    fun startTrackingIfPermitted(context: Context?) {
        // Base: Foreground tracking is possible
        val permittedFine = PermissionsManager.hasPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Fine location is required in every case; background permission alone never starts
        // tracking.
        if (!permittedFine) return

        // Prerequisite: there is no live service
        if (locationService != null) return

        val inForeground = DispatchHelper.inForeground()
        val permittedCoarse = PermissionsManager.hasPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        // In the background, tracking also needs ACCESS_BACKGROUND_LOCATION.
        if (!inForeground && !permittedCoarse) return

        startTrackingService()
    }

    /* Service life-cycle */
    @VisibleForTesting
    fun startTrackingService() {
        if (locationService != null) return

        val context = ResourceHelper.appContext() ?: return
        val permittedFine = PermissionsManager.hasPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Starting also needs the availability status to be AVAILABLE; any other status returns
        // without starting.
        val hasLocationServices = locationAvailabilityStatus() == AVAILABLE

        if (!permittedFine || !hasLocationServices) return

        val inForeground = DispatchHelper.inForeground()
        val permittedCoarse = PermissionsManager.hasPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        if (!inForeground && !permittedCoarse) return

        val iLocationService = Intent(context, LocationService::class.java)
        // The service is both started and bound. Unbinding alone does not end a started service,
        // which is why stopTrackingService also calls stopSelf.
        context.apiStartService(iLocationService, inForeground)
        bindPending = context.bindService(iLocationService, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    @VisibleForTesting
    fun stopTrackingService() {
        if (serviceBound || bindPending) {
            val context = ResourceHelper.appContext()
            context?.unbindService(serviceConnection)
            if (!serviceBound) context?.stopService(Intent(context, LocationService::class.java))
            // Unbinding does not call onServiceDisconnected, so the binding is marked as gone here
            serviceBound = false
            bindPending = false
        }

        // This runs even when nothing was bound, so a service whose binding was lost is still
        // stopped.
        locationService?.stopSelf()
        locationService = null
    }

    fun onLocationChanged(location: Location) {

        // The stored location is updated whenever a new location is delivered to maintain accuracy. However, if the
        // location delivered is not significantly different, the listener is not told, because it would just look
        // like high-frequency noise.

        val oldTile = currentLocation?.getTile()

        // This is a forced initializer
        if (currentLocation == null) {
            // The first delivered Location object is stored itself; later deliveries only
            // overwrite its latitude and longitude, so its other fields keep their first values.
            this.currentLocation = location
        } else {
            currentLocation?.longitude = location.longitude
            currentLocation?.latitude = location.latitude
        }

        // If we already-know a NEW location, and that location substantially differs from the old tile, broadcast
        // the new location.
        currentLocation?.let {
            // The listener hears of a change only when the tile changes. The result is also true
            // when the old location had no tile.
            val hasLocationDelta = oldTile?.let { ot ->
                it.getTile() != ot
            }
            // First-delivery should always send
            ?: true

            if (hasLocationDelta) {
                // The delivered location is passed on, not the stored object.
                listener?.onLocationChanged(location)
            }
        }
    }

    fun preflightLocation(
            activity: Activity,
            needsBackground: Boolean,
            requestCode: Int,
            callback: PermissionsManager.PermissionCallback
    ): Boolean {
        val hasForegroundAccuracy = PermissionsManager.hasPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val sdkSupportsBackground = PlatformHelper.hasAndroid10()
        var lowLatencyReady = false

        // If background location is needed on Android 10 and above, request background permissions after the
        // foreground one. Otherwise only the foreground permission is requested.
        if (needsBackground && (!needsBackground || sdkSupportsBackground)) {
            if (!hasForegroundAccuracy) {
                // No foreground permission yet
                PermissionsManager.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    requestCode,
                    true,
                    callback
                )
            } else {

                val hasBackgroundPermission = PermissionsManager.hasPermission(
                    activity,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                if (!hasBackgroundPermission) {
                    // Access background permission
                    PermissionsManager.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        requestCode,
                        true,
                        callback
                    )
                } else {
                    // Reaching here means both permissions are held, so only location availability
                    // decides readiness.
                    lowLatencyReady = isLocationReady(activity)
                }
            }
        } else if (!hasForegroundAccuracy) {
            PermissionsManager.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                requestCode,
                true,
                callback
            )
        } else {
            lowLatencyReady = isLocationReady(activity)
        }

        // Returns false whenever a permission request was issued; the result arrives through
        // callback, and the caller must preflight again.
        return lowLatencyReady
    }

    fun resolveAvailability(activity: Activity) {
        // The flag is cleared only by an EventActivityResult with request code 9001. Such results
        // are only received between ON_START and ON_STOP.
        if (resolvingAvailability) return

        // Dont allow concurrent resolutions
        resolvingAvailability = true

        locationAvailability.resolveAvailability(activity)
    }

    fun fullLocationPermissionsEnabled(): Boolean = locationPermissionEnabled() && backgroundTrackingPermissionEnabled()

    /* Statuses */
    fun locationAvailabilityStatus(): LocationAvailabilityStatus = locationAvailability.status

    fun locationPermissionEnabled(): Boolean {
        val fine = PermissionsManager.hasPermission(
            ResourceHelper.appContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return fine
    }

    fun backgroundTrackingPermissionEnabled(): Boolean {
        return PermissionsManager.hasPermission(
            ResourceHelper.appContext(),
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    fun didPromptCurrentLocation(): Boolean {
        val asked =
            Prefs.booleanForKeyWithDefault(KEY_TRACKING_PROMPTED, false)

        // If the user was never prompted, the answer is false whatever the permissions.
        if (!asked) return false

        val hasLocationPermissions = PermissionsManager.hasPermission(
            ResourceHelper.appContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Declining tracking counts as allowed. Requesting it needs fine permission too:
        // requested=true, fine=false gives false.
        val allowed = !Prefs.booleanForKeyWithDefault(KEY_TRACKING_REQUESTED, false) || hasLocationPermissions
        return allowed
    }

    /**
     * Returns the last known location, but only if fine location is permitted and the user has been prompted.
     */
    fun getCurrentLocation(): Location? {
        val hasFine = PermissionsManager.hasPermission(
            ResourceHelper.appContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // A stored location is hidden, not cleared, while either condition fails.
        val location =
            if (hasFine && didPromptCurrentLocation()) currentLocation else null

        return location
    }

    private fun isLocationReady(callingActivity: Activity): Boolean {
        val locationStatus =
            locationAvailabilityStatus()
        return when (locationStatus) {
            LocationAvailabilityStatus.UNAVAILABLE -> false
            // Resolution is started, but readiness stays false until availability is checked again
            // after the activity result.
            LocationAvailabilityStatus.RESOLVABLE -> {
                resolveAvailability(callingActivity)
                false
            }
            else -> true
        }
    }

    /* App life-cycle */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        val context = ResourceHelper.appContext() ?: return

        // Start a service if there is no live service and we're permitted to retrieve fine location.

        if (PermissionsManager.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Only one service is kept. A live one is retuned to the foreground request rather
            // than restarted.
            if (locationService == null) {
                startTrackingService()
            } else {
                // An existing LocationService is operating in the background so change priority so that updates reach
                // a higher precision and cadence.
                locationService?.onEnterForeground(locationRequestForeground)
            }
        }

        // Events are only handled between ON_START and ON_STOP. Permission or availability changes
        // made while in the background are not seen through these handlers.
        EventBusHelper.eventBus.register(this)

        // This re-checks location services against the foreground request on each foreground
        // entry; its result callback is ignored here.
        locationAvailability.checkLocationServices(
                context,
                locationRequestForeground,
                null
        ) { _, _ -> }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        val context = ResourceHelper.appContext() ?: return

        EventBusHelper.eventBus.unregister(this)

        // Branch order matters. Losing fine permission clears everything; lacking only background
        // permission stops the service; otherwise the service is kept or started with the
        // background request.
        if (!PermissionsManager.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // User has revoked permissions, or we haven't had a location-status yet
            clearLocation()
        } else if (!PermissionsManager.hasPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )) {
            // We have precision (FINE) but not background, so stop until we're back in the foreground on next launch.
            stopTrackingService()
        } else if (locationService == null) {
            startTrackingService()
        } else {
            locationService?.onEnterBackground(locationRequestBackground)
        }
    }

    /* Events */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventPermissionsChanged) {
        // Only the first permission in the event is examined.
        if (Manifest.permission.ACCESS_FINE_LOCATION == event.permissions()?.get(0)) {
            if (event.permissionGranted()) {
                startTrackingIfPermitted(ResourceHelper.appContext())
            } else {
                clearLocation()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLocationAvailabilityChanged) {
        if (event.availabilityStatus == AVAILABLE) {
            startTrackingIfPermitted(ResourceHelper.appContext())
        } else {
            clearLocation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLocationServicesChanged) {
        if (!event.enabled()) {
            clearLocation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventActivityResult) {
        // Results with any other request code leave resolvingAvailability unchanged.
        if (event.requestCode != 9001) return

        // The resolution has finished, so a new one may start
        resolvingAvailability = false

        // A cancelled resolution does not re-check; only RESULT_OK triggers a new check.
        if (event.resultCode == Activity.RESULT_OK) {
            ResourceHelper.appContext()?.let {
                locationAvailability.checkLocationServices(
                        it, locationRequestForeground, null
                ) { _, _ -> }
            }
        }
    }

    /**
     * Stores whether tracking was requested and that the user has been prompted.
     */
    fun setCurrentLocationPrompted(requestedTracking: Boolean) {
        Prefs.setBooleanForKey(requestedTracking, KEY_TRACKING_REQUESTED)

        // Prompted is always stored as true, whatever tracking choice was made.
        Prefs.setBooleanForKey(true, KEY_TRACKING_PROMPTED)
        Prefs.synchronize()
    }
}

fun Location?.getTile(): String? {
    return TileHelper.getTileForLocation(this)
}
