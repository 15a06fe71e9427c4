package com.soltanex.android.convergence

import android.content.pm.PackageInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.net.BindException
import java.net.URI

/**
 * The backend replacement at the address the build gives the app (convergence.backend), started
 * once per test JVM, and the device set-up the app expects.
 */
object TestBackend {
    fun start() {
        try {
            BackendServer(URI.create(System.getProperty("convergence.backend")).port).start()
        } catch (e: BindException) {
            // already started by an earlier test class
        }
    }

    /** The device has Google Play services installed. */
    fun installPlayServices() {
        val info = PackageInfo()
        info.packageName = "com.google.android.gms"
        info.longVersionCode = Int.MAX_VALUE.toLong()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** Runs the main looper until [done] holds, letting background work finish (10 s at most). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }
}
