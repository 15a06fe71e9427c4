/*
 * A base fragment that fetches its query through a GraphQLManager when it is created and passes
 * the result to didUpdate on the main thread. A failed fetch becomes null, so didUpdate receives
 * the same value for a failure and for cleared data.
 */
package com.soltanex.android.convergence.graphql

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.soltanex.android.utils.extensions.performOnMainThread

abstract class GraphQLFragment<Q : Query<D, T, V>, D : Operation.Data, T : Operation.Data, V : Operation.Variables> : Fragment() {
    var data: T? = null
        internal set
    private val manager = GraphQLManager<Q, D, T, V>()
    abstract var query: Q
    abstract fun didUpdate(data: T?)

    @Suppress("UNUSED")
    fun clearData() {
        data = null
        didUpdate(null)
    }

    @Suppress("UNUSED")
    fun fetchData() {
        manager.fetch(query) { result ->
            performOnMainThread {
                val value = result.getOrNull()
                data = value
                didUpdate(value)
            }
        }
    }

    @Suppress("UNUSED")
    fun refreshData() {
        // Clearing first makes didUpdate show the empty state until the new result arrives.
        clearData()
        fetchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // query must already be assigned at this point, because fetchData reads it.
        fetchData()
    }
}
