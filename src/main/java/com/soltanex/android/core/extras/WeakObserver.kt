package com.soltanex.android.core.extras

import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer

/**
 * A class to wrap Java Observers in a weak reference to prevent retain cycles
 */
class WeakObserver(observer: Any) : Observer {
    private var observerRef: WeakReference<Any>? = WeakReference(observer)
    private var callback: ((observable: Observable, data: Any?) -> Unit)? = null

    /**
     * Only the first call takes effect. Later calls, and calls with a null observable, change
     * nothing.
     */
    fun observe(observable: Observable?, inCallback: ((observable: Observable, data: Any?) -> Unit)) {
        if (callback != null) {
            return
        }

        if (observable == null) {
            return
        }

        callback = inCallback
        observable.addObserver(this)
    }

    override fun update(observable: Observable, o: Any?) {
        // Once the wrapped object has been collected, the next notification unregisters this
        // wrapper. It stays on the list until then.
        if (observerRef?.get() == null) {
            // The wrapped observer is gone, so take us off the observable's list
            observable.deleteObserver(this)
            callback = null
            observerRef = null
            return
        }

        callback?.invoke(observable, o)
    }
}
