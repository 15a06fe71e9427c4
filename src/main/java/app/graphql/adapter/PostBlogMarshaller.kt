package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.PostCommentMutation

class PostBlogMarshaller(val postBlog: PostCommentMutation.PostBlog) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // This type exposes RESPONSE_FIELDS, not FIELDS. Index 0 is the typename, and index 1 is
        // the id, written as a string.
        writer.writeString(PostCommentMutation.PostBlog.RESPONSE_FIELDS[0], postBlog.__typename)
        writer.writeString(PostCommentMutation.PostBlog.RESPONSE_FIELDS[1], postBlog.id)
    }
}
