package app.data.graphql.adapter

import com.apollographql.apollo.api.OperationName

/**
 * Stateless operation name; name() returns "CreateLocation", the operation its document defines.
 */
object CreateLocationOperationName : OperationName {
    override fun name(): String = "CreateLocation"
}
