/*
 * A Runnable adapter that fires the timer by invoking it when run.
 */
package app.core.timer

import com.soltanex.android.core.extras.Timer

class TimerInvokeTask(private val timer: Timer) : Runnable {
    override fun run() {
        timer.invoke()
    }
}
