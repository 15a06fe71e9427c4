/*
 * Runs a Runnable at a fixed rate on one scheduled executor shared by all Timer instances, pausing
 * when the process goes to the background and resuming when it returns. Lifecycle events drive
 * pause and resume. Each tick passes through invoke, which skips work while paused or in the
 * background, and resume runs a tick at once if its due time passed in the meantime.
 */
package com.soltanex.android.core.extras

import app.core.timer.TimerCancelTask
import app.core.timer.TimerInvokeTask
import android.os.Handler
import android.os.Looper
import com.soltanex.android.core.events.EventBusHelper
import com.soltanex.android.core.events.EventProcessLifecycleChanged
import com.soltanex.android.utils.DispatchHelper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Timer {
    companion object {
        /**
         * Created lazily by ensureScheduled and set to null by pause, so the next call to schedule
         * gets a fresh executor.
         */
        var sharedExecutor: ScheduledExecutorService? = null
    }

    var future: ScheduledFuture<*>? = null
    private val tickTask = TimerInvokeTask(this)
    private var callback: Runnable? = null
    private var initialDelayMillis: Long = 0
    private var periodMillis: Long = 0
    /**
     * Wall-clock time the next tick is due; resume compares it with the current time to detect a
     * missed tick.
     */
    private var nextRunMillis: Long = 0
    private var runInMainThread: Boolean = false
    private var paused: Boolean = false

    constructor(timerIntervalMillis: Long, runnable: Runnable) {
        callback = runnable
        initialDelayMillis = timerIntervalMillis
        periodMillis = timerIntervalMillis
        runInMainThread = true
        nextRunMillis = 0
        EventBusHelper.register(this)
        ensureScheduled()
    }

    constructor(timerIntervalMillis: Long, initialIntervalMillis: Long, runInMainThread: Boolean, runnable: Runnable) {
        callback = runnable
        initialDelayMillis = initialIntervalMillis
        periodMillis = timerIntervalMillis
        this.runInMainThread = runInMainThread
        nextRunMillis = 0
        EventBusHelper.register(this)
        ensureScheduled()
    }

    private fun ensureScheduled() {
        if (sharedExecutor == null) {
            sharedExecutor = Executors.newSingleThreadScheduledExecutor()
        }

        // After pause shuts the executor down, the old periodic future is cancelled and therefore
        // done, which lets resume reschedule on the new executor.
        if (future == null || future?.isDone == true) {
            future = sharedExecutor?.scheduleAtFixedRate(tickTask, initialDelayMillis, periodMillis,
                    TimeUnit.MILLISECONDS)
            nextRunMillis = System.currentTimeMillis() + initialDelayMillis
        }
    }

    fun cancelled(): Boolean {
        return paused
    }

    fun invoke() {
        if (!DispatchHelper.inForeground()) {
            return
        }

        try {
            if (paused || callback == null) {
                return
            }

            if (Looper.myLooper() == null) {
                Looper.prepare()
            }

            callback?.let {
                if (runInMainThread) DispatchHelper.mainThreadHandler.post(it) else it.run()
            }

            nextRunMillis = System.currentTimeMillis() + periodMillis
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(inEvent: EventProcessLifecycleChanged) {
        if (inEvent.inForeground()) {
            resume()
        } else {
            pause()
        }
    }

    fun pause() {
        paused = true

        sharedExecutor?.let {
            // Under the default policy this zero-delay task still runs after shutdown while
            // periodic tasks are dropped, so pausing one timer stops the ticks of every timer on
            // the shared executor.
            it.schedule(TimerCancelTask(this), 0, TimeUnit.SECONDS)
            sharedExecutor?.shutdown()
            sharedExecutor = null
        }
    }

    fun resume() {
        paused = false
        // Checked before ensureScheduled, which moves nextRunMillis forward. Example: with a
        // period of 1000 ms and the last tick at 5000, the next is due at 6000, so resuming at
        // 7500 gives true.
        val missed = nextRunMillis < System.currentTimeMillis()
        ensureScheduled()

        if (missed) {
            invoke() // run right away
        }
    }
}
