/*
 * Robolectric tests that launch MainActivity against TestBackend, open the detail screen for the
 * Omaha location and check what it shows and where its taps lead: sections, map preview, alert
 * bell, section editing, forecast grid, variable chart, bulletin detail and a push deep link.
 * Every test starts the backend, installs Play services and signs in first. openDetail navigates
 * to the detail graph and idles until the loading spinner is gone, and section, find and rows then
 * pick views out of the laid-out hierarchy. Tests that change stored prefs or server recipients
 * undo the change in a finally block or a closing statement so later tests see the same starting
 * state.
 */
package com.soltanex.android.convergence.weather

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.tabs.TabLayout
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.addRecipientForLocation
import com.soltanex.android.convergence.graphql.removeRecipient
import com.soltanex.android.convergence.maps.MapFragment
import com.soltanex.android.convergence.push.FirebasePushService
import com.soltanex.android.convergence.push.PushAlertEventSerializer
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragment
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailSection
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailSectionEditing
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailSectionEditingActivity
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsActivity
import com.soltanex.android.convergence.weather.locationdetail.forecast.ForecastFragment
import com.soltanex.android.convergence.weather.locationdetail.views.DailyForecastViewHolder
import com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail.HourlyInterval
import com.soltanex.android.convergence.weather.viewmodels.LocationInfo
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.core.prefs.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * rows() below counts only children a RecyclerView has laid out, so this fixed tall screen decides
 * how many rows the tests can see at once.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LocationDetailTest {
    private lateinit var activity: MainActivity
    /**
     * Nullable so tearDown can skip tests that never build the activity, such as
     * sectionConfigurationRules.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Id "1" is the id the recipient calls, the push payload and the assertions below all refer
     * to.
     */
    private val omaha = LocationInfo("1", "Omaha, NE", LatLng(41.2565, -95.9345))

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
        TestBackend.signIn()
    }

    @After
    fun tearDown() {
        // The safe-call chain makes teardown a no-op when start was never called.
        controller?.pause()?.stop()?.destroy()
    }

    private fun start(intent: Intent? = null) {
        // setup() drives the activity through create, start and resume; a null intent is a plain
        // launch, and the deep-link test passes the intent its pending intent wraps.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller!!.get()
        TestBackend.idle()
    }

    private fun openDetail(): LocationDetailFragment {
        start()
        activity.navController.navigate(LocationListFragmentDirections.actionLocationsDestToLocationDetailGraph(omaha, false))
        // The safe casts keep the condition false, not throwing, while navigation is still moving
        // between fragments, so the loop simply keeps idling.
        TestBackend.idleUntil { (current() as? LocationDetailFragment)?.binding?.loadingProgress?.visibility == View.GONE }
        return current() as LocationDetailFragment
    }

    /**
     * The last child of the nav host's child fragment manager is taken as the destination on
     * screen.
     */
    private fun current(): Fragment? = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.lastOrNull()
    private fun section(fragment: LocationDetailFragment, section: LocationDetailSection): View =
        (0 until fragment.binding.rootLayout.childCount).map { fragment.binding.rootLayout.getChildAt(it) }.first { it.tag == section.viewType }
    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)
    /**
     * Depth-first search: the view itself if it is of the type, else the first match among its
     * children in order, else null for a leaf.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
    /**
     * Only attached children, so rows scrolled out of the laid-out area are not included.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    private fun mapOf(view: View): GoogleMap {
        var map: GoogleMap? = null
        // getMapAsync delivers the map through a callback, so it is captured in a local and the
        // next line idles until it arrives.
        find<MapView>(view)!!.getMapAsync { map = it }
        TestBackend.idleUntil { map != null }
        return map!!
    }
    /**
     * getOrThrow turns a failed backend call into a thrown exception, failing the test at that
     * call.
     */
    private fun <T> await(call: ((Result<T>) -> Unit) -> Unit): T = TestBackend.await(call).getOrThrow()

    @Test
    fun theSectionsFollowTheConfigurationAndShowTheForecast() {
        val fragment = openDetail()
        val shown = (0 until fragment.binding.rootLayout.childCount).map { fragment.binding.rootLayout.getChildAt(it).tag }
        // The on-screen order must match the enabled list of the stored configuration exactly, so
        // disabled sections are absent and the order is kept.
        assertEquals(LocationDetailSectionEditing().enabled.map { it.viewType }, shown)
        val conditions = section(fragment, LocationDetailSection.CONDITIONS)
        // Accepts an optional minus sign, digits and a degree sign, e.g. "27°" or "-3°".
        assertTrue(conditions.findViewById<TextView>(R.id.temp).text.matches(Regex("-?\\d+°")))
        // eight hourly rows, each for its own hour
        val hours = rows(section(fragment, LocationDetailSection.HOURLY).findViewById(R.id.hourlyForecastRecyclerView))
            .map { it.findViewById<TextView>(R.id.hour).text.toString() }
        assertEquals(8, hours.size)
        // Eight distinct labels among eight rows means no hour repeats.
        assertEquals(8, hours.toSet().size)
        val dailyList = section(fragment, LocationDetailSection.DAILY).findViewById<RecyclerView>(R.id.dailyForecastRecyclerView)
        // The daily list fills after the detail's spinner is hidden, so the test idles until a
        // first row is attached.
        TestBackend.idleUntil { dailyList.childCount > 0 }
        val days = rows(dailyList)
        assertTrue(days.first().findViewById<TextView>(R.id.day).text.isNotEmpty())
        assertTrue(days.first().findViewById<TextView>(R.id.high).text.contains(Regex("\\d")))
        val bulletins = rows(section(fragment, LocationDetailSection.BULLETINS).findViewById(R.id.bulletinsRecyclerView))
        // Exactly these two bulletin titles, in this order.
        assertEquals(listOf("Winter Storm Warning", "Wind Advisory"), bulletins.map { it.findViewById<TextView>(R.id.titleTextView).text.toString() })
        val variables = section(fragment, LocationDetailSection.WEATHER_VARIABLES).findViewById<RecyclerView>(R.id.weatherVariableRecyclerView)
        TestBackend.idleUntil { variables.childCount > 0 }
        assertTrue(rows(variables).isNotEmpty())
    }

    @Test
    fun theMapPreviewShowsTheLocationAndOpensTheMapWhereALongPressInterrogates() {
        val fragment = openDetail()
        val map = mapOf(section(fragment, LocationDetailSection.MAP))
        // Markers are added after the map is ready, so the test waits for at least one.
        TestBackend.idleUntil { map.markers.isNotEmpty() }
        // Camera target checked to within 0.001 degrees of Omaha's latitude.
        assertEquals(41.2565, map.cameraPosition.target.latitude, 0.001)
        assertEquals(listOf(41.2565), map.markers.map { it.position.latitude })
        // A tap on the preview map navigates to the full map destination.
        map.performMapClick(map.cameraPosition.target)
        TestBackend.idleUntil { activity.navController.currentDestination?.id == R.id.map_dest }
        assertEquals(R.id.map_dest, activity.navController.currentDestination?.id)
        val full = current() as MapFragment
        // The full MapFragment sets its map field only once its own map has loaded.
        TestBackend.idleUntil { full.map != null }
        // Uses the Play services LatLng type, not the core extras LatLng imported above, because
        // performMapLongClick takes the former.
        full.map!!.performMapLongClick(com.google.android.gms.maps.model.LatLng(41.3, -96.0))
        TestBackend.idleUntil { activity.navController.currentDestination?.id == R.id.interrogate_dialog_fragment_dest }
        assertEquals(R.id.interrogate_dialog_fragment_dest, activity.navController.currentDestination?.id)
    }

    @Test
    fun pullToRefreshRefetchesAndTheBellShowsTheRecipientStatusAndOpensAlertSettings() {
        val fragment = openDetail()
        // Re-reads the options menu on every call and returns the resource id the alert icon was
        // created from, or null while the menu, item or icon is missing.
        val bell = { shadowOf(activity).optionsMenu?.findItem(R.id.alertSettings)?.icon?.let { shadowOf(it).createdFromResId } }
        // No recipient is registered for this device yet, so the bell starts slashed.
        assertEquals(R.drawable.ic_bell_slash_light, bell())
        // Registers this device as a recipient of location "1" on the server; the open detail only
        // learns of it through the refresh below.
        await<Boolean> { DTNUserManager.addRecipientForLocation("com.soltanex.android.convergence", "1", AppDevice.deviceId!!, it) }
        try {
            TestBackend.pullToRefresh(fragment.swipeContainer)
            // Waits for both the bell change and the end of loading so the refresh has fully
            // finished before asserting.
            TestBackend.idleUntil { bell() == R.drawable.ic_bell_light && fragment.binding.loadingProgress.visibility == View.GONE }
            assertEquals(R.drawable.ic_bell_light, bell())
            assertFalse(fragment.swipeContainer.isRefreshing)
        } finally {
            // Removes the recipient even if an assertion failed, so other tests start with none.
            await<Boolean> { DTNUserManager.removeRecipient("1", AppDevice.deviceId!!, it) }
        }
        shadowOf(activity).clickMenuItem(R.id.alertSettings)
        // Robolectric records the started intent instead of launching AlertSettingsActivity.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AlertSettingsActivity::class.java.name, next.component?.className)
        // The settings screen receives the location through the "locationId" string extra.
        assertEquals("1", next.getStringExtra("locationId"))
    }

    @Test
    fun editingTheSectionsReordersAndHidesThemOnTheDetail() {
        val fragment = openDetail()
        shadowOf(activity).clickMenuItem(R.id.editDetailSections)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LocationDetailSectionEditingActivity::class.java.name, intent.component?.className)
        // The recorded intent is not launched by Robolectric, so the editing activity is built
        // from it by hand.
        val editing = Robolectric.buildActivity(LocationDetailSectionEditingActivity::class.java, intent).setup()
        try {
            val list = find<RecyclerView>(editing.get().window.decorView)!!
            TestBackend.idleUntil { list.childCount > 0 }
            // A local function that re-reads rows on every call, since removing or moving a row
            // changes which child holds each section.
            fun row(s: LocationDetailSection) = rows(list).first { it.findViewById<TextView>(R.id.sectionTitle)?.text == s.sectionName }
            // The remove button moves DAILY from the enabled to the disabled rows.
            row(LocationDetailSection.DAILY).findViewById<View>(R.id.removeButton).performClick()
            TestBackend.idle()
            // drag the map row to the top of the enabled rows
            val touch = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            // ItemTouchHelper attaches itself to the list as an item decoration, which is how it
            // is found here.
            val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
            // mCallback is private, so reflection reads it, letting onMove be called directly
            // instead of simulating a drag gesture.
            val callback = touch.get(helper) as ItemTouchHelper.Callback
            // The map row's holder is moved onto the position of the bulletins row's holder.
            callback.onMove(list, list.getChildViewHolder(row(LocationDetailSection.MAP)), list.getChildViewHolder(row(LocationDetailSection.BULLETINS)))
            TestBackend.idle()
            editing.pause().stop().destroy()
            // The same detail fragment is stopped and restarted so it reads the saved
            // configuration again, and fragment.binding then reflects the new order.
            controller!!.pause().stop().restart().start().resume()
            TestBackend.idle()
            val shown = (0 until fragment.binding.rootLayout.childCount).map { fragment.binding.rootLayout.getChildAt(it).tag }
            assertEquals(LocationDetailSection.MAP.viewType, shown.first())
            assertFalse(shown.contains(LocationDetailSection.DAILY.viewType))
        } finally {
            // The stored configuration is overwritten and committed synchronously so no later test
            // reads this order.
            Prefs.setStringForKey("", "LocationDetailSectionConfiguration")
            Prefs.commitSynchronously()
        }
    }

    @Test
    fun sectionConfigurationRules() {
        // sections that can't be disabled come back enabled, and sections missing from the stored order are added
        Prefs.setStringForKey("""{"enabled":["MAP","CONDITIONS"],"disabled":["BULLETINS","DAILY"]}""", "LocationDetailSectionConfiguration")
        // Committed synchronously so the LocationDetailSectionEditing built next reads this JSON.
        Prefs.commitSynchronously()
        try {
            val editing = LocationDetailSectionEditing()
            // BULLETINS leaves the disabled list because it can't be disabled, so only DAILY
            // remains there.
            assertEquals(listOf(LocationDetailSection.DAILY), editing.disabled)
            // MAP and CONDITIONS keep their stored order, BULLETINS follows after being
            // re-enabled, then LIGHTNING, PRECIP, WEATHER_VARIABLES and HOURLY, which were in
            // neither stored list, are appended.
            assertEquals(listOf("MAP", "CONDITIONS", "BULLETINS", "LIGHTNING", "PRECIP", "WEATHER_VARIABLES", "HOURLY"), editing.enabled.map { it.name })
        } finally {
            Prefs.setStringForKey("", "LocationDetailSectionConfiguration")
            Prefs.commitSynchronously()
        }
    }

    @Test
    fun anHourlyRowOpensTheHourlyAndDailyGrid() {
        val fragment = openDetail()
        rows(section(fragment, LocationDetailSection.HOURLY).findViewById(R.id.hourlyForecastRecyclerView)).first().performClick()
        TestBackend.idleUntil { activity.navController.currentDestination?.id == R.id.hourly_forecast_dest }
        // the row passes the day's midnight; the 72 hours run from the current hour it moves to
        val range = (current() as ForecastFragment).hourlyViewModel!!
        // 72 hours times 3,600,000 ms per hour is 259,200,000 ms between start and end.
        assertEquals(72 * 3600_000L, range.end!!.timeInMillis() - range.start!!.timeInMillis())
        val grid = current()!!.requireView()
        val panel = grid.findViewById<ViewGroup>(R.id.contentContainer)
        // The hourly grid is taken as loaded once the panel holds more than 20 texts.
        TestBackend.idleUntil { TestBackend.texts(panel).size > 20 }
        val hourly = TestBackend.texts(panel)
        assertTrue(hourly.size > 20)
        val tabs = grid.findViewById<TabLayout>(R.id.tabs)
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        // The second tab is taken as shown once the panel's texts are non-empty and differ from
        // the hourly snapshot.
        TestBackend.idleUntil { TestBackend.texts(panel).isNotEmpty() && TestBackend.texts(panel) != hourly }
        assertTrue(TestBackend.texts(panel) != hourly)
    }

    @Test
    fun aDailyRowRecycledForADayBeyondTwoDaysNoLongerOpensTheHourlyGrid() {
        val fragment = openDetail()
        val dailyList = section(fragment, LocationDetailSection.DAILY).findViewById<RecyclerView>(R.id.dailyForecastRecyclerView)
        TestBackend.idleUntil { dailyList.childCount > 0 }
        val holder = dailyList.findViewHolderForAdapterPosition(0) as DailyForecastViewHolder
        // The first day, within two days, gets a click listener that opens the hourly grid.
        assertTrue(holder.itemView.hasOnClickListeners())
        // rebinding the holder of a near day to a far one drops the near day's listener
        holder.bind(5)
        TestBackend.idle()
        assertFalse(holder.itemView.hasOnClickListeners())
    }

    @Test
    fun aSparkLineOpensTheChartWhoseSpinnerChoosesTheHours() {
        val fragment = openDetail()
        rows(section(fragment, LocationDetailSection.WEATHER_VARIABLES).findViewById(R.id.weatherVariableRecyclerView)).first().performClick()
        TestBackend.idleUntil { activity.navController.currentDestination?.id == R.id.weather_variable_detail_dest }
        val chart = current()!!.requireView().findViewById<CombinedChart>(R.id.chartView)
        TestBackend.idleUntil { chart.data != null }
        // The first Spinner found depth-first in the whole window.
        val spinner = find<Spinner>(activity.window.decorView)!!
        spinner.setSelection(HourlyInterval.getIndexFromValue(72))
        // The chosen interval is stored under "weatherVariableInterval"; 36 is only the fallback
        // when nothing is stored.
        TestBackend.idleUntil { Prefs.integerForKeyWithDefault("weatherVariableInterval", 36) == 72 }
        assertEquals(72, Prefs.integerForKeyWithDefault("weatherVariableInterval", 36))
        // Waits until the chart holds at least one entry per hour of the 72-hour interval.
        TestBackend.idleUntil { (chart.data?.entryCount ?: 0) >= 72 }
        assertTrue(chart.data!!.entryCount >= 72)
        // Puts the interval back to 36, the same value the reads above use as fallback.
        Prefs.setIntegerForKey(36, "weatherVariableInterval")
    }

    @Test
    fun aBulletinOpensItsDetailOnItsArea() {
        val fragment = openDetail()
        rows(section(fragment, LocationDetailSection.BULLETINS).findViewById(R.id.bulletinsRecyclerView)).first().performClick()
        TestBackend.idleUntil { activity.navController.currentDestination?.id == R.id.bulletin_detail_dest }
        val view = current()!!.requireView()
        // The first bulletin row is the Winter Storm Warning, so its title shows on the detail.
        assertEquals("Winter Storm Warning", view.findViewById<TextView>(R.id.titleTextView).text.toString())
        val map = mapOf(view)
        // The camera must settle inside a box that contains Omaha's 41.2565, -95.9345, the
        // bulletin's area.
        TestBackend.idleUntil { map.cameraPosition.target.latitude in 40.4..41.9 }
        assertTrue(map.cameraPosition.target.longitude in -97.5..-95.2)
    }

    @Test
    fun aForecastPushOpensTheDetailWithNoBulletin() {
        val event = PushAlertEventSerializer.deserializeFromString(
            """{"id":"a1","locationId":"1","locationName":"Omaha, NE","locationLat":41.2565,"locationLng":-95.9345,"message":"Snow starts within 2 hours","eventCategory":"Fcst","eventType":"Precip","eventTypeDisplay":"Precipitation"}""")!!
        val pending = FirebasePushService.buildDeepLink(RuntimeEnvironment.getApplication(), event)
        // The pending intent's saved intent is the deep link; launching MainActivity with it
        // should land directly on the detail.
        start(shadowOf(pending).savedIntent)
        TestBackend.idleUntil { (current() as? LocationDetailFragment)?.binding?.loadingProgress?.visibility == View.GONE }
        assertEquals(R.id.location_detail_dest, activity.navController.currentDestination?.id)
        // The detail opened from the push belongs to the event's locationId "1".
        assertEquals("1", (current() as LocationDetailFragment).locationInfo.id)
    }
}
