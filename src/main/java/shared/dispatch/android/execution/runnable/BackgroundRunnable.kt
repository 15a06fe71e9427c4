package shared.dispatch.android.execution.runnable

import com.soltanex.android.utils.DispatchHelper

/**
 * Runs the wrapped task off the main thread: posted to a handler (for a delay), this runnable
 * hands the task to the shared single-thread executor when its time comes.
 */
class BackgroundRunnable(private val runnable: Runnable) : Runnable {

    override fun run() {
        if (DispatchHelper.isMainThread()) {
            DispatchHelper.singleThreadExecutor.execute(runnable)
        } else {
            runnable.run()
        }
    }
}
