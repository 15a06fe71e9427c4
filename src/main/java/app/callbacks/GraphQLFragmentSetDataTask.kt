package app.callbacks

import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.graphql.GraphQLFragment

internal class GraphQLFragmentSetDataTask(
    private val graphQLFragment: GraphQLFragment,
    private val data: Result<Any?>
) : Runnable {
    override fun run() {
        // A failed result passes null to setData rather than the error.
        graphQLFragment.setData(data.getOrNull() as Operation.Data?)
    }
}
