package app.graphql.adapter

import com.apollographql.apollo.api.OperationName

/**
 * Stateless operation name; name() returns "PostComment", the operation its document defines.
 */
object PostCommentOperationNames : OperationName {
    override fun name(): String = "PostComment"
}
