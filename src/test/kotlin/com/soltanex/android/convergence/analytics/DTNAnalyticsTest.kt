/*
 * Checks that sign-in and the login screen both reach the analytics client held by
 * DTNAnalytics.instance. After a token refresh, the client's traits must carry the user's id,
 * login name and device id. Building the login activity must then raise the client's integration
 * operation count.
 */
package com.soltanex.android.convergence.analytics

import com.soltanex.android.convergence.AppTestRunner
import com.soltanex.android.convergence.TestBackend
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class DTNAnalyticsTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.installPlayServices()
    }

    @Test
    fun identifyAndScreenReachSegment() {
        val segment = DTNAnalytics.instance
        val user = TestBackend.signIn()
        // a token refresh identifies the signed-in user first
        user.updateToken { }
        // The identify happens off the test thread, so the looper runs until the traits carry the
        // id; idleUntil fails after 10 s if they never do.
        TestBackend.idleUntil { segment.analyticsContext.traits().userId() == "1001" }
        val traits = segment.analyticsContext.traits()
        assertEquals("1001", traits.userId())
        assertEquals("demo", traits.getString("loginName"))
        assertEquals(AppDevice.deviceId, traits.getString("dtnDeviceId"))

        // the login screen reports itself
        val before = segment.snapshot.integrationOperationCount
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        TestBackend.idleUntil { segment.snapshot.integrationOperationCount > before }
        assertTrue(segment.snapshot.integrationOperationCount > before)
    }
}
