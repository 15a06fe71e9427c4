package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.AlertSettingsQuery
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.CurrentDevicesQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.GraphQLManager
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
        var done: Result<Boolean>? = null
        DTNUserManager.updateDeviceLocation(LatLng(41.26, -95.93), DTNUserManager.user!!.userId.toString(), AppDevice.appId, "push-token") { done = it }
        TestBackend.idleUntil { done != null }
        var devices: Result<CurrentDevicesQuery.Data>? = null
        DTNUserManager.run(CurrentDevicesQuery()) { devices = it }
        TestBackend.idleUntil { devices != null }
        val current = devices!!.getOrThrow().currentUser!!.devices!!.single { it?.id == AppDevice.deviceId }!!.location!!.fragments.savedLocationIdentifier
        try {
            done = null
            DTNUserManager.addRecipientForLocation(AppDevice.appId, current.id, AppDevice.deviceId) { done = it }
            TestBackend.idleUntil { done != null }
            assertTrue(done!!.isSuccess)

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            TestBackend.idleUntil { main.findViewById<RecyclerView>(R.id.list)?.layOutAll(); alertSettings(current.id).isRecipient == false }
            assertFalse(alertSettings(current.id).isRecipient!!)
        } finally {
            done = null
            DTNUserManager.deleteLocation(current) { done = it }
            TestBackend.idleUntil { done != null }
        }
    }

    // ---- helpers

    private fun RecyclerView.layOutAll() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    private fun alertSettings(locationId: String): AlertSettingsQuery.AlertSetting {
        var result: Result<AlertSettingsQuery.Data>? = null
        GraphQLManager<AlertSettingsQuery, AlertSettingsQuery.Data, AlertSettingsQuery.Data, Operation.Variables>()
            .fetch(AlertSettingsQuery(Input.fromNullable(locationId), Input.fromNullable(AppDevice.deviceId))) { result = it }
        TestBackend.idleUntil { result != null }
        return result!!.getOrThrow().location!!.alertSettings
    }
}
