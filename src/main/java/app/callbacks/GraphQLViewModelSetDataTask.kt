package app.callbacks

import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.graphql.GraphQLViewModel

internal class GraphQLViewModelSetDataTask(
    private val viewModel: GraphQLViewModel,
    private val data: Result<Any?>
) : Runnable {
    override fun run() {
        // On failure the view model receives null rather than the error.
        viewModel.setData(data.getOrNull() as Operation.Data?)
    }
}
