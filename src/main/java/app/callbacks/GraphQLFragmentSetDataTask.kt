/*
 * Runnable that assigns a result's value to the fragment's data; a failure assigns null, and the
 * erased cast to T checks nothing.
 */
package app.callbacks

import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.graphql.GraphQLFragment

internal class GraphQLFragmentSetDataTask<T : Operation.Data>(
    private val graphQLFragment: GraphQLFragment<*, *, T, *>,
    private val data: Result<Any?>
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        graphQLFragment.data = data.getOrNull() as T?
    }
}
