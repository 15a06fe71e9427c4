/*
 * Runnable wrapper that calls fetchData on the given view model each time it runs.
 */
package app.callbacks

import com.soltanex.android.convergence.graphql.GraphQLViewModel

internal class GraphQLViewModelFetchTask(
    private val viewModel: GraphQLViewModel<*, *, *, *>
) : Runnable {
    override fun run() {
        viewModel.fetchData()
    }
}
