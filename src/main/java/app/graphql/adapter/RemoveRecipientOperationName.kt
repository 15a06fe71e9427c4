package app.graphql.adapter

import com.apollographql.apollo.api.OperationName

/**
 * Stateless operation name; name() returns "RemoveRecipient", the operation its document defines.
 */
object RemoveRecipientOperationName : OperationName {
    override fun name(): String = "RemoveRecipient"
}
