/*
 * Runs a Runnable again and again at a fixed interval, on the main thread or on one background
 * HandlerThread shared by every instance. resume builds a handler and posts internalRunnable after
 * the initial delay. internalRunnable runs the task and reposts itself through whichever handler
 * is current. pause removes the post and drops the handler; once no background timer is left, it
 * quits the shared thread, so the next resume starts a new one.
 */
package com.soltanex.android.core.extras

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

//
// Starts on construction; call pause() to stop and resume() to restart...
//
class RecurringTimer
{
    companion object {

        private var handlerThread: HandlerThread? = null

        // Number of background timers currently holding a handler on the shared thread.
        private var activeBackgroundTimers = 0

        /**
         * Creates and starts the thread only when none exists; later calls return that same thread
         * until pause clears it.
         */
        private fun sharedHandlerThread(): HandlerThread {
            var thread = this.handlerThread

            if (thread == null) {
                thread = HandlerThread("RecurringTimer")
                this.handlerThread = thread
                thread.priority = Thread.NORM_PRIORITY
                thread.start()
            }

            return thread
        }
    }

    private var runnable: Runnable? = null
    private var initialIntervalMillis = 0L
    private var timerIntervalMillis = 0L
    private var handler: Handler? = null
    private var cancelledFlag = false
    private var fireOnMainThread = false

    constructor(timerIntervalMillis: Long,
                fireOnMainThread: Boolean,
                runnable: Runnable) {

        this.runnable = runnable
        this.initialIntervalMillis = timerIntervalMillis
        this.timerIntervalMillis = timerIntervalMillis
        this.cancelledFlag = false
        this.fireOnMainThread = fireOnMainThread

        this.resume()
    }

    constructor(timerIntervalMillis: Long,
                initialIntervalMillis: Long,
                fireOnMainThread: Boolean,
                runnable: Runnable) {

        this.runnable = runnable
        this.initialIntervalMillis = initialIntervalMillis
        this.timerIntervalMillis = timerIntervalMillis
        this.cancelledFlag = false
        this.fireOnMainThread = fireOnMainThread

        this.resume()
    }

    // Property initializers run before either constructor's body, so this object already exists
    // when the constructors call resume.
    private val internalRunnable = object : Runnable {

        override fun run() {
            this@RecurringTimer.runnable?.run()

            // An interval under 100 ms is never reposted, so an interval of 50 runs the task only
            // once. If the task itself called pause, the handler is now null and the repost is
            // skipped.
            if (this@RecurringTimer.timerIntervalMillis >= 100L) {
                this@RecurringTimer.handler?.postDelayed(this, this@RecurringTimer.timerIntervalMillis)
            }
        }
    }

    fun pause() {
        this.cancelledFlag = true

        // The count drops only while a background handler exists, so calling pause twice
        // decrements it once.
        val wasBackgroundRunning = this.handler != null && !this.fireOnMainThread

        // Stop it...
        this.handler?.removeCallbacks(this.internalRunnable)

        // dealloc it...
        this.handler = null

        // Kill our background thread if necessary...
        if (wasBackgroundRunning) {
            RecurringTimer.activeBackgroundTimers -= 1
        }
        if (RecurringTimer.handlerThread != null && RecurringTimer.activeBackgroundTimers == 0) {
            RecurringTimer.sharedHandlerThread().quit()
            RecurringTimer.handlerThread = null
        }
    }

    fun cancelled(): Boolean {
        return this.cancelledFlag
    }

    fun resume() {

        this.cancelledFlag = false

        // Only if we've been paused...
        if (this.handler == null) {

            val handler = if (this.fireOnMainThread) {
                Handler(Looper.getMainLooper())
            } else {
                RecurringTimer.activeBackgroundTimers += 1
                Handler(RecurringTimer.sharedHandlerThread().looper)
            }

            this.handler = handler

            // Each resume restarts from initialIntervalMillis, not from the time that was left.
            // With an interval of 1000 and an initial delay of 0, the task fires at once on every
            // resume and then every 1000 ms.
            if (this.initialIntervalMillis > 0) {
                handler.postDelayed(this.internalRunnable, this.initialIntervalMillis)
            } else {
                handler.post(this.internalRunnable)
            }
        }
    }
}
