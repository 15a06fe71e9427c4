/*
 * Provides shared threading helpers: a lazily created single-thread executor and main-looper
 * Handler, an AsyncTask launcher on the platform pool, and checks for foreground state and the
 * current thread.
 */
package com.soltanex.android.utils

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

/**
 * A helper object for dealing with multiple threads.
 */

object DispatchHelper {
    /**
     * The single worker runs submitted tasks one at a time, in submission order.
     */
    private val singleThreadExecutorLazy = lazy { Executors.newSingleThreadExecutor() }
    private val mainThreadHandlerLazy = lazy { Handler(Looper.getMainLooper()) }

    fun <T> executeTask(inAsyncTask: AsyncTask<T, *, *>, vararg inParams: T) {
        try {
            // If the pool rejects the task, it is dropped and the caller gets no signal.
            inAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *inParams)
        } catch (e: RejectedExecutionException) {
            // A rejected task is silently ignored.
        }
    }

    val mainThreadHandler: Handler
        get() = mainThreadHandlerLazy.value

    val singleThreadExecutor: ExecutorService
        get() = singleThreadExecutorLazy.value

    fun inBackground() = !inForeground()

    /**
     * Foreground means the process lifecycle is STARTED or RESUMED.
     */
    fun inForeground() = ProcessLifecycleOwner.get().lifecycle.currentState
            .isAtLeast(Lifecycle.State.STARTED)

    /**
     * A thread without a Looper gets null here, so it reports false.
     */
    fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

    fun mainThread(): Thread = Looper.getMainLooper().thread
}
