/*
 * Starts MainActivity in a fresh app with no signed-in user and checks what that start does: the
 * tab and destination it opens, and that it sends the user to LoginActivity. It also checks that
 * backing out of that login closes the main screen, and that a licence check against a key the
 * test generates ends in the licence dialog.
 */
package com.soltanex.android.convergence.application

import android.content.Intent
import com.soltanex.android.application.licensing.LicenseDialogActivity
import com.soltanex.android.application.licensing.Licensing
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.authentication.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.soltanex.android.convergence.AppTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.KeyPairGenerator
import java.util.Base64

@RunWith(AppTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
    }

    @Test
    fun startsOnTheWeatherTabAndSendsASignedOutUserToLogin() {
        // AppTestRunner clears DTNUserManager.user after each test, so this holds whatever test
        // ran before.
        assertFalse(DTNUserManager.isAuthenticated)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.idle()

        val navigation = activity.binding.bottomNavigation
        assertEquals(4, navigation.menu.size())
        assertEquals(R.id.weather_graph, navigation.selectedItemId)
        assertEquals(R.id.locations_dest, activity.navController.currentDestination?.id)
        // The login screen is only recorded as the next started intent; Robolectric does not
        // launch it.
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }

    @Test
    fun backOnLoginClosesTheApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The login activity is built from the intent the main screen started, so it opens with
        // what the app itself passed.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        login.onBackPressed()
        TestBackend.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedLicenceShowsTheLicenceDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drops the login intent that the signed-out start queued, so the next started activity
        // read below can only come from the licence check.
        shadowOf(activity).clearNextStartedActivities()
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public
        Licensing().checkOnSchedule(activity, Base64.getEncoder().encodeToString(key.encoded))

        var started: Intent? = null
        TestBackend.idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(LicenseDialogActivity::class.java.name, started?.component?.className)
    }
}
