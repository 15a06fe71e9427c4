/*
 * Cancels the timer's pending future, allowing interruption, and then clears the reference.
 */
package app.core.timer

import com.soltanex.android.core.extras.Timer

class TimerCancelTask(private val timer: Timer) : Runnable {
    override fun run() {
        timer.future?.cancel(true)
        timer.future = null
    }
}
