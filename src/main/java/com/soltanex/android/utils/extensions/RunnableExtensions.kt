package com.soltanex.android.utils.extensions

import android.os.Handler
import com.soltanex.android.utils.DispatchHelper
import shared.dispatch.android.execution.runnable.BackgroundRunnable

/**
 * Sets up a runnable to be executed (on the current thread's looper) once.
 */
fun Runnable?.perform() {
    if (this == null) return

    // Handler() binds to the calling thread's Looper and throws on a thread without one.
    Handler().post(this)
}

/**
 * Sets up a runnable to be performed (on the current thread's looper) once, after waiting for a given amount of time.
 */
fun Runnable?.performAfterDelay(delayMillis: Long) {
    if (this == null) return

    Handler().postDelayed(this, delayMillis)
}

/**
 * Sets up a runnable to be executed (on a background thread) once.
 */
fun Runnable?.performInBackground() {
    if (this == null) return

    // Each call starts a new thread.
    Thread(this).start()
}

/**
 * Sets up a runnable to be performed (on a background thread) once, after waiting for a given amount of time.
 */

fun Runnable?.performInBackgroundAfterDelay(delayMillis: Long) {
    if (this == null) return

    val backgroundRunnable = BackgroundRunnable(this)
    DispatchHelper.mainThreadHandler.postDelayed(backgroundRunnable, delayMillis)
}

/**
 * Sets up a runnable to be executed (on the main thread) once.
 */
fun Runnable?.performOnMainThread() {
    if (this == null) return

    DispatchHelper.mainThreadHandler.post(this)
}

/**
 * Sets up a runnable to be executed (on the main thread) once, after waiting for a given amount of time.
 */
fun Runnable?.performOnMainThreadAfterDelay(delayMillis: Long) {
    if (this == null) return

    DispatchHelper.mainThreadHandler.postDelayed(this, delayMillis)
}

fun Runnable?.cancelOnMainThread() {
    if (this == null) return

    // Removal matches by identity on the main-thread handler, so it cannot cancel
    // performInBackgroundAfterDelay, which posts a wrapper, or perform(), which posts to a
    // different handler.
    DispatchHelper.mainThreadHandler.removeCallbacks(this)
}
