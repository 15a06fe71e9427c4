/*
 * Robolectric tests of the settings tab. setUp signs in, opens the tab and waits for its section
 * adapter. Each test then finds rows by their text, drives a screen, and checks both the UI and
 * what the test backend stored. Saved values are read back through currentUser, which queries the
 * backend network-first. Tests that change stored settings undo the change in finally blocks or at
 * their end, because the backend's data, Prefs and the default night mode outlive a test.
 */
package com.soltanex.android.convergence.settings

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.Switch
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.LightningRuleset
import com.soltanex.android.convergence.PrecipRuleset
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.UpdatePrefsMutation
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.events.EventUnitsChanged
import com.soltanex.android.convergence.getRuleSet
import com.soltanex.android.convergence.graphql.run
import com.soltanex.android.convergence.type.DisplayUnitPref
import com.soltanex.android.convergence.type.TimeFormatPref
import com.soltanex.android.core.events.EventBusHelper
import com.soltanex.android.core.prefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class SettingsTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
        TestBackend.signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.settings_graph
        // The tab's rows exist once sectionAdapter is set. Tests read rows only after this.
        TestBackend.idleUntil { (shown() as? SettingsFragment)?.sectionAdapter != null }
    }

    private fun shown(): Fragment? = TestBackend.shown(activity)


    private fun list(): RecyclerView = (shown() as SettingsFragment).binding.containerRecyclerView

    /** The first settings row that [matches], scrolled into view as a user would. */
    private fun row(matches: (View) -> Boolean): View {
        val list = list()
        // Each adapter position is scrolled to, and then every attached child is checked. The
        // first match can therefore be a row other than the one just scrolled to. If nothing
        // matches, the test fails.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            TestBackend.idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(matches)?.let { return it }
        }
        throw AssertionError("no such row")
    }

    /**
     * The wait lasts until the list is no longer shown, so the caller can cast shown() to the
     * screen that opened.
     */
    private fun clickRow(title: String) {
        row { title in TestBackend.texts(it) }.performClick()
        TestBackend.idleUntil { shown() !is SettingsFragment }
    }

    /**
     * Blocks on the query's callback and throws if it failed. NETWORK_FIRST prefers the backend's
     * current data over the HTTP cache.
     */
    private fun currentUser(): UserSettingsQuery.CurrentUser {
        return TestBackend.await<UserSettingsQuery.Data> { DTNUserManager.run(UserSettingsQuery(), HttpCachePolicy.NETWORK_FIRST, it) }
            .getOrThrow().currentUser!!
    }

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    @Test
    fun settingsTabListsItsRowsAndHidesItsSpinner() {
        val fragment = shown() as SettingsFragment
        // The loading spinner is gone once the rows are loaded.
        assertEquals(View.GONE, fragment.binding.loadingProgress.visibility)
        // Each title must be found in some row, or row fails the test.
        for (title in listOf("Alert Settings", "Lightning Rules", "Precipitation Timer", "Notifications", "Notification History",
                "Preferences", "Display Units", "Device", "Support", "Support & Help")) {
            row { title in TestBackend.texts(it) }
        }
    }

    @Test
    fun choosingDisplayUnitsSavesThemAndPostsUnitsChanged() {
        val spinner = row { "Display Units" in TestBackend.texts(it) }.findViewById<Spinner>(R.id.spinner)
        spinner.setSelection(1) // Metric
        try {
            // The wait is for the user's prefs to hold metric. The test then confirms that the
            // backend stored metric as the selected display unit.
            TestBackend.idleUntil { DTNUserManager.userPrefs?.units?.rawValue == "metric" }
            assertEquals("metric", savedUnits())
            // removeStickyEvent returns the posted event, and it also clears the event so later
            // tests do not see it.
            assertNotNull(EventBusHelper.eventBus.removeStickyEvent(EventUnitsChanged::class.java))
        } finally { // the backend's data outlives the test
            // Puts units back to English, with the TIME format TWELEVEHOUR.
            TestBackend.await<UpdatePrefsMutation.Data> { DTNUserManager.run(UpdatePrefsMutation(Input.fromNullable(DisplayUnitPref.ENGLISH), Input.fromNullable(TimeFormatPref.TWELEVEHOUR), "1001"), it) }
        }
    }

    /**
     * The value of the single display-unit preference marked selected. single fails if none, or
     * more than one, is selected.
     */
    private fun savedUnits() =
        currentUser().userPreferences!!.displayUnits!!.single { it.fragments.preference.selected == true }.fragments.preference.value

    @Test
    fun nightModeSwitchStoresTheChoiceWhichTheNextStartApplies() {
        // The night-mode row is the one whose switch layout is visible.
        val switch = row { it.findViewById<View>(R.id.switchLayout)?.visibility == View.VISIBLE }.findViewById<Switch>(R.id.switchPref)
        assertTrue(switch.isChecked) // on by default
        switch.performClick()
        // The click stores false in Prefs and applies MODE_NIGHT_NO at once.
        assertFalse(Prefs.booleanForKey(SettingsViewModel.NIGHT_MODE))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) // as in a new process
        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starting a new activity applies the stored choice again, turning follow-system back into
        // no.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // Back on, as the other tests expect: Prefs and the night mode outlive a test.
        next.pause().stop().destroy()
        // The same switch view from the first activity is clicked again, after the second activity
        // has been destroyed.
        switch.performClick()
        assertTrue(Prefs.booleanForKey(SettingsViewModel.NIGHT_MODE))
    }

    @Test
    fun lightningRangesSaveThroughTheHomeDialog() {
        // Kept so it can be restored in finally.
        val stored = DTNUserManager.lightningRuleset!!
        clickRow("Lightning Rules")
        val fragment = shown() as LightningRangeSettingsFragment
        repeat(3) { fragment.binding.warningPlusButton.performClick() } // 5 -> 8 mi
        // Save is enabled only because the values now differ from the stored ones.
        assertTrue(fragment.menu!!.findItem(R.id.saveSettings).isEnabled)

        // Home with unsaved changes asks whether to save. The positive button saves and returns to
        // the list.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestBackend.idleUntil { shown() is SettingsFragment }
        try {
            assertTrue(shown() is SettingsFragment)
            // The backend now holds a warning range of 8.
            assertEquals(8, currentUser().lightningRuleset!!.fragments.lightningSettings.warningRange!!.fragments.lightingSettingsParameter.value)
        } finally {
            TestBackend.await<LightningRuleset> { DTNUserManager.updateLightningRules(stored, it) }
        }
    }

    @Test
    fun aRejectedLightningSaveStaysOnScreenWithARetry() {
        val stored = DTNUserManager.lightningRuleset!!
        clickRow("Lightning Rules")
        val fragment = shown() as LightningRangeSettingsFragment
        fragment.binding.warningPlusButton.performClick() // 6 mi is not an allowed range
        shadowOf(activity).clickMenuItem(R.id.saveSettings)
        // The error text is searched for in the whole window, not only in the fragment's view.
        TestBackend.idleUntil { "Error: Failed to save" in TestBackend.texts(activity.window.decorView) }

        assertTrue("Error: Failed to save" in TestBackend.texts(activity.window.decorView))
        assertEquals(View.GONE, fragment.binding.loadingProgress.visibility)
        // The same fragment instance stays shown, and the user's ruleset is unchanged.
        assertTrue(shown() === fragment)
        assertEquals(stored, DTNUserManager.lightningRuleset)
    }

    @Test
    fun precipitationTimerSaves() {
        val stored = DTNUserManager.precipRuleset!!
        clickRow("Precipitation Timer")
        val fragment = shown() as PrecipSettingsFragment
        fragment.binding.leadTimeSpinner.setSelection(3) // 3 hours
        // Save becomes enabled after the selection, so the test waits for it.
        TestBackend.idleUntil { fragment.optionsMenu!!.findItem(R.id.saveSettings).isEnabled }
        shadowOf(activity).clickMenuItem(R.id.saveSettings)
        TestBackend.idleUntil { shown() is SettingsFragment }
        try {
            assertTrue(shown() is SettingsFragment)
            // 3 hours is stored as 180, the lead time in minutes (3 × 60).
            assertEquals(180, currentUser().precipRuleset!!.getRuleSet()!!.leadTime.selectedValue)
        } finally {
            TestBackend.await<PrecipRuleset> { DTNUserManager.updatePrecipRuleset(stored, it) }
        }
    }

    @Test
    fun saveIsOfferedOnlyForChangesAndDiscardKeepsTheStoredSettings() {
        val stored = DTNUserManager.precipRuleset!!
        clickRow("Precipitation Timer")
        val fragment = shown() as PrecipSettingsFragment
        val save = fragment.optionsMenu!!.findItem(R.id.saveSettings)
        // Nothing has changed yet, so save is off.
        assertFalse(save.isEnabled)

        fragment.binding.typeSpinner.setSelection(2)
        TestBackend.idleUntil { save.isEnabled }
        assertTrue(save.isEnabled)
        // The test expects position 0 to be the stored type. Selecting it again turns save back
        // off, so edits are compared with the stored ruleset rather than counted.
        fragment.binding.typeSpinner.setSelection(0)
        TestBackend.idleUntil { !save.isEnabled }
        assertFalse(save.isEnabled)

        fragment.binding.typeSpinner.setSelection(2)
        TestBackend.idleUntil { save.isEnabled }
        // Home with unsaved changes asks whether to save. The negative button discards, so both
        // the in-memory ruleset and the backend keep the stored type.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        TestBackend.idleUntil { shown() is SettingsFragment }
        assertTrue(shown() is SettingsFragment)
        assertEquals(stored, DTNUserManager.precipRuleset)
        assertEquals(stored.precipType.selectedValue, currentUser().precipRuleset!!.getRuleSet()!!.precipType.selectedValue)
    }

    @Test
    fun supportOffersMailPrivacyPolicyAndTheLog() {
        clickRow("Support & Help")
        val fragment = shown() as SupportFragment
        val list = fragment.binding.root.findViewById<ListView>(android.R.id.list)
        // Cleared so that nextStartedActivity returns only the intents these clicks start.
        shadowOf(activity).clearNextStartedActivities()

        // Item 0 starts a send intent with a single support address.
        shadowOf(list).performItemClick(0)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@weather.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // Item 1 starts a view intent for a web page. Only the scheme prefix of its address is
        // checked.
        shadowOf(list).performItemClick(1)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith("http"))

        // Off Android there is no logcat, so there is no log to send.
        fragment.binding.buttonSendLog.performClick()
        // The toast may appear later, so the test waits for it before reading its text.
        TestBackend.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("There is no log to send.", ShadowToast.getTextOfLatestToast())
    }
}
