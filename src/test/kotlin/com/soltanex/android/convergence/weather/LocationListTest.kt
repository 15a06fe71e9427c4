/*
 * Robolectric tests that launch MainActivity against TestBackend and check the saved-locations
 * list: its rows' conditions and bulletins, refresh by pull, timer and units change, and the
 * paging ranges of the location cache and LocationListDataSource. They also cover swipe-to-delete
 * with confirm, cancel, failure and unloaded rows, plus the location permission prompt and
 * navigation to the detail and to the search. Rows are found by their visible name among attached
 * children, so a row counts only once it is laid out. Server-side changes such as recipients,
 * created locations and display units are made through DTNUserManager and undone in finally blocks
 * where the test restores them.
 */
package com.soltanex.android.convergence.weather

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.UpdatePrefsMutation
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.events.EventUnitsChanged
import com.soltanex.android.convergence.graphql.addRecipientForLocation
import com.soltanex.android.convergence.graphql.createLocation
import com.soltanex.android.convergence.graphql.removeRecipient
import com.soltanex.android.convergence.graphql.run
import com.soltanex.android.convergence.type.DisplayUnitPref
import com.soltanex.android.convergence.type.TimeFormatPref
import com.soltanex.android.convergence.weather.add.LocationSearchActivity
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import com.soltanex.android.core.dates.Date
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LocationListTest {
    private lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null
    /**
     * The first five list rows are expected in exactly this order.
     */
    private val demoLocations = listOf("Omaha, NE", "Lincoln, NE", "Minneapolis, MN", "Denver, CO", "Chicago, IL")

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
        TestBackend.signIn()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * By default waits until every demo location has an attached row; a test can pass just the
     * names it needs.
     */
    private fun openList(vararg names: String = demoLocations.toTypedArray()): LocationListFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        TestBackend.idleUntil { names.all { row(it) != null } }
        return fragment()
    }

    private fun fragment() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as LocationListFragment

    private fun list() = activity.findViewById<RecyclerView>(R.id.list)
    private fun rows() = list().let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
    /**
     * Null for rows without a location_name view, such as the header and prompt rows, or when no
     * attached row shows the name.
     */
    private fun row(name: String) = rows().firstOrNull { it.findViewById<TextView>(R.id.location_name)?.text == name }
    /**
     * Null-safe throughout, so a missing row or view gives null, not an exception.
     */
    private fun text(row: View?, id: Int) = row?.findViewById<TextView>(id)?.text?.toString()
    private fun <T> await(call: ((Result<T>) -> Unit) -> Unit): T = TestBackend.await(call).getOrThrow()

    @Test
    fun listsTheSavedLocationsWithTheirConditionsAndAlerts() {
        openList()
        // mapNotNull drops the header and prompt rows, which have no name view, before taking five
        // names.
        assertEquals(demoLocations, rows().mapNotNull { text(it, R.id.location_name) }.take(5))
        val omaha = row("Omaha, NE")
        // Temperature with a degree sign, e.g. "-3°"; the high has no sign, e.g. "-3".
        assertTrue(text(omaha, R.id.temp)!!.matches(Regex("-?\\d+°")))
        assertTrue(text(omaha, R.id.high)!!.matches(Regex("-?\\d+")))
        assertTrue(text(omaha, R.id.pop)!!.endsWith("%"))
        // two bulletins cover Omaha: the first by type is shown, with the count of the others
        assertTrue(text(omaha, R.id.bulletinDetail)!!.startsWith("Winter Storm Warning"))
        assertTrue(text(omaha, R.id.bulletinDetail)!!.endsWith("+ 1 more"))
        // The bulletin block is visible only when a bulletin covers the location.
        assertEquals(View.VISIBLE, omaha!!.findViewById<View>(R.id.bulletinLayout).visibility)
        // this device receives no alerts for any location yet
        assertEquals(View.VISIBLE, omaha.findViewById<View>(R.id.noAlertIcon).visibility)
    }

    @Test
    fun pullToRefreshShowsWhatChangedOnTheServer() {
        val fragment = openList()
        // Registers this device for Lincoln, location "2", on the server; the row keeps its
        // no-alert icon until the list refetches.
        await<Boolean> { DTNUserManager.addRecipientForLocation("com.soltanex.android.convergence", "2", AppDevice.deviceId!!, it) }
        try {
            assertEquals(View.VISIBLE, row("Lincoln, NE")!!.findViewById<View>(R.id.noAlertIcon).visibility)
            TestBackend.pullToRefresh(fragment.swipeContainer)
            // The no-alert icon is gone only after the pulled refresh brings back the new
            // recipient state.
            TestBackend.idleUntil { row("Lincoln, NE")?.findViewById<View>(R.id.noAlertIcon)?.visibility == View.GONE }
            assertEquals(View.GONE, row("Lincoln, NE")!!.findViewById<View>(R.id.noAlertIcon).visibility)
            // Loading progress is hidden once the refresh completes.
            assertEquals(View.GONE, fragment.binding.loadingProgress.visibility)
        } finally {
            await<Boolean> { DTNUserManager.removeRecipient("2", AppDevice.deviceId!!, it) }
        }
    }

    @Test
    fun theTimerAndAUnitsChangeRefreshTheRows() {
        val fragment = openList()
        // the 60 s timer refetches the list (the refresh throttle reads the wall clock: a minute has passed)
        await<Boolean> { DTNUserManager.addRecipientForLocation("com.soltanex.android.convergence", "3", AppDevice.deviceId!!, it) }
        try {
            // With lastUpdated far in the past the throttle lets the timer's fetch through.
            fragment.lastUpdated = Date.distantPast()
            // 61 s of main-looper time is one second past the 60 s timer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            TestBackend.idleUntil { row("Minneapolis, MN")?.findViewById<View>(R.id.noAlertIcon)?.visibility == View.GONE }
            assertEquals(View.GONE, row("Minneapolis, MN")!!.findViewById<View>(R.id.noAlertIcon).visibility)
        } finally {
            await<Boolean> { DTNUserManager.removeRecipient("3", AppDevice.deviceId!!, it) }
        }
        // units changed in settings: back on the list, the rows come in the new units
        val englishTemp = text(row("Omaha, NE"), R.id.temp)
        // Switches the account's display unit to METRIC on the server; the "1001" argument is
        // passed as it stands.
        await<UpdatePrefsMutation.Data> { DTNUserManager.run(UpdatePrefsMutation(Input.fromNullable(DisplayUnitPref.METRIC), Input.fromNullable(TimeFormatPref.TWELEVEHOUR), "1001"), it) }
        try {
            // Sticky so the list receives it when it comes back, not only while it is on screen.
            EventUnitsChanged.postStickyEvent()
            activity.binding.bottomNavigation.selectedItemId = R.id.settings_graph
            TestBackend.idle()
            // Leaving for settings and returning to the weather graph makes the list show again
            // and pick up the units event.
            activity.binding.bottomNavigation.selectedItemId = R.id.weather_graph
            TestBackend.idleUntil { text(row("Omaha, NE"), R.id.temp).let { it != null && it != englishTemp } }
            assertTrue(rows().mapNotNull { text(it, R.id.location_name) }.containsAll(demoLocations))
            assertTrue(text(row("Omaha, NE"), R.id.temp) != englishTemp)
        } finally {
            // Restores ENGLISH units so later tests read temperatures in the same units.
            await<UpdatePrefsMutation.Data> { DTNUserManager.run(UpdatePrefsMutation(Input.fromNullable(DisplayUnitPref.ENGLISH), Input.fromNullable(TimeFormatPref.TWELEVEHOUR), "1001"), it) }
        }
    }

    @Test
    fun aClearedListModelFetchesNoMore() {
        val model = openList().locationIdsViewModel
        // The activity is destroyed and the controller cleared so tearDown does not destroy it a
        // second time.
        controller!!.pause().stop().destroy()
        controller = null
        // Cleared so that any later fetch would show up as non-null data.
        model.data = null
        // the model's 60 s timer would fetch the list again, and its answer comes well within 2 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // A real-time wait of 2 s, idling every 20 ms, gives any late backend answer the chance to
        // arrive.
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) { TestBackend.idle(); Thread.sleep(20) }
        assertNull(model.data)
    }

    @Test
    fun theFiveLocationsArriveInTheFirstPage() {
        val fragment = openList()
        // header (+ current-location prompt) + the five locations, all loaded by the initial load
        val prompt = if (DTNUserManager.locationTracker.didPromptCurrentLocation()) 0 else 1
        assertEquals(1 + prompt + 5, fragment.recyclerAdapter!!.itemCount)
        assertEquals(5, fragment.locationIdsViewModel.locationCache().locationsForRange(0, 5).size)
        val source = LocationListDataSource(listOf("1", "2", "3", "4", "5"), null)
        // Indexes 3 and 4 of five ids, so the end of the range is exclusive.
        assertEquals(listOf("4", "5"), source.locationIdsForRange(3, 5))
        // An end of 8 runs past the five ids, so there is no range.
        assertNull(source.locationIdsForRange(3, 8))
        assertNull(source.locationIdsForRange(0, -2)) // nothing visible yet
    }

    @Test
    fun visibleRangeStartsAtTheFirstLocationWhenTheHeaderIsVisible() {
        val fragment = openList()
        val layout = list().layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // The header row sits at position 0.
        assertEquals(0, layout.findFirstVisibleItemPosition())
        // Purging empties the cache, so the wait below proves refreshLocationData refetched
        // locations 0 to 5.
        fragment.locationIdsViewModel.purgeData()
        fragment.recyclerAdapter!!.refreshLocationData(layout, fragment.locationIdsViewModel.locationDataViewModel)
        TestBackend.idleUntil { fragment.locationIdsViewModel.locationCache().isRangeCached(0, 5) }
        // the rows under the header and the prompt row are refreshed too
        assertTrue(fragment.locationIdsViewModel.locationCache().isRangeCached(0, 5))
    }

    /** A left swipe on [row] through the list's own touch helper: the card is drawn off to the left, then swiped. */
    private fun swipe(row: View) {
        // ItemTouchHelper attaches itself as an item decoration of the list, which is how it is
        // found.
        val helper = (0 until list().itemDecorationCount).map { list().getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        // mCallback is private, so reflection reads it to call the callback directly.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val holder = list().getChildViewHolder(row)
        // dX of -400 at swipe state, still active, draws the card 400 px to the left, as the tests
        // later check with translationX.
        callback.onChildDraw(Canvas(), list(), holder, -400f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        // onSwiped with LEFT is what opens the delete confirmation dialog.
        callback.onSwiped(holder, ItemTouchHelper.LEFT)
        TestBackend.idle()
    }

    @Test
    fun swipingLeftAndConfirmingDeletesTheLocation() {
        // nanoTime makes the name unique so repeated runs don't match rows created earlier.
        val name = "Kearney, NE ${System.nanoTime()}"
        await<Any> { DTNUserManager.createLocation(name, LatLng(40.6993, -99.0832), it) }
        // Waits only for the new location's row, not for the demo rows.
        openList(name)
        TestBackend.idleUntil { row(name)?.tag != null } // a row moves once its data has come
        swipe(row(name)!!)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The positive button confirms the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Also waits for Chicago's row so the list has re-laid out after the removal.
        TestBackend.idleUntil { row(name) == null && row("Chicago, IL") != null }
        assertNull(row(name))
        // The five demo locations stay first and in order after the delete.
        assertEquals(demoLocations, rows().mapNotNull { text(it, R.id.location_name) }.take(5))
    }

    @Test
    fun aFailedDeleteOrARowWithoutDataKeepsTheRow() {
        val fragment = openList()
        val card = row("Denver, CO")!!.findViewById<View>(R.id.card_view)
        swipe(row("Denver, CO")!!)
        // onChildDraw left the card translated 400 px left.
        assertEquals(-400f, card.translationX)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        DTNUserManager.user = null // the delete can't be sent
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The failed delete sends the card back to 0.
        TestBackend.idleUntil { card.translationX == 0f }
        // Signs in again so the rest of the test and teardown run with a user.
        TestBackend.signIn()
        assertNotNull(row("Denver, CO"))

        // a row whose data is not loaded yet: swiping it opens nothing and doesn't crash
        fragment.locationIdsViewModel.purgeData()
        // Rebinds the rows against the purged cache, so they show no data.
        fragment.recyclerAdapter!!.update()
        // Waits until no row shows Omaha's name, so the rows are bound without data.
        TestBackend.idleUntil { rows().none { text(it, R.id.location_name) == "Omaha, NE" } }
        val latest = ShadowDialog.getLatestDialog()
        swipe(rows().first { it.findViewById<View>(R.id.location_name) != null })
        // The same dialog instance means the swipe opened no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() === latest)
    }

    @Test
    fun cancellingTheDeleteDialogPutsTheSwipedCardBack() {
        openList()
        TestBackend.idleUntil { row("Denver, CO")?.tag != null } // a row moves once its data has come
        val card = row("Denver, CO")!!.findViewById<View>(R.id.card_view)
        swipe(row("Denver, CO")!!)
        assertEquals(-400f, card.translationX)
        // Back or a tap outside cancels the dialog without pressing a button
        ShadowDialog.getLatestDialog().cancel()
        // One second of looper time lets the card animate back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, card.translationX)
        assertNotNull(row("Denver, CO"))
    }

    @Test
    fun thePromptRowOpensThePermissionDialogWhoseButtonsWork() {
        val fragment = openList()
        // The prompt row is the one holding a currentLocationPrompt view.
        val prompt = rows().first { it.findViewById<View>(R.id.currentLocationPrompt) != null }
        prompt.findViewById<View>(R.id.card_view).performClick()
        TestBackend.idle()
        // The permission sheet is found by its TAG in the list's parent fragment manager.
        var sheet = fragment.parentFragmentManager.findFragmentByTag(LocationPermissionDialogFragment.TAG) as DialogFragment
        sheet.dialog!!.findViewById<Button>(R.id.noThanksButton).performClick()
        TestBackend.idle()
        // No thanks dismisses the sheet, so its tag is no longer found.
        assertNull(fragment.parentFragmentManager.findFragmentByTag(LocationPermissionDialogFragment.TAG))

        // The prompt row is still there after No thanks, so it can open the sheet again.
        prompt.findViewById<View>(R.id.card_view).performClick()
        TestBackend.idle()
        sheet = fragment.parentFragmentManager.findFragmentByTag(LocationPermissionDialogFragment.TAG) as DialogFragment
        sheet.dialog!!.findViewById<Button>(R.id.turnOnButton).performClick()
        TestBackend.idle()
        // The shadow records the last permission request instead of showing the system dialog.
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The denial is delivered by hand with the request code and permissions the activity asked
        // for.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        TestBackend.idleUntil { rows().none { it.findViewById<View>(R.id.currentLocationPrompt) != null } }
        // the answer is recorded: the prompt row is gone
        assertEquals(6, fragment.recyclerAdapter!!.itemCount)
    }

    @Test
    fun tappingACardOpensItsDetail() {
        openList()
        row("Lincoln, NE")!!.findViewById<View>(R.id.card_view).performClick()
        TestBackend.idleUntil { activity.navController.currentDestination?.id == R.id.location_detail_dest }
        assertEquals(R.id.location_detail_dest, activity.navController.currentDestination?.id)
        // The detail's arguments are read back from the current back stack entry's bundle.
        val args = LocationDetailFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!)
        assertEquals("2", args.locationInfo.id)
        assertEquals("Lincoln, NE", args.locationInfo.name)
        // No recipient is registered for Lincoln, so the detail opens with isRecipient false.
        assertFalse(args.isRecipient)
    }

    @Test
    fun theMenuItemAndTheHeaderButtonOpenTheSearch() {
        openList()
        shadowOf(activity).clickMenuItem(R.id.add_location)
        // nextStartedActivity consumes the recorded intent, so the second read below sees only the
        // button's launch.
        assertEquals(LocationSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The first attached row is the header, which holds the add-location button.
        val button = rows().first().findViewById<View>(R.id.add_location_button)
        val now = SystemClock.uptimeMillis()
        // A raw down and up pair at (5, 5) with one event time drives the button through touch
        // dispatch rather than performClick.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertEquals(LocationSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
