/*
 * Exercises the consultation tab of a signed-in MainActivity: the post list per region, pull to
 * refresh, opening a post with its approved comments, and posting a comment. setUp signs in,
 * selects the tab and waits for ConsultationFragment's region spinner. The helpers reach each
 * screen through the nav host's shown fragment, and storedPost reads post cp-101 from the backend
 * with a network-first fetch.
 */
package com.soltanex.android.convergence.consultation

import android.view.View
import androidx.fragment.app.Fragment
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.BlogQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.ApolloClientManager
import com.soltanex.android.convergence.graphql.run
import okhttp3.Call
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(AppTestRunner::class)
class ConsultationTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
        TestBackend.signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.consultation_graph
        // The spinner stays null until the fragment sets it up, so this wait puts everything that
        // follows after the tab has been built.
        TestBackend.idleUntil { consultation()?.regionSpinner != null }
    }

    private fun shown(): Fragment? = TestBackend.shown(activity)

    private fun consultation() = shown() as? ConsultationFragment


    /** The blog post cp-101 as the backend holds it, comments awaiting approval included. */
    private fun storedPost(): BlogQuery.Blog {
        return TestBackend.await<BlogQuery.Data> { DTNUserManager.run(BlogQuery(Input.fromNullable("cp-101"), Input.fromNullable("central-plains")), HttpCachePolicy.NETWORK_FIRST, it) }
            .getOrThrow().blog!!
    }

    private fun openFirstPost(): BlogPostFragment {
        // Clicking the first row opens that post; the wait ends only once the post fragment's view
        // model holds its blog data, not merely when the fragment is shown.
        consultation()!!.binding.list.getChildAt(0).performClick()
        TestBackend.idleUntil { (shown() as? BlogPostFragment)?.viewModel?.blogData?.value != null }
        return shown() as BlogPostFragment
    }

    private fun post(text: String): PostCommentFragment {
        // The comment menu item opens PostCommentFragment; the post menu item then submits the
        // text field, and each caller waits for the outcome itself.
        shadowOf(activity).clickMenuItem(R.id.comment)
        TestBackend.idleUntil { shown() is PostCommentFragment }
        val fragment = shown() as PostCommentFragment
        fragment.binding.commentText.setText(text)
        shadowOf(activity).clickMenuItem(R.id.post)
        return fragment
    }

    @Test
    fun listsThePostsOfTheRegionChosenInTheMenu() {
        val fragment = consultation()!!
        assertEquals(View.GONE, fragment.binding.loadingProgress.visibility)
        assertTrue("Winter storm moves into eastern Nebraska" in TestBackend.texts(fragment.binding.list))
        assertEquals(3, fragment.binding.list.adapter!!.itemCount)

        // Index 1 is the spinner's second region; the list texts are filtered down to post titles
        // so that only titles are compared, in the order shown.
        fragment.regionSpinner!!.setSelection(1)
        TestBackend.idleUntil { "Heavy rain for the Chicago area" in TestBackend.texts(fragment.binding.list) }
        assertEquals(listOf("Heavy rain for the Chicago area", "Lake-effect snow outlook"),
            TestBackend.texts(fragment.binding.list).filter { it.startsWith("Heavy") || it.startsWith("Lake") || it.startsWith("Winter") })
        fragment.regionSpinner!!.setSelection(0) // the choice is kept in Prefs, which outlive the test
        // Waiting for the view model to report index 0 makes sure the reset has reached it before
        // the test ends.
        TestBackend.idleUntil { fragment.viewModel.selectedRegionIndex == 0 }
    }

    @Test
    fun pullToRefreshStopsItsSpinnerWhenNothingChanged() {
        val fragment = consultation()!!
        val swipe = fragment.swipeContainer
        // The spinner is set by hand because pullToRefresh calls the listener directly, not
        // through a real swipe, which would have set it.
        swipe.isRefreshing = true
        TestBackend.pullToRefresh(swipe)
        TestBackend.idleUntil { !swipe.isRefreshing }
        assertFalse(swipe.isRefreshing)
        assertEquals(View.GONE, fragment.binding.loadingProgress.visibility)
    }

    @Test
    fun aPostOpensWithItsApprovedComments() {
        val shownTexts = TestBackend.texts(openFirstPost().binding.list)
        assertTrue(shownTexts.toString(), "Winter storm moves into eastern Nebraska" in shownTexts)
        assertTrue(shownTexts.toString(), "Thanks, we moved our brine trucks out early." in shownTexts)
        assertTrue("Any update on the ice totals south of Lincoln?" in shownTexts)
        // The stored post's comment still awaiting approval must not appear.
        assertFalse("Pending review." in shownTexts)
    }

    @Test
    fun postingACommentSendsItAndGoesBackToThePost() {
        openFirstPost()
        // nanoTime makes the text unique, so single finds this test's comment among any that
        // earlier tests in the same JVM left on the shared backend.
        val text = "Brine trucks ready at ${System.nanoTime()}"
        post(text)
        TestBackend.idleUntil { shown() is BlogPostFragment }
        assertTrue(shown() is BlogPostFragment)
        // New comments wait for approval, so the post shows it only once approved.
        assertEquals("false", storedPost().comments!!.single { it!!.content == text }!!.approved)
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        openFirstPost()
        // the operations the app hands its HTTP client from here on
        val sent = CopyOnWriteArrayList<String>()
        val client = ApolloClientManager.apolloClient!!
        // httpCallFactory is ApolloClient's private call factory; it is swapped for one that reads
        // each request body, records its GraphQL operationName, then hands the request to the
        // original.
        val calls = ApolloClient::class.java.getDeclaredField("httpCallFactory").apply { isAccessible = true }
        val http = calls.get(client) as Call.Factory
        calls.set(client, Call.Factory { request ->
            sent += Regex("\"operationName\":\"(\\w+)\"").find(Buffer().also { request.body!!.writeTo(it) }.readUtf8())!!.groupValues[1]
            http.newCall(request)
        })
        val fragment = post("")
        storedPost() // a later request: whatever the post sent has gone by its answer
        assertTrue(shown() === fragment)
        // Only storedPost's Blog query was sent, so the empty comment produced no request.
        assertEquals(listOf("Blog"), sent)
    }
}
