package app.graphql.adapter

import com.apollographql.apollo.api.OperationName

/**
 * Stateless operation name; name() returns "AlertDetail", the operation its document defines.
 */
object AlertDetailOperationName : OperationName {
    override fun name(): String = "AlertDetail"
}
