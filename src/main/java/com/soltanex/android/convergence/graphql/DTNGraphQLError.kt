/*
 * Defines the error types that are delivered as failures in the GraphQL result callbacks. Each one
 * carries a localized message looked up by key.
 */
package com.soltanex.android.convergence.graphql

import com.apollographql.apollo.api.Error
import com.soltanex.android.utils.extensions.localize

sealed class DTNGraphQLError(message: String) : Throwable(message) {
    class NoAuthorizedUser : DTNGraphQLError("errNoAuthorizedUser".localize())
    class NoApolloClient : DTNGraphQLError("errNoApolloClient".localize())
    class InvalidResult : DTNGraphQLError("errInvalidResult".localize())
    class ApplicationStateError : DTNGraphQLError("applicationStateError".localize())
    class GraphQLError(errorString: String = "errGraphQLError".localize()) : DTNGraphQLError(errorString) {
        companion object {
            fun fromList (errors: List<Error>?): GraphQLError {
                // Messages are joined with ", " and null messages are dropped. A null list gives
                // the localized unknown-errors text, and an empty list gives an empty message.
                return GraphQLError((errors?.mapNotNull { it.message() } ?: listOf("errUnknownErrors".localize())).joinToString(", "))
            }
        }
    }
}
