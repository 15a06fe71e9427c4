/*
 * Writes the PostComment mutation's root data: its single postBlog field, through postBlog's
 * marshaller or null when absent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.PostCommentMutation

class PostCommentDataMarshaller(val value: PostCommentMutation.Data) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(PostCommentMutation.Data.RESPONSE_FIELDS[0], value.postBlog?.marshaller())
    }
}
