/*
 * Checks that starting MainActivity stops this device's alerts for its own current location once
 * location permission is gone. The test sends the device's position and reads back, through
 * CurrentDevicesQuery, the location the backend ties to this device. It then adds the device as
 * that location's recipient and starts MainActivity. It waits until the backend reports
 * isRecipient false. The location is deleted in finally, whatever the outcome.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.CurrentDevicesQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.addRecipientForLocation
import com.soltanex.android.convergence.graphql.deleteLocation
import com.soltanex.android.convergence.graphql.run
import com.soltanex.android.convergence.graphql.updateDeviceLocation
import com.soltanex.android.core.extras.LatLng
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The device's own location, as a fresh start of the app binds it in the location list. */
@RunWith(AppTestRunner::class)
class CurrentLocationRecipientTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
        TestBackend.signIn()
    }

    @Test
    fun theCurrentLocationStopsGettingAlertsOnceLocationPermissionIsGone() {
        // This device sent its position and got its own location's alerts; location permission is off now.
        TestBackend.await<Boolean> { DTNUserManager.updateDeviceLocation(LatLng(41.26, -95.93), DTNUserManager.user!!.userId.toString(), AppDevice.appId, "push-token", it) }
        // Picks the one device whose id is this device's; each !! throws when the user, the device
        // list, the device or its location is missing.
        val current = TestBackend.await<CurrentDevicesQuery.Data> { DTNUserManager.run(CurrentDevicesQuery(), completion = it) }.getOrThrow().currentUser!!.devices!!.single { it?.id == AppDevice.deviceId }!!.location!!.fragments.savedLocationIdentifier
        try {
            // Asserts the add succeeded, so that a later false isRecipient can only come from the
            // app start.
            assertTrue(TestBackend.await<Boolean> { DTNUserManager.addRecipientForLocation(AppDevice.appId, current.id, AppDevice.deviceId, it) }.isSuccess)

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Lays the list out on every check so its rows get bound; ?. covers the list not
            // existing yet. Each check fetches the settings anew.
            TestBackend.idleUntil { main.findViewById<RecyclerView>(R.id.list)?.layOutAll(); alertSettings(current.id).isRecipient == false }
            assertFalse(alertSettings(current.id).isRecipient!!)
        } finally {
            TestBackend.await<Boolean> { DTNUserManager.deleteLocation(current, it) }
        }
    }
}
