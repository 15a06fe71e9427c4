/*
 * Runnable that completes with true for any successful Result, ignoring what it holds, and
 * forwards a failed Result's exception to resumeWithFailure instead.
 */
package app.callbacks

import app.util.resumeWithFailure
import com.soltanex.android.convergence.graphql.DTNGraphQLError

internal class BooleanResultReportTask(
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
