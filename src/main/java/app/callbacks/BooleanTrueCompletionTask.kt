package app.callbacks

import app.util.resumeWithFailure
import com.soltanex.android.convergence.graphql.DTNGraphQLError

/**
 * Completes with true if the result was successful, otherwise with its failure.
 */
internal class BooleanTrueCompletionTask(
    private val result: Result<Any?>,
    private val completion: (Result<Boolean>) -> Unit
) : Runnable {
    override fun run() {
        // Any success completes with true, even when the result's value is null.
        if (result.isSuccess) {
            completion(Result.success(true))
        } else {
            resumeWithFailure(result.exceptionOrNull() ?: DTNGraphQLError.InvalidResult(), completion)
        }
    }
}
