/*
 * Writes a blog comment's six fields, all as strings, in RESPONSE_FIELDS order from index 0
 * (__typename) to 5 (name).
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.BlogQuery

class CommentMarshaller(val value: BlogQuery.Comment) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each index must point at the field definition of the value written beside it; reordering
        // RESPONSE_FIELDS without updating these indexes would write values under the wrong names.
        writer.writeString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[0], value.__typename)
        writer.writeString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[1], value.id)
        writer.writeString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[2], value.approved)
        writer.writeString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[3], value.postTime)
        writer.writeString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[4], value.content)
        writer.writeString(com.soltanex.android.convergence.BlogQuery.Comment.RESPONSE_FIELDS[5], value.name)
    }
}
