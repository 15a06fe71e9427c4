package com.soltanex.android.convergence

import com.segment.analytics.Analytics
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.core.prefs.Prefs
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.TestLifecycle
import stubs.host.ContentProviders
import java.lang.reflect.Method

/**
 * Runs each test as a fresh start of the app: Robolectric builds a new Application per test but
 * keeps one class loader, so what a phone's new process would drop is dropped after each test.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = FreshProcess::class.java

    class FreshProcess : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            ContentProviders.install(RuntimeEnvironment.getApplication())
        }

        override fun afterTest(method: Method) {
            // Segment allows one client per key and one singleton per process.
            Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
            (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
            DTNUserManager.user = null
            // Prefs keeps the first Application's preferences: the next start binds its own.
            for (name in listOf("sharedPreferences", "editor")) {
                Prefs::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            super.afterTest(method)
        }
    }
}
