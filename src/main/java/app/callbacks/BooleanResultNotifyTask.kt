/*
 * Runnable that maps a finished Result onto a Boolean callback: success of any value completes
 * with true, and a failure's exception goes through resumeWithFailure.
 */
package app.callbacks

import app.util.resumeWithFailure
import com.soltanex.android.convergence.graphql.DTNGraphQLError

internal class BooleanResultNotifyTask(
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
