/*
 * Runnable that finishes a create-location mutation: it reads the saved location identifier from
 * the mutation data, posts true to the user manager's locationsChanged, then completes with the
 * identifier.
 */
package app.callbacks

import app.util.resumeWithFailure
import com.soltanex.android.convergence.CreateLocationMutation
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.graphql.DTNGraphQLError

internal class CreateLocationTask(
    private val result: Result<Any?>,
    private val userManager: DTNUserManager,
    private val completion: (Result<SavedLocationIdentifier>) -> Unit
) : Runnable {
    override fun run() {
        if (result.isSuccess) {
            (result.getOrNull() as CreateLocationMutation.Data?)
                ?.createLocation
                ?.fragments?.savedLocationIdentifier?.let {
                    // Only reached when every link down to the identifier is non-null.
                    userManager.locationsChanged.postValue(true)
                    completion(Result.success(it))
                } ?: run {
                // Null data, createLocation, fragments or identifier all end here as
                // InvalidResult.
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
