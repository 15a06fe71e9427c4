/*
 * Robolectric tests of the location search screen. The first test types a place name and checks
 * the listed results, then checks that a blank entry leaves them in place. The second test picks
 * the first result and checks its marker on the confirm map. It then drags the marker, saves the
 * place under a new name from the menu, and looks for it in MainActivity's location list before
 * deleting it through DTNUserManager. setUp calls TestBackend's start, installPlayServices and
 * signIn, in that order, before each test.
 */
package com.soltanex.android.convergence.weather

import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.deleteLocation
import com.soltanex.android.convergence.weather.add.LocationSearchActivity
import com.soltanex.android.convergence.weather.add.LocationSearchConfirmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LocationSearchTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
        TestBackend.signIn()
    }

    /**
     * Asks the adapter for a fresh view of each position (no convertView) and reads its text, so
     * it works whether or not the ListView has laid out any children. It expects every row view to
     * be a TextView; any other view throws ClassCastException.
     */
    private fun results(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getView(it, null, list) as TextView).text.toString() }

    @Test
    fun searchingAPlaceNameListsThePlacesAndABlankSearchKeepsThem() {
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.locationSearchAddress)
        val list = activity.findViewById<ListView>(R.id.locationSearchListView)
        field.setText("Kearney")
        // Waits for exactly two results; the assertion after it also checks their order, NE before
        // MO.
        TestBackend.idleUntil { list.adapter.count == 2 }
        assertEquals(listOf("Kearney, NE", "Kearney, MO"), results(list))
        // a lookup would start its thread from the text watcher: wait for any that did
        val running = Thread.getAllStackTraces().keys
        // The set of threads was taken before this text change, so the difference on the next line
        // holds only threads started since. Each of them is joined for at most 5 seconds.
        field.setText("   ")
        (Thread.getAllStackTraces().keys - running).forEach { it.join(5_000) }
        // Runs after the joins, so whatever those threads left to finish is handled before the
        // list is read again.
        TestBackend.idle()
        assertEquals(listOf("Kearney, NE", "Kearney, MO"), results(list))
    }

    @Test
    fun thePickedPlaceIsConfirmedOnTheMapRenamedAndSaved() {
        // The nanoTime suffix makes the name unique to this run, so the later lookup by name
        // cannot match a location left behind by another run.
        val name = "Kearney farm ${System.nanoTime()}"
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        val list = search.findViewById<ListView>(R.id.locationSearchListView)
        search.findViewById<EditText>(R.id.locationSearchAddress).setText("Kearney")
        TestBackend.idleUntil { list.adapter.count == 2 }
        // getChildAt(0) is null when the ListView has no laid-out children; a view from the
        // adapter is then passed instead. Position 0 is "Kearney, NE", which the save-address
        // check below expects.
        list.performItemClick(list.getChildAt(0) ?: list.adapter.getView(0, null, list), 0, 0)
        TestBackend.idle()
        // The click must have navigated: the first child of the NavHostFragment is cast to the
        // confirm fragment and fails otherwise.
        val confirm = (search.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.first() as LocationSearchConfirmFragment
        assertEquals("Kearney, NE", search.findViewById<EditText>(R.id.locationSaveAddress).text.toString())

        // the marker sits on the place and can be dragged
        var map: GoogleMap? = null
        (search.supportFragmentManager.findFragmentById(R.id.mapFragmentContainer) as SupportMapFragment).getMapAsync { map = it }
        // Waits for both the map callback and the fragment's marker, because both are used right
        // below.
        TestBackend.idleUntil { map != null && confirm.marker != null }
        assertEquals(40.6993, confirm.marker!!.position.latitude, 0.001)
        // The drop point's latitude, 40.75, is what the saved location must carry at the end.
        map!!.performMarkerDrag(confirm.marker!!, LatLng(40.75, -99.20))

        search.findViewById<EditText>(R.id.locationSaveAddress).setText(name)
        shadowOf(search).clickMenuItem(R.id.saveLocation)
        // Saving finishes the search activity; that is the sign the save went through.
        TestBackend.idleUntil { search.isFinishing }
        assertTrue(search.isFinishing)

        // the new location is on the list, where the marker was dropped
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as LocationListFragment
        // True once the cached locations in the range 0 to 11 include one with this run's unique
        // name.
        TestBackend.idleUntil { (0..10).any { fragment.locationIdsViewModel.locationCache().locationsForRange(0, 11).any { it.fragments.savedLocationIdentifier.name == name } } }
        val saved = fragment.locationIdsViewModel.locationCache().locationsForRange(0, 11).first { it.fragments.savedLocationIdentifier.name == name }.fragments.savedLocationIdentifier
        assertEquals(40.75, saved.latitude, 0.001)
        // Only the RecyclerView's current children are inspected, so the saved location has to be
        // among the laid-out rows.
        val rows = main.findViewById<RecyclerView>(R.id.list).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        assertNotNull(rows.firstOrNull { it.findViewById<TextView>(R.id.location_name)?.text == name })
        // Deletes the saved location and waits for the answer; the Boolean result is not checked.
        TestBackend.await<Boolean> { DTNUserManager.deleteLocation(saved, it) }
    }
}
