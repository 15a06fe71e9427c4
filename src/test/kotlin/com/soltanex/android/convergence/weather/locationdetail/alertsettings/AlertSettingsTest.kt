/*
 * Robolectric tests of AlertSettingsActivity. They cover the bell from the location detail screen
 * and the "Get alerts" switch that adds or removes this device as a recipient. They also cover
 * grouped categories, lead-time and option spinners, a stepping seek bar, the unsaved-changes
 * dialog, the global rows and the notification prompt. Screen checks go through rows() and
 * row(text): rows() lays out the shown fragment's whole list and returns its children, and
 * row(text) picks the single row holding that text. Backend checks go through
 * alertSettings(locationId), which fetches the stored settings for this device, and
 * removeRecipientToken, which sends a raw GraphQL mutation. Most tests begin with openAsRecipient.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.AlertSettingsQuery
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.AlertSettingDetail
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.graphql.GraphQLManager
import com.soltanex.android.convergence.graphql.createLocation
import com.soltanex.android.convergence.graphql.deleteLocation
import com.soltanex.android.convergence.weather.LocationListFragmentDirections
import com.soltanex.android.convergence.weather.viewmodels.LocationInfo
import com.soltanex.android.core.extras.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.net.HttpURLConnection
import java.net.URL

/** A location's alert settings, each test on a location of its own that it deletes afterwards. */
@RunWith(AppTestRunner::class)
class AlertSettingsTest {
    /**
     * Set in setUp from the newly created location; the helpers take its id and name from here.
     */
    private lateinit var location: SavedLocationIdentifier
    /**
     * The controller of the screen last opened by open(). Tests use it to pause, stop and save
     * state, or to read the screen currently shown after it may have been recreated.
     */
    private lateinit var screen: ActivityController<AlertSettingsActivity>

    @Before
    fun setUp() {
        // Spinners report a selection when they are laid out, as on a device, not at once.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        TestBackend.start()
        TestBackend.installPlayServices()
        TestBackend.signIn()
        // getOrThrow fails setUp outright if the location could not be created.
        location = TestBackend.await<SavedLocationIdentifier> { DTNUserManager.createLocation("Alert test", LatLng(41.26, -95.93), it) }.getOrThrow()
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        // Deletes the location and waits for the answer; the result is not checked.
        TestBackend.await<Boolean> { DTNUserManager.deleteLocation(location, it) }
    }

    @Test
    fun theBellOpensTheOverviewOfTheLocationsAlertCategories() {
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        // Opens the location detail graph for this location (the trailing argument is false) so
        // that the alertSettings menu item exists on MainActivity.
        main.navController.navigate(LocationListFragmentDirections.actionLocationsDestToLocationDetailGraph(
            LocationInfo(location.id, location.name, LatLng(location.latitude, location.longitude)), false))
        TestBackend.idle()
        shadowOf(main).clickMenuItem(R.id.alertSettings)
        // Robolectric records the intent started by the menu item instead of launching it. That
        // intent is passed to open, so the alert screen gets exactly the extras the bell sets.
        val bell = shadowOf(main).nextStartedActivity
        mainScreen.pause().stop() // the detail screen stays behind
        val activity = open(bell)

        assertEquals("Alert test", activity.supportActionBar?.title)
        // The row texts are flattened in screen order. Switches count as TextViews, which is why
        // "Get alerts" appears; Spinners contribute nothing, see texts().
        assertEquals(listOf("Push Alerts", "Get alerts", "Alert Settings", "Temperature", "Precipitation", "Wind",
            "Lightning", "Visibility", "Settings for All Locations", "Lightning Rules", "Precipitation Timer",
            "Account", "Account Preferences"), activity.rows().flatMap { it.texts() })
        // The location was created in setUp and has no recipient, so the category rows start
        // disabled.
        assertFalse(activity.row("Wind").isEnabled) // not a recipient yet
    }

    @Test
    fun getAlertsAddsAndRemovesThisDeviceWithItsPushToken() {
        // Set before the screen opens so that the add request carries this token; the last step
        // reads it back from the backend.
        DTNUserManager.pushMgr!!.pushToken = "push-token-of-this-device"
        val activity = open()
        // Re-reads the switch on each use because rows may be rebound after every update. single()
        // also asserts that the overview has exactly one Switch.
        val getAlerts = { activity.rows().flatMap { it.all<Switch>() }.single() }

        getAlerts().performClick()
        // The progress view going back to GONE is taken as the end of the add or remove request.
        TestBackend.idleUntil { activity.progress().visibility == View.GONE }
        assertTrue(alertSettings().isRecipient!!)
        assertTrue(activity.row("Wind").isEnabled)
        getAlerts().performClick()
        TestBackend.idleUntil { activity.progress().visibility == View.GONE }
        assertFalse(alertSettings().isRecipient!!)
        assertFalse(activity.row("Wind").isEnabled)
        getAlerts().performClick()
        TestBackend.idleUntil { activity.progress().visibility == View.GONE }
        // The third click adds the device again; removing it directly then returns the token the
        // backend stored, which proves the add sent the token set above.
        assertEquals("push-token-of-this-device", removeRecipientToken())
    }

    @Test
    fun aGroupedCategoryOpensItsGroupsThenAGroupsSettingsThatSurviveASavedBackStack() {
        val activity = openAsRecipient()
        activity.row("Temperature").performClick()
        TestBackend.idle()
        // The Temperature category opens a groups screen that lists one group, also called
        // "Temperature"; clicking it opens that group's settings.
        assertEquals(listOf("Temperature"), activity.rows().flatMap { it.texts() })
        activity.row("Temperature").performClick()
        TestBackend.idle()

        // The system keeps only the parcelled state, and starts the screen anew from it.
        val state = Bundle().also { screen.pause().stop().saveInstanceState(it) }
        // Writing the bundle into a Parcel and reading it back drops anything that only lived in
        // memory. setDataPosition(0) rewinds the parcel so the read starts at the beginning.
        val parcel = Parcel.obtain().apply { writeBundle(state); setDataPosition(0) }
        // The same intent is reused so the recreated screen gets the same location extras.
        val recreated = Robolectric.buildActivity(AlertSettingsActivity::class.java, screen.get().intent)
            .setup(parcel.readBundle(javaClass.classLoader)).get()
        TestBackend.idle()
        assertEquals(R.id.alert_settings_dest, recreated.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // The recreated screen must be back on the group's settings, showing its two switches in
        // this order.
        assertEquals(listOf("Low Temperature", "High Temperature"), recreated.rows().flatMap { it.all<Switch>() }.map { it.text })
    }

    @Test
    fun lightningAndItsAllClearSwitchInStep() {
        val activity = openAsRecipient()
        activity.row("Lightning").performClick()
        TestBackend.idle()
        val switches = { activity.rows().flatMap { it.all<Switch>() }.associate { it.text.toString() to it } }
        // associate keeps insertion order, so the values follow row order: Lightning first, All
        // Clear second.
        assertEquals(listOf(true, false), switches().values.map { it.isChecked })

        switches().getValue("Lightning").performClick()
        // Turning Lightning off also turns All Clear off. Turning All Clear on turns Lightning
        // back on, so All Clear is never on while Lightning is off.
        assertEquals(listOf(false, false), switches().values.map { it.isChecked })
        switches().getValue("Lightning All Clear").performClick()
        assertEquals(listOf(true, true), switches().values.map { it.isChecked })
        switches().getValue("Lightning").performClick()
        assertEquals(listOf(false, false), switches().values.map { it.isChecked })
    }

    @Test
    fun saveSendsTheLeadTimeAndTheOverviewShowsTheChange() {
        val activity = openAsRecipient()
        activity.row("Wind").performClick()
        TestBackend.idle()
        // Turns on the one Wind switch. The check after the save expects criterion "6" enabled
        // with a 6-hour lead time.
        activity.rows().flatMap { it.all<Switch>() }.single().performClick()
        activity.rows().flatMap { it.all<Spinner>() }.single().setSelection(2) // 6 hours
        activity.save()

        // After a save the screen returns from the settings to the category list.
        assertEquals(R.id.alert_settings_category_dest, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val windGust = criterion("6")
        // Compared as a pair so that a failure shows both the enabled flag and the lead time.
        assertEquals(true to "6", windGust.enabled to windGust.leadTime?.value)
        activity.row("Wind").performClick()
        TestBackend.idle()
        assertTrue(activity.rows().flatMap { it.all<Switch>() }.single().isChecked)
    }

    @Test
    fun theSeekBarStepsThroughTheAllowedValues() {
        val activity = openAsRecipient()
        activity.row("Precipitation").performClick()
        TestBackend.idle()
        activity.row("Precipitation").performClick()
        TestBackend.idle()
        // Finds the one row that contains a SeekBar, re-read after each click because the row may
        // be rebound.
        val seekRow = { activity.rows().single { it.all<SeekBar>().isNotEmpty() } }
        assertEquals("60%", seekRow().findViewById<TextView>(R.id.valueTitle).text)

        seekRow().findViewById<ImageButton>(R.id.plusButton).performClick()
        // One plus step moves from 60% to 70%, so a step is 10 points; two minus steps then reach
        // 50%.
        assertEquals("70%", seekRow().findViewById<TextView>(R.id.valueTitle).text)
        seekRow().findViewById<ImageButton>(R.id.minusButton).performClick()
        seekRow().findViewById<ImageButton>(R.id.minusButton).performClick()
        assertEquals("50%", seekRow().findViewById<TextView>(R.id.valueTitle).text)
        activity.save()
        // The percent sign is not sent; criterion "5" stores "50".
        assertEquals("50", option("5"))
    }

    @Test
    fun theOptionSpinnerSendsTheChosenValueOfAnOptionWithUnits() {
        val activity = openAsRecipient()
        activity.row("Visibility").performClick()
        TestBackend.idle()
        // The row may hold more than one Spinner; the last one on the screen is the option spinner
        // these checks read.
        val spinner = activity.rows().flatMap { it.all<Spinner>() }.last()
        assertEquals(listOf("1/4 mi", "1/2 mi", "1 mi", "3 mi"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        assertEquals("1 mi", spinner.selectedItem)

        spinner.setSelection(1)
        // Called only for its layout pass, the same step save() takes first. With real spinner
        // selection on, a Spinner reports its new choice when laid out.
        activity.rows()
        activity.save()
        // The chosen "1/2 mi" is sent as "1/2", without its unit.
        assertEquals("1/2", option("8"))
    }

    @Test
    fun upWithUnsavedChangesAsksToSaveOrDiscard() {
        val activity = openAsRecipient()
        activity.row("Wind").performClick()
        TestBackend.idle()
        activity.rows().flatMap { it.all<Switch>() }.single().performClick()
        // Up is clicked while a change is pending, so a dialog is expected instead of leaving the
        // screen.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Save Changes?", shadowOf(dialog).title)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Choosing save first sends the change and then leaves, so the test waits for the category
        // list before reading the backend.
        TestBackend.idleUntil { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.alert_settings_category_dest }
        assertTrue(criterion("6").enabled)
    }

    @Test
    fun upLeavesWithoutAskingUnlessAChangeIsPendingAndDiscardSendsNothing() {
        val activity = openAsRecipient()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        val wind = { activity.row("Wind").performClick(); TestBackend.idle() }
        val windGust = { activity.rows().flatMap { it.all<Switch>() }.single() }

        wind()
        shadowOf(activity).clickMenuItem(android.R.id.home)
        // Up with nothing changed leaves at once.
        assertEquals(R.id.alert_settings_category_dest, navController.currentDestination?.id)
        wind()
        windGust().performClick()
        windGust().performClick() // back to what is stored: nothing to save
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertEquals(R.id.alert_settings_category_dest, navController.currentDestination?.id)
        // No dialog was shown in this test, neither now nor for the unchanged visit before.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        wind()
        windGust().performClick()
        shadowOf(activity).clickMenuItem(android.R.id.home)
        // Discard leaves the screen without sending anything, so criterion "6" stays disabled on
        // the backend.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        TestBackend.idle()
        assertEquals(R.id.alert_settings_category_dest, navController.currentDestination?.id)
        assertFalse(criterion("6").enabled)
    }

    @Test
    fun theGlobalRowsOpenLightningAndPrecipitationSettingsAndTheAccountRowOpensSettings() {
        open()
        // Each global row is paired with the destination it must open.
        for ((row, destination) in listOf("Lightning Rules" to R.id.lightning_range_settings_dest,
                "Precipitation Timer" to R.id.precip_settings_dest, "Account Preferences" to R.id.settings_dest)) {
            screen.get().row(row).performClick()
            TestBackend.idle()
            // The settings screens apply the night mode, which may start this screen anew: read the one shown.
            assertEquals(destination, screen.get().findNavController(R.id.nav_host_fragment).currentDestination?.id)
            // Goes back to the overview so the next row can be clicked.
            screen.get().onBackPressed()
            TestBackend.idle()
        }
    }

    @Test
    fun withNotificationsOffTheScreenOffersToTurnThemOn() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are turned off before the screen opens, so the category fragment shows its
        // permission dialog on start.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = open()
        val category = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        // The dialog is looked up by its tag in the shown category fragment's child fragment
        // manager; the cast fails if it is missing.
        val dialog = category.childFragmentManager.findFragmentByTag(NotificationPermissionDialogFragment.TAG) as NotificationPermissionDialogFragment

        dialog.binding.turnOnButton.performClick()
        // The turn-on button must start the app notification settings screen for this package;
        // Robolectric records that intent instead of opening it.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        assertEquals(app.packageName, next.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        dialog.binding.noThanksButton.performClick()
        TestBackend.idle()
        // After "No thanks" the dialog fragment is gone from the fragment manager.
        assertNull(category.childFragmentManager.findFragmentByTag(NotificationPermissionDialogFragment.TAG))
    }

    // ---- helpers

    /** Starts the screen with the extras the location detail's bell gives it, once the categories are in. */
    private fun open(intent: Intent = Intent(RuntimeEnvironment.getApplication(), AlertSettingsActivity::class.java)
        .putExtra("locationId", location.id).putExtra("locationName", location.name)): AlertSettingsActivity {
        // Stores the controller in screen so tests can later pause, stop, save or recreate this
        // screen.
        screen = Robolectric.buildActivity(AlertSettingsActivity::class.java, intent).setup()
        // "Temperature" among the row texts is the sign that the categories have loaded.
        return screen.get().also { activity -> TestBackend.idleUntil { "Temperature" in activity.rows().flatMap { it.texts() } } }
    }

    /** The category rows are enabled only while this device gets the location's alerts. */
    private fun openAsRecipient(): AlertSettingsActivity = open().also { activity ->
        activity.rows().flatMap { it.all<Switch>() }.single().performClick()
        TestBackend.idleUntil { activity.progress().visibility == View.GONE }
    }

    /**
     * Waits until the screen has left the settings destination, which is how a finished save
     * shows.
     */
    private fun AlertSettingsActivity.save() {
        // Lays the list out first so a pending Spinner selection reaches the screen before the
        // save item is clicked.
        rows()
        shadowOf(this).clickMenuItem(R.id.saveSettings)
        TestBackend.idleUntil { findNavController(R.id.nav_host_fragment).currentDestination?.id != R.id.alert_settings_dest }
    }

    private fun AlertSettingsActivity.progress(): View = findViewById(R.id.loading_progress)

    /** The rows of the list on screen, all laid out. */
    private fun AlertSettingsActivity.rows(): List<View> {
        TestBackend.idle()
        // The primary navigation fragment is the destination currently shown; !! throws when
        // nothing is shown yet.
        val shown = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        val list = shown.requireView().findViewById<RecyclerView>(R.id.container_recycler_view)
        // A RecyclerView only creates views for rows that fit, so the list is laid out at full
        // size to get every row as a child.
        list.layOutAll()
        // Idles again so that bindings queued during the layout pass are done before the children
        // are read.
        TestBackend.idle()
        return list.children.toList()
    }


    /**
     * single() throws when no row or several rows hold the text, so the text must be unique on the
     * shown screen.
     */
    private fun AlertSettingsActivity.row(text: String): View = rows().single { text in it.texts() }

    /**
     * Switches and other TextView subclasses give their own text, and empty texts are dropped.
     * Spinner is tested before ViewGroup because it is one; the text of its shown item is kept out
     * of the row texts.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
        is Spinner -> emptyList()
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    /**
     * Lists the view and all its descendants, parents before children.
     */
    private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.tree() }?.toList() ?: emptyList())

    private inline fun <reified V : View> View.all(): List<V> = tree().filterIsInstance<V>()

    private fun alertSettings(): AlertSettingsQuery.AlertSetting = alertSettings(location.id)

    /**
     * The criterion with this id; single() throws if the backend lists it zero times or more than
     * once.
     */
    private fun criterion(id: String): AlertSettingDetail =
        alertSettings().alertCriteria.map { it.fragments.alertSettingDetail }.single { it.id == id }

    /**
     * The criterion must have exactly one option; its stored value is returned and may be null.
     */
    private fun option(criterionId: String): String? = criterion(criterionId).options.single().value

    /** Removes this device as a recipient and answers the push token the backend held for it. */
    private fun removeRecipientToken(): String {
        // The backend's base URL comes from the convergence.backend system property.
        val connection = URL(System.getProperty("convergence.backend") + "/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Signs the request with the signed-in user's token; !! throws when no user is signed in.
        connection.setRequestProperty("Authorization", "Bearer ${DTNUserManager.user!!.token}")
        connection.outputStream.use { it.write("""{"query":"mutation { removeRecipientDevice(deviceId: \"${AppDevice.deviceId}\", locationId: \"${location.id}\") { token } }"}""".toByteArray()) }
        // Takes the first "token":"…" value in the raw response; !! throws when the response holds
        // no such field.
        return Regex("\"token\":\"([^\"]*)\"").find(connection.inputStream.reader().readText())!!.groupValues[1]
    }
}

/** A location's alert settings as the backend now holds them for this device. */
internal fun alertSettings(locationId: String): AlertSettingsQuery.AlertSetting =
    TestBackend.await<AlertSettingsQuery.Data> {
        // Passes this device's id with the location id, so isRecipient describes this device.
        // getOrThrow fails on a fetch error, and location!! fails when the backend gives no such
        // location.
        GraphQLManager<AlertSettingsQuery, AlertSettingsQuery.Data, AlertSettingsQuery.Data, Operation.Variables>()
            .fetch(AlertSettingsQuery(Input.fromNullable(locationId), Input.fromNullable(AppDevice.deviceId)), it)
    }.getOrThrow().location!!.alertSettings

/** Lays the whole list out at once, as on a tall screen. */
internal fun RecyclerView.layOutAll() {
    // Measures exactly 1080 by 20000 pixels so that every row fitting in that height is created
    // and bound.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
}
