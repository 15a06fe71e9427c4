/*
 * Android service that owns a fused location client and forwards locations to a callback set by
 * the bound caller. The binder returns the service itself, so the caller can set the callback and
 * switch between foreground and background requests. Entering background makes it a foreground
 * service with an ongoing notification, and entering foreground removes that notification. Updates
 * start only once the client, request and callback are all set. The last known location is pushed
 * to the callback on create when Play services are available, and on each start command.
 */
package com.soltanex.android.convergence.location

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.PRIORITY_DEFAULT
import com.soltanex.android.convergence.R
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.createNotificationChannel
import com.soltanex.android.utils.extensions.localizeOrNull
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationService: Service() {
    private var locationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    internal var locationCallback: LocationCallback? = null
    private val binder = LocationServiceBinder()
    /**
     * Built once on first use and reused, so its hashCode gives the same notification id each
     * time; the channel id matches the one created in onCreate.
     */
    private val foregroundNotification: Notification by lazy {
        // Setup basic 'location tracking' notification for the service
        val drawable = ResourceHelper.getDrawableId("appicon_statusbar")

        NotificationCompat.Builder(this, "channelIdLocationTracking")
            .setSmallIcon(drawable)
            .setContentTitle(ResourceHelper.getStringById(R.string.locationTrackingNotification))
            .setContentText(ResourceHelper.getStringById(R.string.locationTrackingManage))
            .setPriority(PRIORITY_DEFAULT)
            .setOngoing(true)
            .build()
    }


    override fun onBind(inIntent: Intent): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()

        // Create the location service notification
        "locationTrackingService".localizeOrNull()?.let {
            createNotificationChannel("channelIdLocationTracking", it)
        }

        // Initialize new or restore existing location client
        val availability = GoogleApiAvailability.getInstance()
        // Without Play services the client is not created here, but onStartCommand still calls
        // requestLastLocation, which creates it regardless.
        if (availability.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            requestLastLocation()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        requestLastLocation()
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        // The client is cleared so any later startLocationUpdates call returns early.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationClient = null

        stopForeground(true)
        super.onDestroy()
    }

    /*
        Public
     */

    inner class LocationServiceBinder : Binder() {
        val serviceInstance: LocationService
            get() = this@LocationService
    }

    /**
     * Storing the callback does not subscribe it; the next onEnterForeground or onEnterBackground
     * registers it, while last-location results read this field when they arrive.
     */
    fun setLocationCallback(callback: LocationCallback) {
        locationCallback = callback
    }

    /**
     * The fused provider replaces an earlier request that used the same callback, so switching
     * modes swaps the interval settings rather than adding a second subscription.
     */
    fun onEnterForeground(foregroundRequest: LocationRequest) {
        locationRequest = foregroundRequest
        startLocationUpdates()

        // Clean up background tracking
        stopForeground(true)
    }

    fun onEnterBackground(backgroundRequest: LocationRequest) {
        locationRequest = backgroundRequest
        startLocationUpdates()

        // Enable foreground tracking and notification option with the new service setup
        startForeground(foregroundNotification.hashCode(), foregroundNotification)
    }

    /*
        Private
     */

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Each missing piece skips the request without error, e.g. when a mode switch happens
        // before onCreate or onStartCommand has created the client.
        val client = locationClient ?: return
        val request = locationRequest ?: return
        val callback = locationCallback ?: return

        try {
            client.requestLocationUpdates(request, callback, null)
        } catch (inException: SecurityException) {
            /* Location acquisition failed */
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // The client is created once and reused by later start commands and update requests.
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(this)
        }

        try {
            locationClient?.lastLocation?.addOnSuccessListener { location ->
                // Forward the last known location to the registered callback
                if (location != null) {
                    // The single location is wrapped in a LocationResult so the callback handles
                    // it like a regular update.
                    locationCallback?.onLocationResult(LocationResult.create(listOf(location)))
                }
            }
        } catch (inError: SecurityException) {
            /* Location permission is missing */
        }
    }

    companion object
}
