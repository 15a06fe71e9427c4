package com.soltanex.android.convergence

import android.content.pm.PackageInfo
import android.os.Looper
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.authentication.User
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
            val server = BackendServer(URI.create(System.getProperty("convergence.backend")).port)
            server.start()
            System.getProperties()[SERVER_KEY] = server
        } catch (e: BindException) {
            // already started by an earlier test class
        }
    }

    private const val SERVER_KEY = "convergence.backend.server"

    /**
     * What the backend holds under [kind] ("devices", "recipients"...), for fields no GraphQL
     * document of the app reads back (a device's push token).
     */
    @Suppress("UNCHECKED_CAST")
    fun stored(kind: String): List<Map<String, Any?>> {
        val server = System.getProperties()[SERVER_KEY]!!
        val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val list = store.javaClass.getDeclaredMethod("list", String::class.java).apply { isAccessible = true }.invoke(store, kind)
        return synchronized(store) { (list as List<Map<String, Any?>>).map { HashMap(it) } }
    }

    /** The device has Google Play services installed. */
    fun installPlayServices() {
        val info = PackageInfo()
        info.packageName = "com.google.android.gms"
        info.longVersionCode = Int.MAX_VALUE.toLong()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** Signs in as a user of the backend's data file, as the login screen does. */
    fun signIn(username: String = "demo", password: String = "demo-pass-2024"): User {
        var result: Result<User>? = null
        User.login(username, password) { result = it }
        idleUntil { result != null }
        val user = result!!.getOrThrow()
        DTNUserManager.user = user
        idleUntil { true }
        return user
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
