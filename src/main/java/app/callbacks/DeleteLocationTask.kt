/*
 * Runnable that finishes a delete-location mutation by reading its success flag; when present it
 * clears the user manager's registered flag, posts locationsChanged and completes with that flag.
 */
package app.callbacks

import app.util.resumeWithFailure
import com.soltanex.android.convergence.DeleteLocationMutation
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.DTNGraphQLError

internal class DeleteLocationTask(
    private val result: Result<Any?>,
    private val userManager: DTNUserManager,
    private val completion: (Result<Boolean>) -> Unit
) : Runnable {
    override fun run() {
        if (result.isSuccess) {
            (result.getOrNull() as DeleteLocationMutation.Data?)
                ?.deleteLocation?.success?.let {
                    // Runs even when success is false, because let fires for any non-null value.
                    userManager.isLocationRegistered = false
                    userManager.locationsChanged.postValue(true)
                    completion(Result.success(it))
                } ?: run {
                // Null data, deleteLocation or success yields InvalidResult.
                completion(Result.failure(DTNGraphQLError.InvalidResult()))
            }
        } else {
            resumeWithFailure(
                result.exceptionOrNull() ?: DTNGraphQLError.InvalidResult(),
                completion
            )
        }
    }
}
