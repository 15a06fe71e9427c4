/*
 * Drives LoginActivity and DTNUserManager against the test backend. The right password signs in,
 * stores the user encrypted in Prefs and loads the account's settings; a wrong password or an
 * empty field shows the failure dialog. Session tests swap the signed-in user for a copy with a
 * near expiration and watch the manager sign in again, or sign out when the server refuses.
 * Further tests cover the forgot-password link, the user agent and signing out from settings.
 */
package com.soltanex.android.convergence.authentication

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.AppConfig
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.maps.MapLayer
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.networking.HttpHelper
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(AppTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
    }

    /** The login screen as the signed-out main screen opens it. */
    private fun openLogin(): LoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val intent: Intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /**
     * Fills both fields and taps sign in, then runs the looper until the progress indicator is
     * gone, which the tests take as the end of the attempt, whether it succeeded or failed.
     */
    private fun LoginActivity.signIn(username: String, password: String) {
        binding.username.setText(username)
        binding.password.setText(password)
        binding.signInButton.performClick()
        TestBackend.idleUntil { binding.loginProgress.visibility == View.GONE }
    }

    @Test
    fun signingInStoresTheUserLoadsTheSettingsAndShowsTheMainScreen() {
        val login = openLogin()
        login.signIn("demo", "demo-pass-2024")

        assertTrue(login.isFinishing)
        val user = DTNUserManager.user!!
        assertEquals(1001, user.userId)
        assertTrue(user.isValid)
        // The stored user is read back through Prefs decryption, so the entry must equal the
        // user's JSON after that round trip.
        assertEquals(user.jsonString, Prefs.decryptStringForKey("currentUser"))
        // UserSettings filled the account's configs, layers and rulesets (on Apollo's thread)
        TestBackend.idleUntil { DTNUserManager.precipRuleset != null && DTNUserManager.userPrefs?.units != null }
        assertTrue(DTNUserManager.hourlyForecastConfig.isNotEmpty())
        assertTrue(DTNUserManager.sparkLineConfig.isNotEmpty())
        assertTrue(DTNUserManager.mapLayers.isNotEmpty())
        assertNotNull(MapLayer.apiKey)
        assertNotNull(DTNUserManager.lightningRuleset)
    }

    @Test
    fun aWrongPasswordOrAnEmptyFieldIsRefusedWithTheError() {
        val login = openLogin()
        // Both cases reuse one login screen: each dialog is dismissed and the screen must stay
        // open, so the second attempt runs on the state the first one left.
        for ((username, password) in listOf("demo" to "wrong", "" to "demo-pass-2024")) {
            login.signIn(username, password)
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals(login.getString(R.string.loginFailed), shadowOf(dialog).title)
            assertEquals(login.getString(R.string.errAuthenticationFailed), shadowOf(dialog).message)
            dialog.dismiss()
            assertNull(DTNUserManager.user)
            assertFalse(login.isFinishing)
        }
    }

    @Test
    fun forgotPasswordOpensTheHelpPage() {
        val login = openLogin()
        login.binding.forgotPassword.performClick()
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(AppConfig.getForgotPassWordURL(), intent.dataString)
    }

    @Test
    fun aSessionUnderAMinuteFromExpirySignsInAgainAtOnce() {
        val user = TestBackend.signIn()
        // five minutes left: nothing fires yet
        val later = user.copy(expiration = Date.offsetDate(Date.now(), Calendar.MINUTE, 5))
        DTNUserManager.user = later
        val start = System.currentTimeMillis()
        // Waits at most 1.5 s for any replacement; the loop ends early only if the user object
        // changes, so reaching the time limit with the same object means no login fired.
        TestBackend.idleUntil { DTNUserManager.user !== later || System.currentTimeMillis() - start > 1500 }
        assertTrue(DTNUserManager.user === later)
        // 30 seconds left: the login runs at once and a fresh 29-minute session replaces it
        val soon = user.copy(expiration = Date.offsetDate(Date.now(), Calendar.SECOND, 30))
        DTNUserManager.user = soon
        TestBackend.idleUntil { DTNUserManager.user !== soon }
        // The new expiration must lie more than 28 minutes ahead, which the 30-second copy can
        // never meet, so this shows a fresh session replaced it.
        assertTrue(DTNUserManager.user!!.expiration.isLaterThan(Date.offsetDate(Date.now(), Calendar.MINUTE, 28)))
    }

    @Test
    fun aSessionSignsInAgainAMinuteBeforeItExpires() {
        val user = TestBackend.signIn()
        // 65 seconds left: the login is due in 5 seconds, not at expiry
        val expiring = user.copy(expiration = Date.offsetDate(Date.now(), Calendar.SECOND, 65))
        DTNUserManager.user = expiring
        // Advancing the main looper's clock by 10 s passes the moment the re-login is due;
        // idleUntil then lets the login's network reply arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        TestBackend.idleUntil { DTNUserManager.user !== expiring }
        assertTrue(DTNUserManager.user!!.expiration.isLaterThan(Date.offsetDate(Date.now(), Calendar.MINUTE, 28)))
    }

    @Test
    fun aRefreshRefusedByTheServerSignsOutForGood() {
        val user = TestBackend.signIn()
        // the password was changed elsewhere: the refresh is refused
        DTNUserManager.user = user.copy(password = "changed")
        // await hands refreshToken its completion and runs the looper until it is called; the
        // result is ignored because only the cleared user and its cleared stored copy are checked.
        TestBackend.await<User> { DTNUserManager.refreshToken(it) }
        assertNull(DTNUserManager.user)
        assertNull(Prefs.decryptStringForKey("currentUser"))
    }

    @Test
    fun theUserAgentIsAValidHeaderInALocaleWithOtherDigits() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale("fa"))
        try {
            // Persian digits in the SDK number would make OkHttp refuse the header
            val userAgent = HttpHelper.userAgent()
            // Request.Builder.header throws IllegalArgumentException on characters OkHttp does not
            // allow in a header value, so this line alone fails the test if the user agent has
            // any.
            Request.Builder().header("User-Agent", userAgent)
            assertTrue(userAgent.endsWith("SDK ${Build.VERSION.SDK_INT})"))
        } finally {
            // The default locale is JVM-wide and the runner keeps one class loader across tests,
            // so it is restored even when an assertion fails.
            Locale.setDefault(saved)
        }
    }

    @Test
    fun signingOutFromSettingsClearsTheUserAndReturnsToLogin() {
        TestBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the settings tab navigates asynchronously, so the looper runs until the
        // settings destination is current before the account item is clicked.
        main.binding.bottomNavigation.selectedItemId = R.id.settings_graph
        TestBackend.idleUntil { main.navController.currentDestination?.id == R.id.settings_dest }
        shadowOf(main).clickMenuItem(R.id.account)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The positive button of the dialog that the account item opens confirms the sign-out.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        TestBackend.idleUntil { DTNUserManager.user == null }
        assertNull(DTNUserManager.user)
        assertNull(Prefs.decryptStringForKey("currentUser"))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
