/*
 * A Robolectric test of the notification history screen. It signs in, opens the settings tab and
 * taps the Notification History row. It then checks the active and expired sections, and that a
 * pull-to-refresh completes and leaves the list's entries in place. The test waits on the swipe
 * container's refreshing flag both for the first load and for the refresh.
 */
package com.soltanex.android.convergence.notifications

import android.view.View
import androidx.fragment.app.Fragment
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class NotificationsTest {

    @Before
    fun setUp() {
        // Sign-in is done inside the test, after this setup.
        TestBackend.start()
        TestBackend.installPlayServices()
    }


    @Test
    fun historyListsActiveAndExpiredAlertsAndRefreshesOnPull() {
        TestBackend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.settings_graph
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The nav host's primary navigation fragment is what the current tab shows.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        TestBackend.idleUntil { shown()?.view?.let { "Notification History" in TestBackend.texts(it) } == true }
        val list = (shown() as SettingsFragment).binding.containerRecyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Notification History" in TestBackend.texts(it) }.performClick()
        // The first load has finished once the swipe container is no longer refreshing.
        TestBackend.idleUntil { (shown() as? NotificationsFragment)?.swipeContainer?.isRefreshing == false }

        val fragment = shown() as NotificationsFragment
        val history = fragment.binding.notifictaionsRecyclerView
        val activeTexts = TestBackend.texts(history)
        assertTrue(activeTexts.toString(), "Active (3)" in activeTexts)
        assertTrue(activeTexts.toString(), "Lincoln, NE: gusts to 52 mph possible this evening." in activeTexts)
        // The expired section sits at the end, so the list is scrolled there and idled before it
        // is read.
        history.scrollToPosition(history.adapter!!.itemCount - 1)
        TestBackend.idle()
        val expiredTexts = TestBackend.texts(history)
        assertTrue(expiredTexts.toString(), "Expired (1)" in expiredTexts)
        assertTrue(expiredTexts.toString(), "Minneapolis, MN: 4 strikes within 5 mi." in expiredTexts)

        val swipe = fragment.swipeContainer
        // Refreshing is set to true first, so the wait below can see it end.
        swipe.isRefreshing = true
        TestBackend.pullToRefresh(swipe)
        TestBackend.idleUntil { !swipe.isRefreshing }
        assertFalse(swipe.isRefreshing)
        // 4 matches the three active and one expired alerts named in the section headers.
        assertEquals(4, fragment.adapter.itemCount)
    }
}
