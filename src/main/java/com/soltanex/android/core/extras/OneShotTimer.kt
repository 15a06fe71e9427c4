/*
 * Runs a Runnable once after a delay, either on the main thread or on a HandlerThread created for
 * this one timer. Both constructors turn their input into a delay in milliseconds and hand it to
 * schedule, which picks the handler and posts the task. cancel takes the post back off and stops
 * the thread.
 */
package com.soltanex.android.core.extras

import android.os.Handler
import android.os.HandlerThread

import com.soltanex.android.core.dates.Date
import com.soltanex.android.utils.DebugHelper
import com.soltanex.android.utils.DispatchHelper

class OneShotTimer {

    private var runnable : Runnable? = null
    private var handler : Handler? = null
    private var handlerThread : HandlerThread? = null
    private var cancelledFlag = false

    constructor(inDate : Date,
                inRunInMainThread : Boolean,
                inRunnable : Runnable) {

        val currTime = System.currentTimeMillis()
        // A date already in the past gives a zero or negative delay, which schedule posts at once.
        val delayInMillis = inDate.timeInMillis() - currTime

        this.schedule(delayInMillis, inRunInMainThread, inRunnable)
    }

    constructor(inTimerIntervalMillis : Long,
                inRunInMainThread : Boolean,
                inRunnable : Runnable) {
        this.schedule(inTimerIntervalMillis, inRunInMainThread, inRunnable)
    }

    private fun schedule(inTimerIntervalMillis : Long,
                         inRunInMainThread : Boolean,
                         inRunnable : Runnable) {

        this.runnable = inRunnable
        this.cancelledFlag = false

        if (inRunInMainThread) {
            this.handler = DispatchHelper.mainThreadHandler
        }
        else
        {
            val handlerThreadName = DebugHelper.objectHashValue(this)

            this.handlerThread = HandlerThread(handlerThreadName)

            this.handlerThread?.priority = Thread.NORM_PRIORITY
            this.handlerThread?.start()

            this.handler = Handler((this.handlerThread!!).looper)

            val thread = this.handlerThread
            // The wrapper makes the dedicated thread quit after the task, even if the task throws.
            // It replaces the field, so cancel removes the same object that was posted.
            this.runnable = Runnable {
                try {
                    inRunnable.run()
                } finally {
                    thread?.quit()
                }
            }
        }

        if (inTimerIntervalMillis > 0) {
            this.handler?.postDelayed(this.runnable!!, inTimerIntervalMillis)
        }
        else
        {
            this.handler?.post(this.runnable!!)
        }
    }

    fun cancel() {

        // Stop it...
        this.runnable?.let {
            this.handler?.removeCallbacks(it)
        }
        // quit also drops any message still queued on that thread.
        this.handlerThread?.quit()

        // dealloc it...
        this.handler = null

        // The flag is set only here, so a timer that has already fired still reports false until
        // it is cancelled.
        this.cancelledFlag = true
    }

    fun cancelled() : Boolean {
        return this.cancelledFlag
    }

}
