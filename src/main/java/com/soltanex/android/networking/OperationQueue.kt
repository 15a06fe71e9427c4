/*
 * Runs tasks on a thread pool of fixed size. The constructor sets both core and maximum size to
 * inNumConcurrentOperations, and the overridden setters do nothing, so the size can't change
 * later. Extra tasks wait in a FIFO queue of inQueueLength, which is unbounded by default. dequeue
 * can remove only tasks that haven't started.
 */
package com.soltanex.android.networking

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class OperationQueue : ThreadPoolExecutor {
    @JvmOverloads
    constructor(inNumConcurrentOperations: Int, inQueueLength: Int = Integer.MAX_VALUE) :
        super(inNumConcurrentOperations,
              inNumConcurrentOperations,
              0,
              TimeUnit.SECONDS,
              LinkedBlockingQueue<Runnable>(inQueueLength))

    fun enqueue(inRunnable: Runnable) {
        execute(inRunnable)
    }

    fun dequeue(inRunnable: Runnable) {
        remove(inRunnable)
    }

    override fun setCorePoolSize(inCorePoolSize: Int) {}

    override fun setMaximumPoolSize(inMaximumPoolSize: Int) {}
}
