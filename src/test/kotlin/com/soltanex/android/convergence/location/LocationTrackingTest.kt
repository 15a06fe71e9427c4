/*
 * Follows one location update from LocationService's callback to the backend's device record. It
 * then checks that, once the permission is gone, going to the background stops the service and
 * clears the tracker's state.
 */
package com.soltanex.android.convergence.location

import android.Manifest
import android.location.Location
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.CurrentDevicesQuery
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.run
import com.soltanex.android.convergence.push.FirebasePushService
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import location.callback.LocationResultForwarder
import java.util.UUID

@RunWith(AppTestRunner::class)
class LocationTrackingTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
    }

    @Test
    fun aLocationUpdateReachesTheDeviceRecordAndLosingPermissionStopsTracking() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        TestBackend.signIn()
        // The push service gets a token that differs on each run before any location arrives.
        Robolectric.buildService(FirebasePushService::class.java).create().get().onNewToken("fcm-" + UUID.randomUUID())

        // the fused location provider delivers a fix to the running service's callback
        val tracker = DTNUserManager.locationTracker
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        // The tracker and the service are linked by hand instead of by a real start, so the
        // callback the service fires is the tracker's own.
        tracker.locationService = service
        service.setLocationCallback(tracker.locationCallback)
        val fix = Location("fused").apply { latitude = 39.74; longitude = -104.99 }
        // LocationResultForwarder's success path passes the location to the callback set just
        // above.
        LocationResultForwarder(service).onSuccess(fix)

        // The backend's store is read directly, since the update shows up there first as the
        // device's locationId; the loop waits until it is written.
        TestBackend.idleUntil { TestBackend.stored("devices").any { it["id"] == AppDevice.deviceId && it["locationId"] != null } }
        var device: CurrentDevicesQuery.Device? = null
        // The device is read back through the app's own query, network first, and its saved
        // coordinates must match the update to within 1e-9.
        DTNUserManager.run(CurrentDevicesQuery(), HttpCachePolicy.NETWORK_FIRST) { r ->
            device = r.getOrNull()?.currentUser?.devices?.find { it?.id == AppDevice.deviceId }
        }
        TestBackend.idleUntil { device != null }
        val saved = device!!.location!!.fragments.savedLocationIdentifier
        assertEquals(39.74, saved.latitude, 1e-9)
        assertEquals(-104.99, saved.longitude, 1e-9)

        // the user revokes location permission; when the app leaves the foreground tracking ends
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the permission denied, onEnterBackground must drop the service and the current
        // location and make the service stop itself.
        tracker.onEnterBackground()
        assertNull(tracker.locationService)
        assertNull(tracker.currentLocation)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
