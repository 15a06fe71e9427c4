package com.soltanex.android.convergence

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.authentication.User
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.host.AppStart
import java.net.BindException
import java.net.URI
import java.util.concurrent.atomic.AtomicReference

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
    fun installPlayServices() = AppStart.installPlayServices()

    /** Signs in as a user of the backend's data file, as the login screen does. */
    fun signIn(username: String = "demo", password: String = "demo-pass-2024"): User {
        val user = await<User> { User.login(username, password, it) }.getOrThrow()
        DTNUserManager.user = user
        idle()
        return user
    }

    /** Hands [call] a completion and runs the main looper until it is called; answers its result. */
    fun <T> await(call: ((Result<T>) -> Unit) -> Unit): Result<T> {
        val result = AtomicReference<Result<T>>()
        call { result.set(it) }
        idleUntil { result.get() != null }
        return result.get()
    }

    /** Runs what the main looper holds now. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, letting background work finish; fails after 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("still waiting after 10 s")
            Thread.sleep(20)
        }
    }

    /** Every text under [view], depth first. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The fragment the activity's nav host shows. */
    fun shown(activity: FragmentActivity?): Fragment? =
        activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** What a pull on [layout] sets off: the listener the screen gave it. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
