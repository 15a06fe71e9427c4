/*
 * Calls GraphQLManager the way the view models do and checks the results. A signed-in user gets
 * only their own locations and can read weather, blog and settings data. A signed-out fetch fails
 * with NoAuthorizedUser, and a read-only user's createLocation comes back as a GraphQLError.
 */
package com.soltanex.android.convergence.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.BlogQuery
import com.soltanex.android.convergence.LocationListQuery
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.UserSettingsQuery
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.core.extras.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class GraphQLManagerTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
    }

    /** Fetches as the screens' view models do and waits for the completion. */
    private fun <Q : Query<D, D, Operation.Variables>, D : Operation.Data> fetch(query: Q): Result<D> =
        TestBackend.await { GraphQLManager<Q, D, D, Operation.Variables>().fetch(query, it) }

    /**
     * Fetches with a null argument and answers the ids of the current user's locations; it throws
     * if the fetch fails or any level of the result is null.
     */
    private fun locationIds() = fetch(LocationListQuery(Input.fromNullable(null))).getOrThrow()
        .currentUser!!.locations!!.map { it.id }

    @Test
    fun eachScreenFamilyReadsTheSignedInUsersData() {
        TestBackend.signIn()
        val ids = locationIds()
        // The demo user's list must hold locations 1 to 5 but not 6, which the viewer account
        // owns.
        assertTrue(ids.containsAll(listOf("1", "2", "3", "4", "5")))
        assertFalse("another user's location", ids.contains("6"))

        val location = fetch(LocationWeatherQuery(Input.fromNullable("1"), Input.fromNullable(AppDevice.deviceId))).getOrThrow().location!!
        assertEquals("Omaha, NE", location.name)
        assertTrue(location.currentConditions != null && location.hourlyForecast!!.isNotEmpty() && location.dailyForecast!!.isNotEmpty())

        val blog = fetch(BlogQuery(Input.fromNullable("cp-101"), Input.fromNullable("central-plains"))).getOrThrow().blog!!
        assertEquals("Winter storm moves into eastern Nebraska", blog.title)

        val user = fetch(UserSettingsQuery()).getOrThrow().currentUser!!
        // Comparing pairs checks both fields in one assertion and shows both on failure.
        assertEquals("demo" to "convergence-pro", user.username to user.editionSymbolicName)
    }

    @Test
    fun refusalsComeBackAsDTNGraphQLErrors() {
        // signed out: nothing is sent
        assertTrue(fetch(LocationListQuery(Input.fromNullable(null))).exceptionOrNull() is DTNGraphQLError.NoAuthorizedUser)

        // the read-only user's create is refused by the backend
        TestBackend.signIn("viewer", "viewer-pass-2024")
        val error = TestBackend.await<SavedLocationIdentifier> { DTNUserManager.createLocation("Ames, IA", LatLng(42.03, -93.62), it) }.exceptionOrNull()
        // The backend's refusal message must reach the caller inside GraphQLError.
        assertTrue(error is DTNGraphQLError.GraphQLError && error.message!!.contains("read-only"))
        // The viewer's list is still exactly location 6, so the refused create stored nothing.
        assertEquals(listOf("6"), locationIds())
    }
}
