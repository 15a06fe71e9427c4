/*
 * Robolectric tests of the push messaging service. One test feeds it an alert message and follows
 * the posted notification's tap into MainActivity. The other feeds it a new token and checks that
 * the test backend stores the token for the device and for a location recipient added afterwards.
 * The service is built through Robolectric's service controller each time, so each test gets a
 * fresh, created instance.
 */
package com.soltanex.android.convergence.push

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.addRecipientForLocation
import com.soltanex.android.convergence.graphql.removeRecipient
import com.soltanex.android.convergence.weather.viewmodels.LocationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(AppTestRunner::class)
class PushTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
    }

    /** The messaging service as the system starts it for a push or a new token. */
    private fun pushService() = Robolectric.buildService(FirebasePushService::class.java).create().get()

    @Test
    fun anAlertPushPostsANotificationThatOpensTheLocation() {
        TestBackend.signIn()
        // A data-only message. Every field the alert needs travels as a string in the data map,
        // coordinates included.
        val message = RemoteMessage.Builder("app@fcm").setData(mapOf(
            "id" to "a-77", "locationId" to "2", "locationName" to "Harbor Office",
            "locationLat" to "41.5", "locationLng" to "-87.6", "message" to "Lightning within 8 miles",
            "eventCategory" to "Obs", "eventType" to "Lightning", "eventTypeDisplay" to "Lightning")).build()
        // Called directly, in place of the messaging library's delivery.
        pushService().onMessageReceived(message)

        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting may happen later, so the test waits until the notification manager holds a
        // notification.
        TestBackend.idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        // single() also proves that only one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(app.getString(R.string.channelId), notification.channelId)
        assertEquals("Lightning within 8 miles", shadowOf(notification).contentText)

        // tapping it opens the main screen on the location's detail, and the alert's bulletin over it
        val intent = shadowOf(notification.contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The bulletin detail ends up on top, and the location detail must sit below it on the
        // back stack.
        TestBackend.idleUntil { main.navController.currentDestination?.id == R.id.bulletin_detail_dest }
        assertEquals(R.id.bulletin_detail_dest, main.navController.currentDestination?.id)
        val args = main.navController.getBackStackEntry(R.id.location_detail_dest).arguments!!
        // The location detail's arguments hold a parcelled LocationInfo under the service's key.
        // Its id and latitude come from locationId and locationLat in the message.
        val location = args.getParcelable<LocationInfo>(FirebasePushService.KEY_LOCATION_INFO)!!
        assertEquals("2", location.id)
        assertEquals(41.5, location.geoCoord.latitude, 1e-9)
    }

    @Test
    fun aNewPushTokenReachesTheBackendForTheDeviceAndItsAlertLocations() {
        TestBackend.signIn()
        // A random token, so a value left over from another run cannot match.
        val token = "fcm-" + UUID.randomUUID()
        pushService().onNewToken(token)
        // The wait is for a stored device whose id and token both match.
        TestBackend.idleUntil { TestBackend.stored("devices").any { it["id"] == AppDevice.deviceId && it["token"] == token } }
        assertEquals(token, TestBackend.stored("devices").single { it["id"] == AppDevice.deviceId }["token"])

        // signing up for a location's alerts carries the same token
        assertTrue(TestBackend.await<Boolean> { DTNUserManager.addRecipientForLocation(AppDevice.appId, "3", AppDevice.deviceId, it) }.isSuccess)
        val recipient = TestBackend.stored("recipients").single { it["deviceId"] == AppDevice.deviceId }
        assertEquals(token, recipient["token"])

        // Clean-up. The recipient is removed, and the result is not checked.
        TestBackend.await<Boolean> { DTNUserManager.removeRecipient("3", AppDevice.deviceId, it) }
    }
}
