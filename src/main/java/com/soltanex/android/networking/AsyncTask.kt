/*
 * Adds two flags to Android's AsyncTask for subclasses to check: mRunning is volatile so a worker
 * thread sees it cleared, and mSuccess records whether the task finished without being cancelled.
 */
package com.soltanex.android.networking

abstract class AsyncTask<Params, Progress, Result> : android.os.AsyncTask<Params, Progress, Result>() {

    @Volatile
    var mRunning: Boolean = true

    var mSuccess: Boolean = true

    companion object {
        /**
         * Swallows InterruptedException, so a sleep cut short by cancel(true) simply returns
         * early.
         */
        fun sleep(inMillis: Long) {
            try {
                Thread.sleep(inMillis)
            } catch (exc: InterruptedException) {}
        }
    }

    override fun onProgressUpdate(vararg inProgress: Progress) {}

    fun cancel() {
        this.mRunning = false
        this.mSuccess = false
        this.cancel(true)
    }

    override fun onCancelled() {
        super.onCancelled()
        this.mRunning = false
        this.mSuccess = false
    }
}
