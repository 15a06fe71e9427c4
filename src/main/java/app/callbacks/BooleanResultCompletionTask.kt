/*
 * Runnable that reports any successful Result as true, discarding its value, and hands a failure's
 * exception to resumeWithFailure with the same completion.
 */
package app.callbacks

import app.util.resumeWithFailure
import com.soltanex.android.convergence.graphql.DTNGraphQLError

internal class BooleanResultCompletionTask(
    private val result: Result<Any?>,
    private val completion: (Result<Boolean>) -> Unit
) : Runnable {
    override fun run() {
        if (result.isSuccess) {
            completion(Result.success(true))
        } else {
            resumeWithFailure(result.exceptionOrNull() ?: DTNGraphQLError.InvalidResult(), completion)
        }
    }
}
