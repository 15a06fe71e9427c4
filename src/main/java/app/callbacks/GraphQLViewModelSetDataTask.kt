/*
 * Runnable that assigns a result's value to the view model's data; a failure assigns null, and the
 * erased cast to T checks nothing.
 */
package app.callbacks

import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.graphql.GraphQLViewModel

internal class GraphQLViewModelSetDataTask<T : Operation.Data>(
    private val viewModel: GraphQLViewModel<*, *, T, *>,
    private val data: Result<Any?>
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        viewModel.data = data.getOrNull() as T?
    }
}
