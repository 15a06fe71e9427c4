package com.soltanex.android.utils.extensions

/**
 * Runs the runnable once on the main thread.
 */
fun performOnMainThread(runnable: Runnable) {
    runnable.performOnMainThread()
}

/**
 * Runs the block once on the main thread.
 */
fun performOnMainThread(block: () -> Unit) {
    Runnable(block).performOnMainThread()
}

/**
 * Runs the block once on the current thread's looper, after the delay.
 */
fun performAfterDelay(block: () -> Unit, delayMillis: Long) {
    Runnable(block).performAfterDelay(delayMillis)
}

/**
 * Runs the block once on the main thread, after the delay.
 */
fun performOnMainThreadAfterDelay(block: () -> Unit, delayMillis: Long) {
    Runnable(block).performOnMainThreadAfterDelay(delayMillis)
}
