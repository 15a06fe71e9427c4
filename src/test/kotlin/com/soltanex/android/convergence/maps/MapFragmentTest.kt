/*
 * Robolectric tests of the map tab. Each test starts the test backend, signs in and enables two
 * overlay layers, then drives MainActivity through its bottom navigation, dialogs and map
 * gestures, and checks the map's overlays, markers, circles and camera. A replacement
 * ProxySelector sees each URI the app's network stack routes and records the decoded query of each
 * /wms request, so tests can assert which GetMap and GetLegendGraphic calls went out. A lifecycle
 * callback keeps activity pointed at the newest MainActivity, because recreation swaps it.
 * openMapTab, awaitMap, layersDialog and row wrap the common steps, and tearDown restores the
 * selector and shuts Glide down.
 */
package com.soltanex.android.convergence.maps

import android.Manifest
import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.maps.interrogate.InterrogateDialogFragment
import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel
import com.soltanex.android.convergence.weather.locationdetail.bulletindetail.BulletinDetailFragment
import com.soltanex.android.convergence.weather.locationdetail.bulletindetail.BulletinDetailFragmentArgs
import com.soltanex.android.core.dates.Date
import com.soltanex.android.utils.extensions.localize
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(AppTestRunner::class)
class MapFragmentTest {
    /**
     * The selector that was in place before setUp. The replacement hands every routing decision
     * back to it, so requests still reach the backend, and tearDown puts it back.
     */
    private val systemProxies = ProxySelector.getDefault()

    /** Every WMS request the app sends, as its network stack asks for a route to the backend. */
    private val wms = CopyOnWriteArrayList<Map<String, String>>()

    /** The app's main activity now showing (the map's night style recreates it once). */
    private var activity: MainActivity? = null
    /**
     * Set only by openMapTab. A test that builds the activity another way leaves this null, so
     * controller!! (recreate, pause, resume) is only usable after openMapTab.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * The selector and the lifecycle callback are installed before any activity is built.
     * Otherwise a map request or the first MainActivity could go unseen.
     */
    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
        TestBackend.signIn()
        // Only the path of each URI is checked, not its host. Any /wms request is recorded,
        // whichever server it targets.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> {
                // The raw query is split on & and then on the first =, and only the value is
                // URL-decoded. For example, LAYERS=radar&STYLES=a%20b becomes {LAYERS=radar,
                // STYLES=a b}. With associate, a repeated key keeps its last value. A pair without
                // = uses the whole pair as both key and value, because substringBefore and
                // substringAfter return the whole string when the delimiter is missing.
                if (uri.path == "/wms") wms += uri.rawQuery.split("&").associate {
                    it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
                }
                // Recording does not change routing. The system selector's answer is returned as
                // it is.
                return systemProxies.select(uri)
            }
            // Connection failures are passed on unchanged to the system selector.
            override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) = systemProxies.connectFailed(uri, sa, e)
        })
        // Each MainActivity that is created replaces the last one, so after a recreate, activity
        // already refers to the new instance. Other activities are ignored. The callback is
        // registered on the application, not on one activity.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) { if (a is MainActivity) activity = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        // layer ids of the backend's map configuration
        DTNMapOverlay.enableLayers(setOf("RADAR", "NWS_BULLETINS"))
    }

    @After
    fun tearDown() {
        // Restored first, so the recording selector does not carry over into the next test.
        ProxySelector.setDefault(systemProxies)
        // the activity outlives the test: its legend loads end before Glide goes
        activity?.let { Glide.with(it).onDestroy() }
        // Glide.tearDown clears Glide's global instance, so the next test builds a fresh one.
        Glide.tearDown()
    }

    /**
     * The fragment currently displayed for the current activity, as TestBackend.shown reports it.
     * This may be null, for example before the navigation host has a destination.
     */
    private fun shown(): Fragment? = TestBackend.shown(activity)

    /** Waits until the map fragment shown has its map and a ground overlay of its layers. */
    private fun awaitMap(): MapFragment {
        // The shown fragment is read again on every check rather than captured once, because
        // navigation or a recreate replaces the MapFragment. The wait ends only when the map
        // exists and carries at least one ground overlay.
        TestBackend.idleUntil { (shown() as? MapFragment)?.map?.groundOverlays?.isNotEmpty() == true }
        return shown() as MapFragment
    }

    /**
     * setup() runs the activity to resumed. The lifecycle callback has set activity by the time
     * setup returns, which is why activity!! holds on the next line.
     */
    private fun openMapTab(): MapFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Selecting the map graph in the bottom navigation is how a user reaches the map tab.
        activity!!.binding.bottomNavigation.selectedItemId = R.id.map_graph
        return awaitMap()
    }

    /**
     * Only GetMap entries are returned. Legend requests, which use GetLegendGraphic, are left out.
     */
    private fun getMaps(): List<Map<String, String>> = wms.filter { it["REQUEST"] == "GetMap" }

    /** Opens the layers dialog with the info button; [act] changes rows; OK applies. */
    private fun layersDialog(fragment: MapFragment, act: (RecyclerView) -> Unit) {
        fragment.binding.infoButton.performClick()
        // The dialog fragment is added asynchronously, so it is looked up by its tag only after
        // the wait.
        TestBackend.idleUntil { fragment.parentFragmentManager.findFragmentByTag("MapLayersDialogFragment") != null }
        val dialog = (fragment.parentFragmentManager.findFragmentByTag("MapLayersDialogFragment") as DialogFragment).dialog as AlertDialog
        // A further idle lets the dialog's list bind its rows before act searches them.
        TestBackend.idle()
        act(dialog.findViewById(R.id.layersRecyclerView)!!)
        // The positive button applies the changed rows. The idle after it lets the map fragment
        // react before the caller asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.idle()
    }

    /** The row of the dialog's list holding a view with [text], scrolled into view. */
    private fun row(list: RecyclerView, text: String): View {
        // Positions are visited one at a time because RecyclerView binds only the rows on screen.
        // Each position is scrolled to and idled before its view holder is read, and a position
        // with no holder yet is skipped. If no row holds the text, the test fails.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            TestBackend.idle()
            val view = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (TestBackend.texts(view).contains(text)) return view
        }
        throw AssertionError("no row $text")
    }


    @Test
    fun theMapTabShowsTheSelectedLayersAsOneOverlayFetchedFromTheBackend() {
        val fragment = openMapTab()
        val map = fragment.map!!
        // a first start opens on the default camera
        assertEquals(LatLng(44.7677, -93.2777), map.cameraPosition.target)
        // All enabled layers are drawn as a single ground overlay, and its bounds match the
        // visible region exactly.
        assertEquals(1, map.groundOverlays.size)
        assertEquals(map.projection.visibleRegion.latLngBounds, map.groundOverlays[0].bounds)
        // one GetMap per layer, sized to the map, radar with its frame time
        val requests = getMaps().associateBy { it["LAYERS"] }
        // The test expects the enabled ids RADAR and NWS_BULLETINS to be requested under the layer
        // names radar and warnings.
        assertEquals(setOf("radar", "warnings"), requests.keys)
        // The requested width equals the overlay's view width in pixels. It is compared as a
        // string because query values are strings.
        assertEquals(fragment.overlay!!.viewDimensions.width.toString(), requests["radar"]!!["WIDTH"])
        // Only radar is requested with a TIME value. Warnings must carry none.
        assertTrue(requests["radar"]!!.containsKey("TIME"))
        assertFalse(requests["warnings"]!!.containsKey("TIME"))
        // Animation is enabled while a layer is shown. The layers-dialog test checks that it is
        // disabled once none is left.
        assertTrue(fragment.binding.animateButton.isEnabled)
    }

    @Test
    fun openedFromALocationsDetailTheMapCentresOnThatLocation() {
        // The activity is built directly here, so controller stays null. The test first waits for
        // the list to show the saved locations.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestBackend.idleUntil { activity!!.findViewById<RecyclerView>(R.id.list)?.let { "Omaha, NE" in TestBackend.texts(it) } == true }
        // Tapping Lincoln's card opens its LocationDetailFragment, which contains a map preview.
        row(activity!!.findViewById(R.id.list), "Lincoln, NE").findViewById<View>(R.id.card_view).performClick()
        TestBackend.idleUntil { (shown() as? LocationDetailFragment)?.view?.findViewById<MapView>(R.id.mapView) != null }
        // a tap on the detail's map preview, once its map has loaded
        val preview = shown()!!.requireView().findViewById<MapView>(R.id.mapView)
        TestBackend.idle()
        // A click at any point opens the map. The point (0, 0) does not matter, because the
        // expected camera target is Lincoln's position, not the tapped one.
        preview.getMapAsync { it.performMapClick(LatLng(0.0, 0.0)) }
        val fragment = awaitMap()

        assertEquals(R.id.map_dest, activity!!.navController.currentDestination?.id)
        // Latitude and longitude are compared within 1e-4 degrees.
        assertEquals(40.8136, fragment.map!!.cameraPosition.target.latitude, 1e-4)
        assertEquals(-96.7026, fragment.map!!.cameraPosition.target.longitude, 1e-4)
        assertEquals(10f, fragment.map!!.cameraPosition.zoom)
        // The map fragment keeps the id of the location it was opened for. Lincoln's id here is
        // "2".
        assertEquals("2", fragment.selectedLocationId)
    }

    @Test
    fun theLayersDialogSavesAndAppliesTheLayersAndUntickingAllClearsTheOverlay() {
        val fragment = openMapTab()
        // Cleared so that only requests caused by the dialog are inspected below.
        wms.clear()
        // Each click toggles its checkbox. Ticking Temperature and unticking Warnings, starting
        // from Radar and Warnings, leaves RADAR and TEMPERATURE_CURRENT.
        layersDialog(fragment) { list ->
            row(list, "Temperature").findViewById<CheckBox>(R.id.layerCheckbox).performClick()
            row(list, "Warnings").findViewById<CheckBox>(R.id.layerCheckbox).performClick()
        }
        // The saved set has already changed once OK has been handled, before the map has reloaded.
        assertEquals(setOf("RADAR", "TEMPERATURE_CURRENT"), DTNMapOverlay.enabledLayers())
        // The reload is asynchronous, so the test waits for a GetMap with the new layer name.
        TestBackend.idleUntil { getMaps().any { it["LAYERS"] == "temperature_f" } }
        assertEquals(setOf("RADAR", "TEMPERATURE_CURRENT"), fragment.layers.map { it.id }.toSet())
        // The temperature layer is requested with the style named default.
        assertEquals("default", getMaps().first { it["LAYERS"] == "temperature_f" }["STYLES"])

        // Unticking the two remaining layers leaves none enabled.
        layersDialog(fragment) { list ->
            row(list, "Radar").findViewById<CheckBox>(R.id.layerCheckbox).performClick()
            row(list, "Temperature").findViewById<CheckBox>(R.id.layerCheckbox).performClick()
        }
        assertEquals(emptySet<String>(), DTNMapOverlay.enabledLayers())
        // With no layer enabled, the overlay is removed rather than drawn empty, and the animate
        // button is disabled.
        assertTrue(fragment.map!!.groundOverlays.isEmpty())
        assertFalse(fragment.binding.animateButton.isEnabled)
    }

    @Test
    fun theLayersDialogsMapStyleSetsTheMapType() {
        val fragment = openMapTab()
        // The map-style choice is a radio button in the same list. It is found by its id rather
        // than through row.
        layersDialog(fragment) { list -> list.findViewById<RadioButton>(R.id.satelliteRadioButton).performClick() }
        assertEquals(4, fragment.map!!.mapType) // what the satellite choice stores
    }

    @Test
    fun aLayersDialogOpenWhenTheActivityIsRecreatedClosesAndTheMapComesBack() {
        val fragment = openMapTab()
        // The dialog is opened but not confirmed.
        fragment.binding.infoButton.performClick()
        TestBackend.idleUntil { fragment.parentFragmentManager.findFragmentByTag("MapLayersDialogFragment") != null }
        // recreate destroys and rebuilds the activity. The lifecycle callback repoints activity,
        // so awaitMap finds the new MapFragment.
        controller!!.recreate()
        val map = awaitMap()
        // The check uses the new fragment's manager. The layers dialog must not come back with it.
        assertEquals(null, map.parentFragmentManager.findFragmentByTag("MapLayersDialogFragment"))
    }

    @Test
    fun animatingRequestsUpToTwelveFramesEachWithItsTime() {
        val fragment = openMapTab()
        // the frames the overlay shows, as it tells the map screen
        val shownDates = mutableSetOf<Date>()
        // The overlay's own listener is wrapped, not dropped. Each frame date is recorded and then
        // passed on, so the map screen still updates as it would without the test.
        val overlay = fragment.overlay!!
        val screen = overlay.listener!!
        overlay.listener = object : DTNMapOverlayListener {
            override fun onOverlayDateChanged(frameDate: Date) {
                shownDates += frameDate
                screen.onOverlayDateChanged(frameDate)
                Thread.sleep(100) // frames within 100 ms of the last are not swapped in
            }
        }
        Thread.sleep(100) // nor is a first frame within 100 ms of the map's own load
        fragment.binding.animateButton.performClick()
        // shownDates is a set, so only distinct frame dates count toward the 12.
        TestBackend.idleUntil { shownDates.size >= 12 }
        // A second click of the animate button comes before the requests are counted.
        fragment.binding.animateButton.performClick()

        // wms was not cleared here, so this includes the radar request from the first load. A set
        // is used, so a frame requested twice counts once.
        val times = getMaps().filter { it["LAYERS"] == "radar" }.map { it["TIME"]!! }.toSet()
        // radar: an hour back at five-minute steps, the newest 12 frames
        assertEquals(12, times.size)
        assertEquals(12, shownDates.size)
        // Warnings requests carry no TIME value, even during the animation.
        assertTrue(getMaps().filter { it["LAYERS"] == "warnings" }.none { it.containsKey("TIME") })
    }

    @Test
    fun panningOrZoomingReloadsTheOverlayForTheNewView() {
        val fragment = openMapTab()
        val map = fragment.map!!
        // Kept to detect the reload: a new view produces a new ground overlay object.
        val before = map.groundOverlays[0]
        wms.clear()
        map.performCameraGesture(CameraUpdateFactory.newLatLngZoom(LatLng(41.0, -96.0), 7f))
        // The wait needs both a different first overlay and a non-empty list. The old overlay may
        // already be gone before the new one arrives.
        TestBackend.idleUntil { map.groundOverlays.firstOrNull() != before && map.groundOverlays.isNotEmpty() }
        // single() also proves that the old overlay was removed rather than kept beside the new
        // one.
        assertEquals(map.projection.visibleRegion.latLngBounds, map.groundOverlays.single().bounds)
        assertNotEquals(before.bounds, map.groundOverlays.single().bounds)
        // After the move, both layers are requested again.
        assertEquals(setOf("radar", "warnings"), getMaps().map { it["LAYERS"] }.toSet())

        // across the 180th meridian the box's west edge still lies west of its east edge
        wms.clear()
        map.performCameraGesture(CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 179.0), 5f))
        TestBackend.idleUntil { getMaps().isNotEmpty() }
        // The BBOX value is split on commas and destructured. The first and third values are the
        // west and east edges of the box, in the order the WMS standard gives them.
        val (west, _, east) = getMaps().first()["BBOX"]!!.split(",").map { it.toDouble() }
        // The expected box is shifted west as a whole: west lies beyond -20037508.0, still below
        // east, and east is negative. The box is not split at the meridian.
        assertTrue(west < -20037508.0 && west < east && east < 0.0)
    }

    @Test
    fun theLegendOptionShowsAPagerOfTheLayersLegends() {
        val fragment = openMapTab()
        // The legend pager stays hidden until the Legend option is switched on.
        assertEquals(View.GONE, fragment.binding.legendsPager.visibility)
        // Legend is an option row with a switch, not a layer checkbox.
        layersDialog(fragment) { list -> row(list, "Legend").findViewById<Switch>(R.id.optionSwitch).performClick() }
        assertEquals(View.VISIBLE, fragment.binding.legendsPager.visibility)
        // The wait requires one page per enabled layer, so two pages, and at least one legend
        // image request.
        TestBackend.idleUntil { fragment.binding.legendsPager.adapter?.count == 2 && wms.count { it["REQUEST"] == "GetLegendGraphic" } >= 1 }
        assertEquals(2, fragment.binding.legendsPager.adapter?.count)
        // Legend requests name their layer in LAYER, singular, unlike GetMap's LAYERS. Each one
        // must be one of the two enabled layers.
        assertTrue(wms.filter { it["REQUEST"] == "GetLegendGraphic" }.all { it["LAYER"] in setOf("radar", "warnings") })
    }

    @Test
    fun theMyLocationButtonAsksPermissionThenMovesToTheDevicesLocation() {
        val fragment = openMapTab()
        // the fused location provider reports location available, and a fix
        val parcel = Parcel.obtain()
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 4, 0) // location status: available
        SafeParcelWriter.finishObjectHeader(parcel, header)
        // The parcel is rewound so that createFromParcel reads from its start.
        parcel.setDataPosition(0)
        val tracker = DTNUserManager.locationTracker
        // The tracker's callback receives availability first and then one fix, both before the
        // button is pressed.
        tracker.locationCallback.onLocationAvailability(LocationAvailability.CREATOR.createFromParcel(parcel))
        tracker.locationCallback.onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = 39.74; longitude = -104.99 })))

        // Without the permission, the click only asks for ACCESS_FINE_LOCATION, and the map's
        // my-location layer stays off.
        fragment.binding.locateButton.performClick()
        val activity = activity!!
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertFalse(fragment.map!!.isMyLocationEnabled)

        // The permission is granted in the shadow application before the result is delivered, so
        // that checks made while handling the result see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(69, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(fragment.map!!.isMyLocationEnabled)
        // The camera moves to the fix that was fed in, at zoom 10.
        assertEquals(LatLng(39.74, -104.99), fragment.map!!.cameraPosition.target)
        assertEquals(10f, fragment.map!!.cameraPosition.zoom)
    }

    @Test
    fun savedLocationsShowAsMarkersWithLightningRingsAndATapSelectsOne() {
        val fragment = openMapTab()
        val map = fragment.map!!
        layersDialog(fragment) { list -> row(list, "Saved Locations").findViewById<Switch>(R.id.optionSwitch).performClick() }
        // The wait is for five markers, one for each saved location of the signed-in user.
        TestBackend.idleUntil { map.markers.size == 5 }
        assertEquals(setOf("Omaha, NE", "Lincoln, NE", "Minneapolis, MN", "Denver, CO", "Chicago, IL"), map.markers.map { it.title }.toSet())
        // the user's lightning ruleset: warning, caution and advisory ranges around each location
        val ruleset = DTNUserManager.lightningRuleset!!
        // 15 circles: 5 locations times 3 ranges (warning, caution, advisory).
        assertEquals(15, map.circles.size)
        // Only the three distinct radii are compared, as a set.
        assertEquals(setOf(ruleset.warningRange.radius, ruleset.cautionRange.radius, ruleset.advisoryRange.radius), map.circles.map { it.radius }.toSet())

        val denver = map.markers.first { it.title == "Denver, CO" }
        // Selecting Denver stores its id and leaves only its three rings, all centred on its
        // marker.
        map.performMarkerClick(denver)
        assertEquals("4", MapSettingsViewModel.readSelectedLocationId())
        assertEquals(3, map.circles.size)
        assertTrue(map.circles.all { it.center == denver.position })
    }

    @Test
    fun aLongPressInterrogatesThePointAndABulletinOpensItsDetail() {
        val fragment = openMapTab()
        val omaha = LatLng(41.2565, -95.9345)
        // A long click places the interrogate marker at the pressed point and opens
        // InterrogateDialogFragment.
        fragment.map!!.performMapLongClick(omaha)
        assertEquals(omaha, fragment.interrogateMarker!!.position)
        // A lambda, so that each call looks the dialog up again instead of holding a stale
        // reference.
        val interrogate = { fragment.parentFragmentManager.fragments.filterIsInstance<InterrogateDialogFragment>().firstOrNull() }
        // The dialog's views are read only once its bulletins adapter exists.
        TestBackend.idleUntil { interrogate()?.bulletinsAdapter != null }
        val dialog = interrogate()!!
        // the conditions there (InterrogateQuery), then the bulletins there (InterrogateBulletinsQuery)
        val bulletins = dialog.binding.bulletinsRecyclerView
        // Two bulletins are expected at this point.
        TestBackend.idleUntil { bulletins.childCount == 2 }
        assertEquals(View.GONE, dialog.binding.loadingProgress.visibility)
        // The temperature must not be the localized nullData text, and the condition must not be
        // empty.
        assertNotEquals("nullData".localize(), dialog.binding.temp.text.toString())
        assertTrue(dialog.binding.condition.text.isNotEmpty())
        val titles = TestBackend.texts(bulletins)
        assertTrue(titles[0].startsWith("Winter Storm") && titles[1].startsWith("Wind Advisory"))

        // Tapping the first bulletin navigates to BulletinDetailFragment, whose arguments carry
        // that alert.
        bulletins.getChildAt(0).performClick()
        TestBackend.idleUntil { shown() is BulletinDetailFragment }
        val alert = BulletinDetailFragmentArgs.fromBundle(shown()!!.requireArguments()).alertInfo
        assertEquals(titles[0], alert.bulletinTitle)
        assertEquals("Winter Storm Warning for eastern Nebraska until tomorrow morning.", alert.bulletinDescription)
        // closing the dialog took the marker away
        assertTrue(fragment.interrogateMarker!!.isRemoved)

        // a pause takes the bulletin map's layers off, and the resume puts them back
        var map: GoogleMap? = null
        (shown() as BulletinDetailFragment).binding.mapView.getMapAsync { map = it }
        TestBackend.idleUntil { map?.groundOverlays?.isNotEmpty() == true }
        // Pausing the activity pauses the detail screen's map.
        controller!!.pause()
        assertTrue(map!!.groundOverlays.isEmpty())
        controller!!.resume()
        TestBackend.idleUntil { map!!.groundOverlays.isNotEmpty() }
        // Exactly one overlay after the resume, so the pause left no stale overlay beside the new
        // one.
        assertEquals(1, map!!.groundOverlays.size)
    }
}
