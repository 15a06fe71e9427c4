package com.soltanex.android.convergence.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.soltanex.android.convergence.authentication.DTNUserManager

class GraphQLManager<Q : Query<D, T, V>, D : Operation.Data, T : Operation.Data, V : Operation.Variables> {
    val client: ApolloClient?
        get() = ApolloClientManager.apolloClient

    fun fetch(query: Q, completion: (Result<T>) -> Unit) {
        val user = DTNUserManager.user
        if (user == null) {
            completion(Result.failure(DTNGraphQLError.NoAuthorizedUser()))
            return
        }
        DTNUserManager.checkToken {
            // The client is read only after checkToken completes, not before it.
            val client = client
            if (client == null) {
                completion(Result.failure(DTNGraphQLError.NoApolloClient()))
                return@checkToken
            }
            var call = client.query(query)
            call.enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    // Transport failures come back as a plain Error with the exception's message,
                    // not as DTNGraphQLError.
                    completion(Result.failure(Error(e.message)))
                }

                override fun onResponse(response: Response<T>) {
                    val data = response.data()
                    // Only missing data counts as failure. A response with both data and errors
                    // succeeds, and response errors are not reported.
                    if (data == null) {
                        completion(Result.failure(DTNGraphQLError.GraphQLError()))
                        return
                    }
                    completion(Result.success(data))
                }
            })
        }
    }
}
