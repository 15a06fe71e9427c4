/*
 * Serializes suspend blocks through a single Mutex, so concurrent enqueue calls run one after
 * another.
 */
package com.soltanex.android.networking

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoroutineQueue {

    private val mutex = Mutex()

    suspend fun <T> enqueue(block: suspend () -> T): T {
        mutex.withLock {
            return block()
        }
    }
}
