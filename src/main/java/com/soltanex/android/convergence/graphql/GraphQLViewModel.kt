/*
 * Holds the latest result of a subclass's GraphQL query and reports each assignment to the
 * subclass as either a change or a refresh. fetchData sends the query through GraphQLManager and
 * assigns the result on the main thread. configureUpdate can repeat this on a timer. refreshData
 * also subscribes the model to the event bus on its first call, so account updates trigger new
 * fetches while the user is authenticated. onCleared pauses the timer and unregisters the model.
 */
package com.soltanex.android.convergence.graphql

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.events.EventAccountUpdated
import com.soltanex.android.core.events.EventBusHelper
import com.soltanex.android.core.extras.RecurringTimer
import com.soltanex.android.utils.extensions.performOnMainThread
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class GraphQLViewModel<Q: Query<D, T, V>, D: Operation.Data, T: Operation.Data, V: Operation.Variables>: ViewModel() {
    private var registered = false
    private val graphQLManager:GraphQLManager<Q, D, T, V> = GraphQLManager()
    var data: T? = null
        /**
         * Assigning an equal value twice calls onModelChanged the first time and onModelRefreshed
         * the second, so subclasses can tell new content from a repeated poll.
         */
        internal set(value) {
            // Notify a change only when the data differs, otherwise report a refresh
            if (field != value) {
                field = value
                onModelChanged(value)
            } else {
                onModelRefreshed(value)
            }
        }
    abstract var query: Q
    abstract fun onModelChanged(data: T?)
    open fun onModelRefreshed(data: T?) { }

    private var refreshTimer: RecurringTimer? = null

    fun configureUpdate(seconds: Int) {
        // Only the first call creates a timer, so later calls with a different interval are
        // ignored; the interval is in milliseconds, e.g. 30 seconds becomes 30000.
        if (refreshTimer != null) return
        refreshTimer = RecurringTimer((seconds * 1000L), true) { fetchData() }
    }

    fun fetchData() {
        graphQLManager.fetch(query) {
            // Assigning through the data setter here means onModelChanged and onModelRefreshed
            // also run on the main thread.
            result -> performOnMainThread { data = result.getOrNull() }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The timer's block holds this model, so it is paused to stop fetches once the model is
        // cleared.
        refreshTimer?.pause()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(inEvent: EventAccountUpdated) {
        // This event arrives only after refreshData has registered the model, and it fetches
        // nothing once the user is no longer authenticated.
        if (DTNUserManager.isAuthenticated) refreshData()
    }

    fun refreshData() {
        // The flag keeps repeated calls from registering the same model on the bus more than once.
        if (!registered) {
            EventBusHelper.register(this)
            registered = true
        }

        fetchData()
    }
}
